/*
 * Lets the user report an error in a question. The question id and type come from intent extras.
 * The user ticks one or more of four checkbox categories and may type up to 200 characters of
 * detail. The submit button then sends everything through TGCorrectPresenter, but only when the
 * network is connected. The activity acts as the presenter's view, so the progress, success and
 * failure callbacks arrive in the four view methods below. Success shows a toast and closes the
 * screen, while failure closes it silently.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.contract.TGCorrectContract;
import com.alrania.postgraduate.customView.TGCustomProgress;
import com.alrania.postgraduate.presenter.TGCorrectPresenter;
import com.alrania.postgraduate.utils.TGCommonUtils;
import com.alrania.postgraduate.utils.ToastUtil;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 纠错界面
 */
public class CorrectActivity extends BaseActivity implements TGCorrectContract.IContrectView {

    @BindView(R.id.tv_datika_title)
    TextView tv_datika_title;
    @BindView(R.id.btn_datika_back)
    ImageView btn_datika_back;
    @BindView(R.id.ckb_option1)
    CheckBox ckb_option1;
    @BindView(R.id.ckb_option2)
    CheckBox ckb_option2;
    @BindView(R.id.ckb_option3)
    CheckBox ckb_option3;
    @BindView(R.id.ckb_option4)
    CheckBox ckb_option4;
    @BindView(R.id.et_correct_content)
    EditText et_correct_content;
    @BindView(R.id.tv_input_num)
    TextView tv_num;
    @BindView(R.id.tv_correct_tijiao)
    TextView tv_correct_tijiao;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    private Unbinder mBind;
    private Context mContext;
    private String mSubjectID;
    private String mSubjectType;
    private TGCorrectPresenter mTgCorrectPresenter;
    /**
     * Rebuilt from scratch on every getRange call, so nothing carries over between submits.
     */
    private StringBuffer mStringBuffer;
    /**
     * Holds the four option checkboxes in a fixed order. getRange walks them in this order, which
     * sets the order of the categories in the submitted string.
     */
    private List<CheckBox> checkBoxList;
    private TGCustomProgress mCustomProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct);

        mBind = ButterKnife.bind(this);

        mContext = this;

        // 改变状态栏的字体颜色
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);

        initView();
    }

    private void initView() {
        // Created before the presenter exists, so showProgress always has a dialog to use.
        mCustomProgress = new TGCustomProgress(mContext);

        tv_datika_title.setText("题目纠错");

        Intent intent = getIntent();
        mSubjectID = intent.getStringExtra("SubjectID");// 题目的Id
        mSubjectType = intent.getStringExtra("SubjectType");// 题目类型

        // The presenter receives this activity as its view.
        mTgCorrectPresenter = new TGCorrectPresenter(this);

        checkBoxList = new ArrayList<>();
        checkBoxList.add(ckb_option1);
        checkBoxList.add(ckb_option2);
        checkBoxList.add(ckb_option3);
        checkBoxList.add(ckb_option4);

        et_correct_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length is measured after trimming, so leading and trailing spaces do not count
                // toward the 200 limit.
                String content = editable.toString().trim();

                // Above the limit, the text is cut to its first 200 characters and written back.
                // Because setText fires this watcher again, the nested call sees the shortened
                // text and, at exactly 200, returns early; the outer call then moves the cursor.
                // For example, pasting 230 characters leaves 200, shows "200/200" in the highlight
                // colour and pops the toast.
                if (content.length() > 200) {

                    //截取前200个

                    String limitedContent = content.substring(0, 200);
                    et_correct_content.setText(limitedContent);
                    tv_num.setText(limitedContent.length() + "/200");
                    tv_num.setTextColor(getResources().getColor(R.color.tg_color1));
                    ToastUtil.showShortToastCenter(mContext, "仅限200字以内哦");

                } else if (content.length() == 200) {

                    // Exactly at the limit, the counter is highlighted and the method returns,
                    // skipping the cursor move.
                    tv_num.setTextColor(getResources().getColor(R.color.tg_color1));
                    tv_num.setText(content.length() + "/200");
                    return;

                } else {
                    // Below the limit, the counter goes back to the normal colour.
                    tv_num.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_num.setText(content.length() + "/200");
                }

                // setText leaves the cursor at the start, so after truncation this puts it back at
                // the end of the text.
                et_correct_content.setSelection(et_correct_content.getText().length());//光标移动

            }
        });

    }

    /**
     * The four checkbox ids reach this method but have no case here, so a tap only toggles the
     * box. Their state is read by getRange at submit time.
     */
    @OnClick({R.id.btn_datika_back, R.id.ckb_option1, R.id.ckb_option2, R.id.ckb_option3, R.id.ckb_option4, R.id.tv_correct_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_datika_back:

                finish();
                break;

            case R.id.tv_correct_tijiao:

                String range = getRange();

                // At least one category is required. The typed content may be empty and is still
                // sent.
                if (TextUtils.isEmpty(range)) {
                    ToastUtil.showShortToastCenter(mContext, "请选择纠错范围");
                    return;
                }

                String correctContent = et_correct_content.getText().toString().trim();// 纠错内容

                // 发起提交请求
                if (TGCommonUtils.isNetworkConnected(mContext)) {
                    // Sends the id and type taken from the intent extras together with the
                    // comma-joined categories.
                    mTgCorrectPresenter.senCorrectData(mSubjectID, mSubjectType, range, correctContent);
                } else {
                    ToastUtil.showShortToastCenter(mContext, getResources().getString(R.string.default_no_network_title));
                }

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBind.unbind();
    }

    @Override
    public void showProgress() {

        mCustomProgress.show(mContext, "正在加载...", true, null);
    }

    @Override
    public void hideProgress() {

        mCustomProgress.hide();
    }

    @Override
    public void showInfo() {

        // Success path: confirms the submission and closes the screen.
        Toast.makeText(mContext, "您的问题已提交", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showError() {

        // Failure path: closes the screen without showing any message.
        finish();
    }


    /**
     * Joins the texts of the checked boxes with commas, in list order, then drops the trailing
     * comma. For example, boxes 1 and 3 with texts "A" and "C" give "A,C," and then "A,C". With
     * none checked the result is "", which onClick rejects.
     */
    public String getRange() {

        mStringBuffer = new StringBuffer();

        for (CheckBox checkBox : checkBoxList) {

            if (checkBox.isChecked()) {
                mStringBuffer.append(checkBox.getText().toString() + ",");
            }
        }

        String rangeTxt = mStringBuffer.toString();

        if (rangeTxt.length() > 0) {
            return rangeTxt.substring(0, rangeTxt.length() - 1);// 剔除最后一个“，”
        } else {
            return "";
        }
    }

}
