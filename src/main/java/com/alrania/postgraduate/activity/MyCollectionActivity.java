package com.alrania.postgraduate.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BasePlainActivity;
import com.alrania.postgraduate.been.CollectionBean;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.ui.question.collection.CollectionAdapter;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的收藏: the papers holding the user's collected questions (SpecialExam.GetCollectionList). It
 * needs a login: an expired one closes it and opens the login screen.
 */
public class MyCollectionActivity extends BasePlainActivity {

    private final CollectionAdapter adapter = new CollectionAdapter();
    private View tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvEmpty = findViewById(R.id.tv_collection_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_collection);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected String getDefaultTitle() {
        return "我的收藏";
    }

    @Override
    protected void refreshData() {
        TGHttpParameters params = new TGHttpParameters();
        params.add("UserID", TGConfig.getUserID());
        params.add("UserAuthKey", TGConfig.getUserAuthKey());
        params.add("ExamId", TGConfig.getDirectoryID() + "");
        TGRequest.getInstance().getTgApi().getCollectionList("SpecialExam.GetCollectionList", "1", params.getJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<CollectionBean>() {
                    @Override
                    public void onSuccessful(CollectionBean bean) {
                        if (TGConsts.CODE_SUCCESS.equals(bean.getErrCode())) {
                            adapter.setNewData(bean.getListContainer());
                            tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (TGConsts.CODE_EXIT_LOGIN.equals(bean.getErrCode())) {
                            TGConfig.exitToLogin(MyCollectionActivity.this, bean.getErrMsg(), 0);
                            finish();
                        } else {
                            onFaild(bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onFaild(String msg) {
                        ToastUtil.showShortToastCenter(MyCollectionActivity.this, msg);
                    }
                }));
    }
}
