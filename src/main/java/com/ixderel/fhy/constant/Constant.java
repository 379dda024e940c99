/*
 * Holds shared constants: the backend host and the image path built from it, footer texts for
 * paged lists, and the preference keys that SPUtils reads and writes.
 */
package com.ixderel.fhy.constant;

public class Constant {
    // The backend is read from the fhy.api.host setting; the given address stays the default.
    public static final String API_HOST = System.getProperty("fhy.api.host", "http://203.0.113.10:8080");
    /**
     * Built once at class load, so images follow whatever host API_HOST resolved to.
     */
    public static final String IMG_HOST = API_HOST + "/phoenixtourfile/";
    public static String LOADING_MORE_TEXT = "Load more";
    public static String LOADING_MORE_NO_MORE_TEXT = "— I have a bottom line —";


    /**
     * Keys not marked final can be reassigned at runtime; SPUtils reads them on every call.
     */
    public static String SOCKET_MSG_BEAN = "socket_msg_bean";
    public static String LAST_PHONE = "last_phone";
    public static String LAST_PWD = "last_password";
    public static String LOGIN_USER_BEAN = "login_user_bean";
    public static String LOGIN_USER_TOKEN = "login_user_token";
    public static String LOGIN_STATE = "login_state";
    public static String IS_FIRST_OPEN = "is_first_open";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String QQ_SERVER = "123456789";


}
