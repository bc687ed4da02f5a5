/*
 * Shows one question, passed in the launching Intent under the key "question", by putting a single
 * question fragment into the fl_search_detail container. initView reads the question's sbjType,
 * picks the fragment class, gives it the question through its arguments Bundle and commits it
 * under a string tag kept in mTag. onBackPressed later finds that fragment again by the same tag.
 * If the user touched its collection control, it posts "refresh_search" on the default EventBus.
 * The ButterKnife binding made in onCreate is released in onDestroy.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.base.BaseQuestionFragmnet;
import com.alrania.postgraduate.been.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.alrania.postgraduate.fragment.questionFragments.IndefiniteFragment;
import com.alrania.postgraduate.fragment.questionFragments.MultiselectFragment;
import com.alrania.postgraduate.fragment.questionFragments.SingleFragment;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果详情页
 */
public class SearchDetailActivity extends BaseActivity {

    /**
     * Binding returned by ButterKnife.bind; unbinding it in onDestroy clears the bound view field.
     */
    private Unbinder mBind;
    private Context mContext;
    /**
     * Tag the question fragment was added under, one of "1", "2" or "16"; onBackPressed needs it
     * to find the same fragment again.
     */
    private String mTag;
    @BindView(R.id.fl_search_detail)
    FrameLayout fl_search_detail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_detail);
        mBind = ButterKnife.bind(this);
        mContext = this;
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        // Runs after setContentView so the fl_search_detail container exists before a fragment is
        // added into it.
        initView();
    }

    private void initView() {
        LstTExamSubjectsBeanX question = (LstTExamSubjectsBeanX) getIntent().getSerializableExtra("question");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        //判断将要填充的fragment
        int lstSbjType = question.getSbjType();
        mTag = "";
        BaseQuestionFragmnet fragment = null;
        // The fragment receives the same question object through its arguments under the key
        // "question".
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        // Chooses the fragment by sbjType. A value of 2 gives a multiple-choice fragment tagged
        // "2". A value of 16 or 51 gives an indefinite fragment tagged "16", so 51 also yields tag
        // "16". Any other value, including 1, falls to default and gives a single-choice fragment
        // tagged "1".
        switch (lstSbjType) {
            default:
                mTag =String.valueOf(1);
                fragment = SingleFragment.newInstance();
                fragment.setArguments(bundle);
                transaction.add(R.id.fl_search_detail, fragment,mTag).commit();
                break;
            case 2:
                mTag =String.valueOf(2);
                fragment = MultiselectFragment.newInstance();
                fragment.setArguments(bundle);
                transaction.add(R.id.fl_search_detail, fragment, mTag).commit();
                break;
            case 16:
            case 51:
                mTag = String.valueOf(16);
                fragment = IndefiniteFragment.newInstance();
                fragment.setArguments(bundle);
                transaction.add(R.id.fl_search_detail, fragment, mTag).commit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBind.unbind();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        FragmentManager manager = getSupportFragmentManager();
        // Looks the fragment up by the tag chosen in initView; the null check below covers a
        // lookup that finds nothing.
        Fragment fragment = manager.findFragmentByTag(mTag);
        BaseQuestionFragmnet baseFragment = (BaseQuestionFragmnet) fragment;
        if (baseFragment != null && baseFragment.isCollectionClicked){
            EventBus.getDefault().post("refresh_search");
        }
    }
}
