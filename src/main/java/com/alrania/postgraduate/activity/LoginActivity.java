/*
 * Login screen: collects a phone number and password, checks that the network is up and the
 * agreement box is ticked, and hands both to TGLoginPresenter, which gets this activity as its
 * ILoginView. On success showData saves the account details to TGConfig. Then either it opens the
 * agreement page and waits for a CheckAgreementEvent, or it goes straight to MainActivity and
 * finishes through GotoActivity, which uses the "goToPageType" extra to decide what to tell the
 * caller. A shared TextWatcher keeps the clear icons and the login button in step with the two
 * fields. The agreement text gets two clickable, coloured, underlined ranges that open the
 * agreement and privacy pages.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.been.TGLogin;
import com.alrania.postgraduate.contract.TGLoginContract;
import com.alrania.postgraduate.customView.CustomDialog;
import com.alrania.postgraduate.customView.EmotionKeyBoard.SoftKeyBoardListener;
import com.alrania.postgraduate.customView.TGCustomProgress;
import com.alrania.postgraduate.event.CheckAgreementEvent;
import com.alrania.postgraduate.event.RefreshActiveH5Event;
import com.alrania.postgraduate.presenter.TGLoginPresenter;
import com.alrania.postgraduate.service.PostPlayRecordService;
import com.alrania.postgraduate.utils.IntentUtils;
import com.alrania.postgraduate.utils.RxBus;
import com.alrania.postgraduate.utils.TGCommonUtils;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.ToastUtil;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面<br>
 */
