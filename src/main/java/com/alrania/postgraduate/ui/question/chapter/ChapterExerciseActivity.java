/*
 * Shows a list of chapters and opens a chapter's tree screen when a row is tapped. initView builds
 * the progress dialog, the presenter and the list. initData then asks the presenter for the course
 * list. The presenter answers through getCourseListSuccess, showProgress, hideProgress and
 * showError. The fetched list is kept in dataList and handed to the adapter, and the item click
 * reads it back from there.
 */
package com.alrania.postgraduate.ui.question.chapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivityNew;
import com.alrania.postgraduate.been.ChapterCourseBean;
import com.alrania.postgraduate.customView.TGCustomProgress;
import com.alrania.postgraduate.ui.question.tree.TreeListActivity;
import com.alrania.postgraduate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChapterExerciseActivity extends BaseActivityNew implements ChapterExerciseContract.IChapterExerciseView {

    @BindView(R.id.tv_datika_title)
    TextView mTvTitle;
    @BindView(R.id.rv_chapter_exercise)
    RecyclerView rv;

    private ChapterExerciseContract.IChapterExercisePresenter presenter;
    private ChapterExerciseAdapter adapter;
    private TGCustomProgress mProgress;
    private List<ChapterCourseBean.ResultDataDTO> dataList = new ArrayList<>();

    /**
     * No extras are passed, so nothing here chooses which list is loaded; the model takes its
     * request values from TGConfig.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChapterExerciseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_chapter_exercise;
    }

    @Override
    public void initView() {
        mProgress = new TGCustomProgress(this);
        // The presenter keeps this activity as its view, and getListData relies on this call
        // having run first.
        presenter = new ChapterExercisePresenter(this);

        mTvTitle.setText(getString(R.string.questions_zangjie));
        initRv();
    }

    private void initRv() {
        adapter = new ChapterExerciseAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, which getCourseListSuccess set; the size check
                // ignores clicks while the list is empty.
                List<ChapterCourseBean.ResultDataDTO> data = adapter.getData();
                if (data.size() > 0) {
                    ChapterCourseBean.ResultDataDTO resultDataDTO = data.get(position);
                    // Passes the fixed value 1, the row's directory ID as text and the row's name
                    // to the tree screen.
                    TreeListActivity.start(ChapterExerciseActivity.this,1, resultDataDTO.getDirectoryID().toString(),resultDataDTO.getDirectoryName());
                }
            }
        });

    }


    @Override
    public void initData() {
        getListData();
    }

    private void getListData() {
        presenter.getCourseList();
    }

    @Override
    public void getCourseListSuccess(ChapterCourseBean model) {
        if (model != null) {
            // Replaces the list instead of appending to it, so each fetch shows only the latest
            // reply.
            dataList = model.getResultData();
            adapter.setNewData(dataList);
        }
    }

    @Override
    public void showProgress() {
        if (mProgress != null) {
            mProgress.show(this, getString(R.string.progress_loading), true, null);
        }
    }

    @Override
    public void hideProgress() {
        if (mProgress != null)
            mProgress.hide();
    }

    @Override
    public void showError() {
        // Hides the dialog before the toast, so a failed load leaves no spinner on screen.
        hideProgress();
        ToastUtil.showShortoastBottom(ChapterExerciseActivity.this, "亲，请检查网络");
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @OnClick({R.id.btn_datika_back})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_datika_back) {
            finish();
        }
    }
}
