/*
 * Wraps the app's default SharedPreferences with typed get and set helpers, then builds session
 * and user helpers on them that keep a UserInfo and the search history as Gson JSON strings under
 * keys from Constant. Every write ends in commit(), so the value is saved synchronously before the
 * method returns. The login token lives both in the stored preference and in the static
 * MemeryCatch.token, which getToken and updateToken refresh. Clearing writes an empty string
 * rather than removing a key, and the JSON and token readers treat empty as absent.
 */
package com.ixderel.fhy.appcatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixderel.appdepends.commonutils.XLog;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.constant.Constant;

import java.util.ArrayList;
import java.util.List;

public class SPUtils {

    /**
     * Returns defaultValue only when the key is absent; a key blanked by the clear helpers returns
     * "" instead.
     */
    public static String getPrefString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, defaultValue);
    }

    public static void setPrefString(Context context, final String key,
                                     final String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, value).commit();
    }

    public static boolean getPrefBoolean(Context context, final String key,
                                         final boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(key, defaultValue);
    }

    /**
     * Checks presence, not content, so keys blanked by clearUserInfo or clearToken still count as
     * present.
     */
    public static boolean hasKey(Context context, final String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    public static void setPrefBoolean(Context context, final String key,
                                      final boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(key, value).commit();
    }

    public static void setPrefInt(Context context, final String key,
                                  final int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(key, value).commit();
    }

    public static int getPrefInt(Context context, final String key,
                                 final int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(key, defaultValue);
    }

    public static void setPrefFloat(Context context, final String key,
                                    final float value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putFloat(key, value).commit();
    }

    public static float getPrefFloat(Context context, final String key,
                                     final float defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getFloat(key, defaultValue);
    }

    /**
     * Pairs with getPrefLong despite the different prefix; both use the default preferences file.
     */
    public static void setSettingLong(Context context, String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(key, value).commit();
    }

    public static long getPrefLong(Context context, final String key,
                                   final long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getLong(key, defaultValue);
    }

    /**
     * Clears every key of the preferences instance passed in, which need not be the default file
     * the other helpers use.
     */
    public static void clearPreference(Context context,
                                       final SharedPreferences p) {
        final SharedPreferences.Editor editor = p.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Serializes the whole object with Gson and logs the value read back; a null argument is only
     * logged and leaves the stored JSON untouched.
     */
    public static void updateUserInfo(Context context, UserInfo userInfo) {
        if (userInfo != null) {
            Gson gson = new Gson();
            String json = gson.toJson(userInfo);
            setPrefString(context, Constant.LOGIN_USER_BEAN, json);
            XLog.d("SPUtils", "保存用户信息成功 " + getPrefString(context, Constant.LOGIN_USER_BEAN, ""));
        } else {
            XLog.d("SPUtils", "保存用户信息失败");
        }
    }

    /**
     * Returns null when nothing is stored or the value was blanked; a non-empty value that is not
     * valid JSON makes Gson throw JsonSyntaxException.
     */
    public static UserInfo getUserInfo(Context context) {
        String userInfoJsonString = SPUtils.getPrefString(context, Constant.LOGIN_USER_BEAN, "");
        if (!TextUtils.isEmpty(userInfoJsonString)) {
            XLog.d("SPUtils", "获取用户信息成功 = " + userInfoJsonString);
            Gson gson = new Gson();
            UserInfo user = gson.fromJson(userInfoJsonString, UserInfo.class);
            return user;
        } else {
            XLog.d("SPUtils", "获取用户信息失败");
            return null;
        }
    }

    /**
     * Also copies a non-empty stored token into MemeryCatch.token; when the stored value is empty
     * it returns "" and leaves the memory copy as it was.
     */
    public static String getToken(Context context) {
        String token = SPUtils.getPrefString(context, Constant.LOGIN_USER_TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            XLog.d("SPUtils", "获取用户Token成功");
            MemeryCatch.token = token;
            return token;
        } else {
            XLog.d("SPUtils", "获取用户Token失败");
            return "";
        }
    }

    /**
     * The memory copy is set first, even for null or empty input, but only a non-empty token is
     * persisted; so updateToken(ctx, "") empties MemeryCatch.token while a later getToken still
     * returns the old stored token.
     */
    public static void updateToken(Context context, String token) {
        MemeryCatch.token = token;
        if (token != null && !TextUtils.isEmpty(token)) {
            setPrefString(context, Constant.LOGIN_USER_TOKEN, token);
            XLog.d("SPUtils", "更新用户Token成功");
        } else {
            XLog.d("SPUtils", "更新用户Token失败");
        }
    }

    /**
     * Writes the same key as updateUserInfo, without reading it back for the log.
     */
    public static void updataUser(Context context, UserInfo user) {
        if (user != null) {
            Gson gson = new Gson();
            String userJson = gson.toJson(user);
            setPrefString(context, Constant.LOGIN_USER_BEAN, userJson);
            XLog.d("SPUtils", "更新用户个人信息成功");
        } else {
            XLog.d("SPUtils", "更新用户个人信息失败");
        }
    }

    /**
     * A null or empty list is not written, so the old history stays and clearSearchHistory is what
     * erases it; a list of "a" and "b" is stored as the text ["a","b"].
     */
    public static void updataSearchHistory(Context context, List<String> list) {
        if (list != null && list.size() > 0) {
            Gson gson = new Gson();
            String userJson = gson.toJson(list);
            setPrefString(context, Constant.SEARCH_HISTORY, userJson);
            XLog.d("SPUtils", "更新搜索历史成功 " + getPrefString(context, Constant.SEARCH_HISTORY, ""));
        } else {
            XLog.d("SPUtils", "更新搜索历史失败");
        }
    }

    public static void updataLoginUserName(Context context, String userName) {
        if (!TextUtils.isEmpty(userName)) {
            setPrefString(context, Constant.LAST_PHONE, userName);
            XLog.d("SPUtils", "更新登录账号成功 " + getPrefString(context, Constant.LAST_PHONE, ""));
        } else {
            XLog.d("SPUtils", "更新登录账号失败");
        }
    }

    /**
     * Returns "" both when nothing was saved and after clearLoginUserName.
     */
    public static String getLoginUserName(Context context) {
        String username = SPUtils.getPrefString(context, Constant.LAST_PHONE, "");
        return username;
    }

    /**
     * Stores the value as given under LAST_PWD; an empty value is skipped, so clearLoginUserName
     * is what blanks it.
     */
    public static void updateUserPwd(Context context, String pwd) {
        if (!TextUtils.isEmpty(pwd)) {
            setPrefString(context, Constant.LAST_PWD, pwd);
            XLog.d("SPUtils", "更新登录账号成功");
        } else {
            XLog.d("SPUtils", "更新登录账号失败");
        }
    }

    public static String getLastLoginPwd(Context context) {
        String username = SPUtils.getPrefString(context, Constant.LAST_PWD, "");
        return username;
    }

    /**
     * The anonymous TypeToken carries the List<String> element type into Gson at runtime; when
     * nothing is stored a new empty ArrayList is returned, so the missing case needs no null
     * check.
     */
    public static List<String> getSearchHistory(Context context) {
        String list = SPUtils.getPrefString(context, Constant.SEARCH_HISTORY, "");
        if (!TextUtils.isEmpty(list)) {
            XLog.d("SPUtils", "获取搜索历史成功 = " + list);
            Gson gson = new Gson();
            List<String> l = gson.fromJson(list, new TypeToken<List<String>>() {
            }.getType());
            return l;
        } else {
            XLog.d("SPUtils", "获取搜索历史失败");
            return new ArrayList<>();
        }
    }

    public static void clearSearchHistory(Context context) {
        setPrefString(context, Constant.SEARCH_HISTORY, "");
    }

    public static void clearUserInfo(Context context) {
        SPUtils.setPrefString(context, Constant.LOGIN_USER_BEAN, "");
    }

    /**
     * Also blanks the stored user JSON, so getUserInfo returns null afterwards; MemeryCatch.token
     * is not touched here.
     */
    public static void clearToken(Context context) {
        SPUtils.setPrefString(context, Constant.LOGIN_USER_TOKEN, "");
        SPUtils.clearUserInfo(context);
    }

    /**
     * Blanks the saved account and password together.
     */
    public static void clearLoginUserName(Context context) {
        SPUtils.setPrefString(context, Constant.LAST_PHONE, "");
        SPUtils.setPrefString(context, Constant.LAST_PWD, "");
    }

    /**
     * Defaults to false when never written; this flag is separate from the token and clearToken
     * does not change it.
     */
    public static boolean getIsLogin(Context context) {
        return SPUtils.getPrefBoolean(context, Constant.LOGIN_STATE, false);
    }

    public static void setIsLogin(Context context, boolean isLogin) {
        SPUtils.setPrefBoolean(context, Constant.LOGIN_STATE, isLogin);
    }

    /**
     * Defaults to true, so while the flag has never been written every call reads as a first open,
     * until setIsFirstOpen(false) stores it.
     */
    public static boolean getIsFirstOpen(Context context) {
        return SPUtils.getPrefBoolean(context, Constant.IS_FIRST_OPEN, true);
    }

    public static void setIsFirstOpen(Context context, boolean isFirstOpen) {
        SPUtils.setPrefBoolean(context, Constant.IS_FIRST_OPEN, isFirstOpen);
    }
}
