/*
 * Shows the detail screen for one package. The title and package id arrive as intent extras, and
 * the id is handed to a ClassDetailFragmentAdapter whose pages fill a ViewPager linked to a
 * TabLayout. Each time the screen resumes, and whenever the retry button is pressed, it checks
 * network connectivity and then either shows a no-network placeholder or hides it. Views are bound
 * with ButterKnife in onCreate before initView touches them, and they are unbound in onDestroy.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.adapter.ClassDetailFragmentAdapter;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.utils.TGCommonUtils;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;

public class ClassDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_playlist_layout)
    TabLayout tab_playlist_layout;
    /**
     * Handle returned by ButterKnife.bind, kept so that onDestroy can release the bound views.
     */
    private Unbinder mBind;
    private Context context;
    /**
     * Read from the "PARAS_PackageId" extra. It is null when the caller omitted that extra, and it
     * is passed unchanged to the adapter.
     */
    private String mPackageId;
    private ClassDetailFragmentAdapter mClassDetailFragmentAdapter;
    @BindView(R.id.vp_playlist)
    ViewPager vp_playlist;
    @BindView(R.id.tv_default_title)
    TextView tvDefaultTitle;
    @BindView(R.id.tv_default_msg)
    TextView tvDefaultMsg;
    @BindView(R.id.btn_default)
    Button btnDefault;
    /**
     * Placeholder container looked up by id rather than bound, and toggled by showDefaultLayout
     * and hideDefaultLayout.
     */
    View defaultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);

        // 初始化 黄油刀
        mBind = ButterKnife.bind(this);

        context = this;

        // 修改状态栏的背景色 为白色
        StatusBarCompat.setStatusBarColor(ClassDetailActivity.this, Color.WHITE);
        // 让状态栏的字体颜色修改为黑色的
        StatusBarCompat.StatusBarLightMode(ClassDetailActivity.this);

        // Must run after ButterKnife.bind, because initView writes to the bound fields.
        initView();

    }


    public void initView() {

        Intent intent = getIntent();
        String packageTitle = intent.getStringExtra("PARAS_TITLE");
        mPackageId = intent.getStringExtra("PARAS_PackageId");

        tvTitle.setText(packageTitle);// 标题
        tvTitle.setSelected(true);

        //默认布局
        defaultView = findViewById(R.id.layout_default);


        // The null guard stops the adapter and tabs from being rebuilt if initView runs again;
        // onDestroy resets the adapter to null.
        if (mClassDetailFragmentAdapter == null) {
            mClassDetailFragmentAdapter = new ClassDetailFragmentAdapter(getSupportFragmentManager(), mPackageId);
            vp_playlist.setAdapter(mClassDetailFragmentAdapter);
            // Setting the offscreen limit equal to the page count keeps every fragment page alive
            // while swiping, instead of only the neighbours of the current page.
            vp_playlist.setOffscreenPageLimit(mClassDetailFragmentAdapter.getCount());
            vp_playlist.setCurrentItem(0);
            // setupWithViewPager builds the tabs from the adapter and keeps tab selection in step
            // with swipes.
            tab_playlist_layout.setupWithViewPager(vp_playlist);
        }
    }


    @Override
    protected void onResume() {
        // Rechecking here means that coming back to this screen, for example after turning the
        // network on, updates the placeholder without restarting the activity.
        super.onResume();
        // 设置默认的布局
        refresh();
    }

    private void refresh() {
        // 需要做网络状态的判断
        if(!TGCommonUtils.isNetworkConnected(context)){
            showDefaultLayout();// 跳转到默认布局的界面
        }else{
            hideDefaultLayout();// 影藏掉默认布局
        }
    }


    /**
     * 展开默认布局
     */
    private void showDefaultLayout() {

        defaultView.setVisibility(View.VISIBLE);
        tvDefaultMsg.setVisibility(View.VISIBLE);
        btnDefault.setVisibility(View.VISIBLE);

        // The title, message and button texts are set to the no-network strings every time the
        // placeholder is shown.
        tvDefaultTitle.setText(R.string.default_no_network_title);// 默认标题
        tvDefaultMsg.setText(R.string.default_no_network_msg);//显示的内容
        btnDefault.setText(R.string.default_no_network_btn);// 设置按钮的文字

    }

    /**
     * 隐藏默认布局
     */
    private void hideDefaultLayout() {

        defaultView.setVisibility(View.GONE);
        tvDefaultMsg.setVisibility(View.GONE);

    }

    @OnClick({R.id.btn_back, R.id.btn_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:    //  返回
                // 结束界面的跳转
                finish();
                break;

            // Retry simply reruns the connectivity check. If the network is back, the placeholder
            // is hidden.
            case R.id.btn_default: // 重试的按钮
                refresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解绑黄油刀
        mBind.unbind();
        // Dropped so that a later initView would build a fresh adapter.
        mClassDetailFragmentAdapter = null;
    }
}
