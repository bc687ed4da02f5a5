/*
 * Stores the app's settings and login session in one private SharedPreferences file, fetched
 * through the application context on every call. Typed helpers read string keys with "" as the
 * default and booleans with a default the caller gives. Writes use apply, so they are visible at
 * once and reach disk later. The login flow fills the session keys, and exitToLogin removes them
 * and sends the user to the login screen.
 */
package com.alrania.postgraduate.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alrania.postgraduate.activity.LoginActivity;
import com.alrania.postgraduate.base.TGApplication;
import com.google.gson.Gson;

/** The app's settings and session, kept in one SharedPreferences file. One value is one key. */
public class TGConfig {
    private static final String PREFS = "tg_config";
    /** The first exam directory of res/menu/directory.xml, where a new install starts. */
    private static final int DEFAULT_DIRECTORY_ID = 1;
    /**
     * Paired with DEFAULT_DIRECTORY_ID, this is what getDirectoryName returns until a directory
     * name has been stored.
     */
    private static final String DEFAULT_DIRECTORY_NAME = "考研政治";

    /**
     * Android caches the preferences object per file name, so repeated calls are cheap. However,
     * TGApplication's context must exist before any getter or setter runs.
     */
    private static SharedPreferences sp() {
        return TGApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // A missing key reads as an empty string, never null, so callers can test for absence with
        // isEmpty.
        return sp().getString(key, "");
    }

    private static void putString(String key, String value) {
        // apply gives no failure result. A read right after the call already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    private static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    // 登录状态与用户信息
    public static boolean getIsLogin() { return getBoolean("isLogin", false); }
    public static void setIsLogin(boolean isLogin) { putBoolean("isLogin", isLogin); }

    public static String getUserAuthKey() { return getString("userAuthKey"); }
    public static void setUserAuthKey(String authKey) { putString("userAuthKey", authKey); }

    /** The user's table id; getUserID reads the same stored value. */
    public static String getUserTableId() { return sp().getString("userTableId", null); }
    /**
     * This writes the same key that getUserID reads.
     */
    public static void setUserTableId(String userTableId) { putString("userTableId", userTableId); }
    /**
     * This reads the same key as getUserTableId but defaults to "" instead of null. Before login
     * it therefore returns an empty string.
     */
    public static String getUserID() { return getString("userTableId"); }

    public static String getUserPhone() { return getString("userPhone"); }
    public static void setUserPhone(String phone) { putString("userPhone", phone); }

    public static String getNickName() { return getString("nickName"); }
    public static void setNickName(String nickName) { putString("nickName", nickName); }

    public static String getIsVIP() { return getString("isVIP"); }
    public static void setIsVIP(String isVIP) { putString("isVIP", isVIP); }

    public static String getImgUrl() { return getString("imgUrl"); }
    /**
     * Null is stored as an empty string, so a missing picture and a cleared one read back the
     * same.
     */
    public static void setImgUrl(String imgUrl) { putString("imgUrl", imgUrl == null ? "" : imgUrl); }

    public static void setSiteTypeValue(String value) { putString("siteTypeValue", value); }
    public static void setSiteDownTypeValue(String value) { putString("siteDownTypeValue", value); }
    public static void setSiteBoFangProtocolValue(String value) { putString("siteBoFangProtocolValue", value); }
    public static void setSiteDownProtocolValue(String value) { putString("siteDownProtocolValue", value); }
    public static void setCloseDownValue(String value) { putString("closeDownValue", value); }

    /**
     * The object is serialised to JSON text with Gson. This class has no getter for it, and
     * exitToLogin removes it.
     */
    public static void saveLikeClass(Object likeClass) { putString("likeClass", new Gson().toJson(likeClass)); }
    public static void saveUserClassList(Object userClassList) { putString("userClassList", new Gson().toJson(userClassList)); }

    public static void setAgreementComplete(boolean complete) { putBoolean("agreementComplete", complete); }

    // 推送
    public static String getHuaWeiTokenID() { return getString("huaWeiTokenID"); }
    public static String getJPushRegistrationID() { return getString("jPushRegistrationID"); }

    // 考试目录
    public static int getDirectoryID() { return sp().getInt("directoryID", DEFAULT_DIRECTORY_ID); }
    /**
     * Stored as an int, so it must be read with getInt. The directory name lives under its own key
     * and is set independently of the id.
     */
    public static void setDirectoryID(int directoryID) { sp().edit().putInt("directoryID", directoryID).apply(); }
    public static String getDirectoryName() { return sp().getString("directoryName", DEFAULT_DIRECTORY_NAME); }
    public static void setDirectoryName(String name) { putString("directoryName", name); }

    public static void setKeMuXinXi(String json) { putString("keMuXinXi", json); }

    // 设置
    public static boolean get4gPlay() { return getBoolean("4gPlay", false); }
    public static void set4gPlay(boolean play) { putBoolean("4gPlay", play); }
    public static boolean get4gDawnload() { return getBoolean("4gDownload", false); }
    public static void set4gDawnload(boolean download) { putBoolean("4gDownload", download); }

    public static boolean getNeedUpgrade() { return getBoolean("needUpgrade", false); }
    public static void setNeedUpgrade(boolean need) { putBoolean("needUpgrade", need); }

    /**
     * -1 means no day has been stored yet.
     */
    public static int getActivityShowDay() { return sp().getInt("activityShowDay", -1); }
    public static void setActivityShowDay(int day) { sp().edit().putInt("activityShowDay", day).apply(); }

    public static void setinnerStorage(String path) { putString("innerStorage", path); }

    /**
     * Ends the session: clears what the login stored and opens the login screen, which closes
     * itself after a new login (type as its goToPageType).
     */
    public static void exitToLogin(Context context, String message, int type) {
        // All session keys go in a single edit. userPhone, the directory choice and the playback
        // and download settings stay, so they survive a logout.
        sp().edit().remove("isLogin").remove("userAuthKey").remove("userTableId").remove("nickName")
                .remove("isVIP").remove("imgUrl").remove("likeClass").remove("userClassList")
                .remove("agreementComplete").apply();
        // The toast is shown before the login screen opens.
        ToastUtil.showShortToastCenter(context, message);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("goToPageType", type);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise the system throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
