/*
 * Sina Weibo share callback screen, inheriting all behaviour from Umeng's WBShareCallBackActivity.
 */
package com.calnenix.android.toyoung;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
