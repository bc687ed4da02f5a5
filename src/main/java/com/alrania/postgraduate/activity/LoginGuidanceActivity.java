/*
 * First-run choice screen offering login, registration, or browsing without an account. Its three
 * views are bound after the layout is set, and one click handler switches on the view id. Browsing
 * and an event-bus refresh both go to MainActivity and close this screen.
 */
package com.alrania.postgraduate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;

/**
 * Describe : 引导页
 */
public class LoginGuidanceActivity extends BaseActivity {
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.btn_look_around)
    TextView btnLookAround;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_guidance);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_login, R.id.btn_register, R.id.btn_look_around})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                Bundle bundle = new Bundle();
                // Login is opened with goToPageType set to 1 in the extras bundle, while
                // registration gets no extras.
                bundle.putInt("goToPageType", 1);
                readyGo(LoginActivity.class, bundle);
                break;
            case R.id.btn_register:
                readyGo(RegisterActivity.class);
                break;
            case R.id.btn_look_around:
                goToMain();
                break;
        }
    }

    private void goToMain() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, removes the
        // activities above it, and delivers the intent to its onNewIntent instead of creating a
        // new instance.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void onEvent(String tag) {
        // Only the exact tag evenbus_tag_refresh reacts; any other string is ignored.
        if (tag.equals("evenbus_tag_refresh")) {
            goToMain();
            finish();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
