/*
 * Static helpers for formatting and parsing times, and for building display strings from nullable
 * or empty text.
 */
package com.calnenix.android.toyoung.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtil {
    public static final String COMMON_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String COMMON_DATE_FORMAT_PRE = "yyyy-MM-dd HH:mm";
    public static final String COMMON_DATE_FORMAT_YEAR = "yyyy-MM-dd";
    public static final String COMMON_DATE_FORMAT_YEAR2 = "yyyy.MM.dd";
    /**
     * Keeps at most two decimals and drops trailing zeros, so 3.456 becomes "3.46" and 2.0 becomes
     * "2".
     */
    public final static DecimalFormat MONEY_FORMAT = new DecimalFormat("#.##");


    /**
     * @param date
     * @param format
     * @return
     * @Title:date2String
     * @Description:date格式转换为String
     */
    public static String date2String(Date date, String format) {
        // A new SimpleDateFormat is built on each call because instances are not thread-safe and
        // must not be shared.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static Date string2Date(String dateString, String format) {
        Date result = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            // If parsing fails, the stack trace is printed and null is returned, so callers must
            // check for null.
            result = sdf.parse(dateString);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param msg
     * @return
     * @Title:null2EmptyString
     * @Description: TODO(String 判空)
     */
    public static String null2EmptyString(String msg) {
        return msg == null ? "" : msg;
    }

    /**
     * @param msg
     * @return
     * @Title:empty2DefaultString
     * @Description: TODO(判空，有值则返回当前值，无值则返回默认值)
     */
    public static String empty2DefaultString(String defaultValue, String msg) {
        return !TextUtils.isEmpty(msg) ? msg : defaultValue;
    }

    public static String processTimeYear(long millis) {
        return processTime(millis, COMMON_DATE_FORMAT_YEAR);
    }

    public static String processTime(long millis, String dataFormat) {
        // 0 is treated as "no time" and gives an empty string. A 10-digit value such as 1234567890
        // is taken as seconds and becomes 1234567890000 ms, while any other length is used as
        // milliseconds.
        if (millis == 0) {
            return "";
        }
        String ld = String.valueOf(millis);

        // 10-digit values are seconds, convert to milliseconds
        if (ld.length() == 10)
            millis *= 1000;
        SimpleDateFormat sdf1 = new SimpleDateFormat(dataFormat);
        Date date = new Date(millis);
        return sdf1.format(date);
    }

    public static String humanisticTime(long millis) {
        long date = System.currentTimeMillis();
        // millis is compared with the current time in seconds, so this method expects a seconds
        // value. A time in the future is clamped to 0, which shows "just now" (刚刚).
        long deltatime = date / 1000 - millis;
        deltatime = Math.max(0, deltatime);
        int hours = (int) (deltatime / (3600));
        int minutes = (int) ((deltatime % (3600)) / 60);
        int seconds = (int) ((deltatime % (3600)) % 60);
        String showString;
        // For a difference under 24 hours, the largest non-zero unit wins: 7300 s shows "2 hours
        // ago" (2小时前), 125 s shows "2 minutes ago" (2分钟前), 30 s shows "30 seconds ago" (30秒前), and
        // 5 s or less shows "just now". A difference of 24 hours or more shows the date in
        // yyyy-MM-dd format.
        if (hours < 24) {
            if (hours < 24 && 1 <= hours) {
                showString = hours + "小时前";
            } else if (1 <= minutes && minutes < 60) {
                showString = minutes + "分钟前";
            } else if (5 < seconds && seconds < 60) {
                showString = seconds + "秒前";
            } else {
                showString = "刚刚";
            }
        } else {
            showString = processTime(millis, COMMON_DATE_FORMAT_YEAR);
        }
        return showString;
    }

    /**
     * 身份验证状态
     *
     * @param verifyStatus
     * @return
     */
    public static String verifyStateStr(int verifyStatus) {
        // 1 maps to "verification requested" (申请验证) and 2 to "verified" (已验证); every other value,
        // including 0, maps to "unverified" (未验证).
        return verifyStatus == 1 ? "申请验证" : verifyStatus == 2 ? "已验证" : "未验证";
    }


    /**
     * 评论内容
     *
     * @param content
     * @param replyName
     * @return
     */
    public static String commentContent(String content, String replyName) {
        // With a non-empty reply name the result is "回复" + name + "：" + content, and otherwise the
        // content unchanged.
        return !TextUtils.isEmpty(replyName) ? "回复" + replyName + "：" + content : content;
    }
}