public class LoginActivity extends BaseActivity implements TGLoginContract.ILoginView {

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.ll_phone)
    FrameLayout llPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_clear_password)
    ImageView ivClearPassword;
    @BindView(R.id.ll_password)
    FrameLayout llPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_lost)
    TextView tvLost;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    // 活动ID
    private String mActiveID;
    // 登录P层
    private TGLoginPresenter mTGLoginPresenter;

    /**
     * Assigned at the end of onCreate, after initView; the span click handlers and showData read
     * it only later, on user action or login result.
     */
    private Context context;

    /**
     * 登录后跳转页面类型
     */
    private int pageType;
    /**
     * Created anew on every login tap, before the network and agreement checks, so showProgress
     * and hideProgress depend on login() having run first.
     */
    private TGCustomProgress mCustomProgress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(LoginActivity.this);

        // A non-null "ActiveID" extra only triggers the welcome toast here; the value is kept in
        // mActiveID and not read again in this class.
        mActiveID = getIntent().getStringExtra("ActiveID");
        if (mActiveID != null) {
            ToastUtil.showShortToastCenter(LoginActivity.this, "69元新人福利领取成功");
        }

        initView();
        context = this;
    }

    /**
     * onEvent(CheckAgreementEvent) below only receives events if this activity is registered with
     * EventBus.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void initView() {
        btnBack.setImageResource(R.drawable.close_datika);

        // One watcher serves both fields because afterTextChanged re-reads both texts, whichever
        // field changed.
        EditChangedListener editChangedListener = new EditChangedListener();
        this.etPhone.addTextChangedListener(editChangedListener);
        this.etPassword.addTextChangedListener(editChangedListener);

        // The watcher is already attached, so a prefilled phone fires afterTextChanged and shows
        // the phone clear icon straight away.
        String telephone = TGConfig.getUserPhone();
        if (!TextUtils.isEmpty(telephone)) {
            etPhone.setText(telephone);
        }

        //需要跳转的页面类型
        pageType = getIntent().getIntExtra("goToPageType", 1);

        // On keyboard hide, the height is written to the "EmotionKeyboard" preferences under
        // "soft_input_height"; keyBoardShow does nothing.
        SoftKeyBoardListener.setListener(LoginActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                SharedPreferences sp = getSharedPreferences("EmotionKeyboard", Context.MODE_PRIVATE);
                sp.edit().putInt("soft_input_height", height).apply();
            }
        });

        // The spans use fixed character ranges [0,6) and [7,13), so the layout's agreement text
        // must have the two link labels at exactly those positions. A text shorter than 13
        // characters makes setSpan throw IndexOutOfBoundsException.
        SpannableStringBuilder ssb = new SpannableStringBuilder(tvAgreement.getText().toString());

        ClickableSpan userAgreementSpan = new ClickableSpan() {
            // The empty override drops ClickableSpan's default link colour and underline, so the
            // look comes only from the colour and underline spans added below.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }

            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goAgreePage(context);
            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }

            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goPrivacyPolicy(context);
            }
        };

        ssb.setSpan(userAgreementSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(privacyPolicySpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan userAgreementColor = new ForegroundColorSpan(Color.parseColor("#3DB69F"));
        ForegroundColorSpan privacyPolicyColor = new ForegroundColorSpan(Color.parseColor("#3DB69F"));
        ssb.setSpan(userAgreementColor, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(privacyPolicyColor, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        UnderlineSpan userAgreementUnderline = new UnderlineSpan();
        UnderlineSpan privacyPolicyUnderline = new UnderlineSpan();

        ssb.setSpan(userAgreementUnderline, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(privacyPolicyUnderline, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the two links would not open anything.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // 去除点击高亮效果
        tvAgreement.setHighlightColor(Color.parseColor("#00ffffff"));

        tvAgreement.setText(ssb);
    }


    /**
     * Clearing a field fires the watcher, which hides that field's clear icon and disables the
     * login button.
     */
    @OnClick({R.id.iv_clear_phone, R.id.iv_clear_password})
    public void clear(ImageView imageView) {
        switch (imageView.getId()) {
            case R.id.iv_clear_phone:
                etPhone.setText("");
                break;
            case R.id.iv_clear_password:
                etPassword.setText("");
                break;
        }
    }

    /**
     * Sends a device push id with the login: on a device whose manufacturer matches "HuaWei" in
     * any case, the HuaWei token with Flag 1; on any other device, the JPush registration id with
     * Flag 0.
     */
    @OnClick(R.id.btn_login)
    public void login() {
        String telephone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String HuaWeiToken;
        int Flag;
        if (Build.MANUFACTURER.equalsIgnoreCase("HuaWei")) {
            HuaWeiToken = TGConfig.getHuaWeiTokenID();
            Flag = 1;
        } else {
            HuaWeiToken = TGConfig.getJPushRegistrationID();
            Flag = 0;
        }
        // The phone is saved before the network and agreement checks, so even an aborted attempt
        // pre-fills this number the next time initView runs.
        TGConfig.setUserPhone(telephone);
        mCustomProgress = new TGCustomProgress(this);
        // On no network or an unticked agreement box, the method returns with only a toast and
        // never creates a presenter.
        if (!TGCommonUtils.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.play_no_connect, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!cb_agreement.isChecked()) {
            Toast.makeText(this, "请同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }

        // A new presenter is built on every tap with the current inputs, so nothing from an
        // earlier attempt is reused.
        mTGLoginPresenter = new TGLoginPresenter(LoginActivity.this, this, telephone, password, HuaWeiToken, Flag);
        mTGLoginPresenter.getLoginData();
    }

    /**
     * 进入注册页面
     */
    @OnClick(R.id.tv_register)
    public void gotoRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * 进入忘记密码页面
     */
    @OnClick(R.id.tv_lost)
    public void gotoLost() {
        Intent intent = new Intent(this, FindPasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_back)
    public void close() {
        finish();
    }


    /**
     * Relies on mCustomProgress created in login(); calling it before any login tap would hit a
     * null field.
     */
    @Override
    public void showProgress() {
        mCustomProgress.show(this, getString(R.string.progress_logining), true, null);
    }

    @Override
    public void hideProgress() {
        mCustomProgress.hide();
    }

    /**
     * Writes the session data to TGConfig and marks the user as logged in before choosing where to
     * go. If IsQianDingXieYi is 1, the agreement page opens and this activity stays open until
     * onEvent gets a CheckAgreementEvent.
     */
    @Override
    public void showData(TGLogin loginData) {
        // 记录VIP状态与头像
        TGConfig.setIsVIP(loginData.getIsVIP());
        TGConfig.setImgUrl(loginData.getImgUrl());

        //记录登录成功获取到的相关信息、保存了authkey
        TGConfig.setUserAuthKey(loginData.getAuthKey());
        TGConfig.setUserTableId(loginData.getUserTableId());
        TGConfig.setNickName(loginData.getNicName());

        TGConfig.setSiteTypeValue(loginData.getSiteBoFangValue());
        TGConfig.setSiteDownTypeValue(loginData.getSiteDownValue());
        TGConfig.setSiteBoFangProtocolValue(loginData.getSiteBoFangProtocol());
        TGConfig.setSiteDownProtocolValue(loginData.getSiteDownProtocol());
        TGConfig.setCloseDownValue(loginData.getCloseDown());

        //记录猜喜欢用户学员分类
        TGConfig.saveLikeClass(loginData.LikeClass);

        //记录视频列表用户学员分类
        TGConfig.saveUserClassList(loginData.getUserClassList());

        //将是否登录设置为已经登录状态
        TGConfig.setIsLogin(true);
        if (loginData.getIsQianDingXieYi() == 1) {
            MyAgreementActivity.go(context, false);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // SINGLE_TOP with CLEAR_TOP brings back an existing MainActivity and removes the
            // activities above it, instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            TGConfig.setAgreementComplete(true);
            startService(new Intent(this, PostPlayRecordService.class));
            GotoActivity(pageType);
        }

    }

    /**
     * A failure shows both a centred toast with the server message and the fixed "login failed"
     * dialog.
     */
    @Override
    public void showInfo(String message) {
        ToastUtil.showShortToastCenter(context, message);
        dialogLoginFail();
    }


    /**
     * 登录失败提示 Dialog
     */
    private void dialogLoginFail() {
        new CustomDialog.Builder(this, 1)
                .setBody("登录失败，请重新登录")
                .setOKText("确定")
                .setOkOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .creatDialog()
                .show();
    }

    /**
     * Always finishes this activity once the matching case has run. For example, pageType 5
     * returns result code 1 with IsLogin=true, and pageType 1 (the default) posts
     * "evenbus_tag_refresh". Values with no case, such as 0 or 3, post nothing.
     */
    private void GotoActivity(int pageType) {
        Intent intentToMain = new Intent();
        switch (pageType) {
            case 0:
                break;
            case 1:
                //发送刷新事件
                EventBus.getDefault().post("evenbus_tag_refresh");
                break;
            case 5:
                //回传登录状态
                intentToMain.putExtra("IsLogin", true);
                setResult(1, intentToMain);
                break;
            case 14:
                // 刷新活动H5页面
                RxBus.getDefault().post(new RefreshActiveH5Event(true));
                break;
            case 15:
                EventBus.getDefault().post("refresh_search");
                break;
        }
        finish();
    }

    /**
     * Status 0 completes the same steps as the direct path in showData except opening
     * MainActivity; any other status leaves the agreement incomplete and keeps this screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckAgreementEvent event) {
        if (event.getStatus() == 0) {
            TGConfig.setAgreementComplete(true);
            startService(new Intent(this, PostPlayRecordService.class));
            GotoActivity(pageType);

        } else {
            TGConfig.setAgreementComplete(false);
        }
    }

    /**
     * Enables login only when both fields are non-empty; for example, phone "138" with an empty
     * password hides the password clear icon and disables the button. Whitespace-only text counts
     * as non-empty.
     */
    class EditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (etPhone.getText().toString().equals("")) {
                ivClearPhone.setVisibility(View.GONE);
            } else {
                ivClearPhone.setVisibility(View.VISIBLE);
            }
            if (etPassword.getText().toString().equals("")) {
                ivClearPassword.setVisibility(View.GONE);
            } else {
                ivClearPassword.setVisibility(View.VISIBLE);
            }
            if (etPhone.getText().toString().equals("") || etPassword.getText().toString().equals("")) {
                btnLogin.setEnabled(false);
            } else {
                btnLogin.setEnabled(true);
            }
        }
    }
}
