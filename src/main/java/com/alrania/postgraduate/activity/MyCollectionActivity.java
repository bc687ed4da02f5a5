/*
 * Lists the papers holding collected questions for the current exam directory. onCreate wires the
 * RecyclerView to a single adapter and then calls refreshData, which asks
 * SpecialExam.GetCollectionList with the login parameters plus ExamId. A successful reply replaces
 * the adapter's data and toggles the empty text; an expired login hands off to
 * TGConfig.exitToLogin and closes this screen; other errors are toasted.
 */
package com.alrania.postgraduate.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BasePlainActivity;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.ui.question.collection.CollectionAdapter;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.ToastUtil;

import rx.functions.Actions;

/** 我的收藏: the papers holding the user's collected questions. */
public class MyCollectionActivity extends BasePlainActivity {

    /**
     * Created with the activity, so the RecyclerView has an adapter before any data arrive and
     * refreshData only swaps its contents.
     */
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
        // ExamId is the directory id turned into a decimal string, for example 12 becomes "12".
        TGHttpParameters params = TGHttpParameters.login().add("ExamId", TGConfig.getDirectoryID() + "");
        TGSubscriber.send(TGRequest.api().getCollectionList("SpecialExam.GetCollectionList", "1", params.getJson(params)),
                TGSubscriber.answer(Actions.empty(), bean -> {
                    adapter.setNewData(bean.getListContainer());
                    // Checked after setNewData, so the empty text reflects the list just received,
                    // not the previous one.
                    tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                }, msg -> {
                    // The screen is finished right after the login hand-off so the user does not
                    // return to a list that cannot load.
                    TGConfig.exitToLogin(this, msg, 0);
                    finish();
                }, msg -> ToastUtil.showShortToastCenter(this, msg)));
    }
}
