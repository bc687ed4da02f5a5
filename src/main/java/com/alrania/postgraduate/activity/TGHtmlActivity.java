package com.alrania.postgraduate.activity;

import android.net.Uri;
import android.text.TextUtils;

/**
 * An H5 activity page: loads the address under "web_pid" with the user id ("web_uid") added as the
 * query parameter uid.
 */
public class TGHtmlActivity extends ActivePageActivity {

    @Override
    protected String getUrl() {
        String page = getIntent().getStringExtra("web_pid");
        if (TextUtils.isEmpty(page)) {
            return null;
        }
        String uid = getIntent().getStringExtra("web_uid");
        return Uri.parse(page).buildUpon().appendQueryParameter("uid", uid == null ? "" : uid).build().toString();
    }
}
