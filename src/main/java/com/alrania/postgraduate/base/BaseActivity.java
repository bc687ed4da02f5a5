package com.alrania.postgraduate.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alrania.postgraduate.activity.ActivePageActivity;
import com.alrania.postgraduate.http.TGConsts;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: EventBus registration for screens that ask for it, string events
 * through onEvent, and the shared navigation helpers.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Screens that take events return true. */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /** String events posted on the EventBus; screens override it to act on their tags. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
    }

    /** Reloads the screen's data; screens with data override it. */
    protected void refreshData() {
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Opens the consultation chat with the given id in the web page screen. */
    protected void toLeyu(String id) {
        Intent intent = new Intent(this, ActivePageActivity.class);
        intent.putExtra("3", TGConsts.LEYU_URL + id);
        intent.putExtra("title", "在线咨询");
        startActivity(intent);
    }
}
