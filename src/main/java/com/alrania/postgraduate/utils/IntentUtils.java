package com.alrania.postgraduate.utils;

import android.content.Context;
import android.content.Intent;

import com.alrania.postgraduate.activity.ActivePageActivity;
import com.alrania.postgraduate.http.TGConsts;

/**
 * Opens the privacy policy and the user agreement, both web pages on the app's server, in
 * ActivePageActivity ("3" = the address, "title" = the page title).
 */
public class IntentUtils {
    public static final String PRIVACY_URL = TGConsts.API_URL + "agreement/privacy.html";
    public static final String USER_AGREEMENT_URL = TGConsts.API_URL + "agreement/user.html";

    /** 用户协议 */
    public static void goAgreePage(Context context) {
        openPage(context, USER_AGREEMENT_URL, "用户协议");
    }

    /** 隐私政策 */
    public static void goPrivacyPolicy(Context context) {
        openPage(context, PRIVACY_URL, "隐私政策");
    }

    private static void openPage(Context context, String url, String title) {
        Intent intent = new Intent(context, ActivePageActivity.class);
        intent.putExtra("3", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
