/*
 * Holds the app-wide constants that other code refers to instead of retyping literals. These are
 * SharedPreferences keys, bundle and intent extra keys, push receiver action names, two integer
 * tags, and image size settings. Most string values match their field names, but a few do not.
 * Code that stores or reads a value must use the same constant on both sides, because the value is
 * what actually gets matched.
 */
package com.calnenix.android.toyoung;

/**
 * 常量类
 */
public class Constants {

    /**
     * Worked out once, when the class is first loaded, from the package of the generated R class,
     * so it follows the application package rather than a hard-coded name.
     */
    public static final String PACKAGE = R.class.getPackage().getName();

    /**
     * 首选项key
     */
    public static final String SP_KEY_WELFARE = "SP_KEY_WELFARE";
    /**
     * The stored key is the literal "SP_KEY_TITTLE", not the field name. Changing this string
     * would leave previously saved values under the old key, where they can no longer be read.
     */
    public static final String SP_KEY_TITLE = "SP_KEY_TITTLE";
    public static final String SP_KEY_USER_ID = "SP_KEY_USER_ID";
    public static final String SP_KEY_ART = "SP_KEY_ART";
    public static final String SP_KEY_CATEGORY = "SP_KEY_CATEGORY";
    public static final String SP_KEY_FIRST_LAUNCH = "SP_KEY_FIRST_LAUNCH";
    public static final String SP_KEY_COMPRESS_IMAGES = "SP_KEY_COMPRESS_IMAGES";
    public static final String SP_KEY_PHOTO_PATH = "SP_KEY_PHOTO_PATH";
    public static final String SP_KEY_UM_PLATFORM = "SP_KEY_UM_PLATFORM";
    public static final String SP_KEY_UM_USER_INFO = "SP_KEY_UM_USER_INFO";
    public static final String SP_KEY_WEB_VIEW_TITLE = "SP_KEY_WEB_VIEW_TITLE";
    public static final String SP_KEY_WEB_VIEW_URL = "SP_KEY_WEB_VIEW_URL";
    public static final String SP_KEY_SHOW_INPUT = "SP_KEY_SHOW_INPUT";
    public static final String SP_KEY_PUBLISH_LIST = "SP_KEY_PUBLISH_LIST";
    public static final String SP_KEY_VALUE = "SP_KEY_VALUE";
    public static final String SP_KEY_STRING = "SP_KEY_STRING";
    public static final String SP_KEY_SERIALIZABLE = "SP_KEY_SERIALIZABLE";
    public static final String SP_KEY_TAG = "SP_KEY_TAG";
    public static final String SP_KEY_CATEGORY_ID = "SP_KEY_CATEGORY_ID";
    public static final String SP_KEY_TAB = "SP_KEY_TAB";
    public static final String SP_KEY_REGISTER = "SP_KEY_REGISTER";
    public static final String SP_KEY_NO_LOGIN = "SP_KEY_NO_LOGIN";

    /**
     * bundle key
     */
    public static final String SAVED_STATE_DATA_HANDLER = "SAVED_STATE_DATA_HANDLER";
    public static final String NO_LOGIN_MESSAGE = "NO_LOGIN_MESSAGE";
    public static final int TAG_SECURITY = 10086;
    public static final int TAG_AUTHORIZE = 10087;

    /************
     * image
     */
    public static int IMAGE_SIZE_100 = 100;
    /**
     * These image sizes are not final, so any code can reassign them at runtime and every later
     * reader sees the new value.
     */
    public static int IMAGE_SIZE_UPLOAD = 800;
    public static int IMAGE_SIZE_AVATAR = 300;
    public static final String PICASSO_TAG = "PICASSO_TAG";

    //jiguang push
    public static final String RECEIVER_MESSAGE_PUSH = "RECEIVER_MESSAGE_PUSH";
    /**
     * Action names for the JPush message receivers; a sender and its receiver must use the same
     * constant.
     */
    public static final String RECEIVER_JPUSHACTION = "RECEIVER_JPUSHACTION";
    //intent info
    public static final String EXTRA_KEY_NEW_COMMENT = "EXTRA_KEY_NEW_COMMENT";
    public static final String EXTRA_KEY_NEW_FOLLOW = "EXTRA_KEY_NEW_FOLLOW";
    public static final String EXTRA_KEY_NEW_PRAISE = "EXTRA_KEY_NEW_PRAISE";
    public static final String EXTRA_KEY_NEW_COLLECT = "EXTRA_KEY_NEW_COLLECT";
    public static final String EXTRA_KEY_PUSH_ID = "EXTRA_KEY_PUSH_ID";

    /**
     * The value has no underscore between JPUSHACTION and TITLE, unlike the field name, so always
     * use the constant rather than spelling the key out.
     */
    public static final String EXTRA_KEY_JPUSHACTION_TITLE = "EXTRA_KEY_JPUSHACTIONTITLE";
    public static final String EXTRA_KEY_JPUSHACTION = "EXTRA_KEY_JPUSHACTION";

}
