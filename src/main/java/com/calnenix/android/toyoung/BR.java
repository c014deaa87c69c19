/*
 * Gives each data-binding variable name a fixed integer id so binding code can refer to variables
 * by number. The ids follow character-code order of the names, so capitalised Art sorts ahead of
 * activity.
 */
package com.calnenix.android.toyoung;

public class BR {
  /**
   * Id 0 is taken by _all; every named variable starts at 1.
   */
  public static final int _all = 0;
  public static final int Art = 1;
  public static final int activity = 2;
  public static final int art = 3;
  public static final int category = 4;
  public static final int categoryInLeft = 5;
  public static final int categoryInRight = 6;
  public static final int clickHandler = 7;
  public static final int coinRecord = 8;
  public static final int comment = 9;
  public static final int config = 10;
  public static final int dataHandle = 11;
  public static final int dataHandler = 12;
  public static final int exchange = 13;
  public static final int keyword = 14;
  public static final int message = 15;
  public static final int position = 16;
  public static final int push = 17;
  public static final int tag = 18;
  public static final int user = 19;
  public static final int welfare = 20;
}
