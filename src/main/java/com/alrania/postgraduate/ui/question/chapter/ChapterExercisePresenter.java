/*
 * Drives the chapter list load. It shows the view's progress, asks the model for the list, and
 * once the reply arrives hides the progress. It then either passes the data on or signals an
 * error. The view is supplied at construction and the model is created here.
 */
package com.alrania.postgraduate.ui.question.chapter;

import com.alrania.postgraduate.been.ChapterCourseBean;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

public class ChapterExercisePresenter implements ChapterExerciseContract.IChapterExercisePresenter {
    private ChapterExerciseContract.IChapterExerciseView view;
    private final ChapterExerciseContract.IChapterExerciseModel mModel;

    public ChapterExercisePresenter(ChapterExerciseContract.IChapterExerciseView view) {
        this.view = view;
        mModel = new ChapterExerciseModel();
    }

    @Override
    public void getCourseList() {
        // Progress is shown before the request, and both callbacks below take it down again
        // whatever the outcome.
        view.showProgress();
        mModel.getCourseList(new TGOnHttpCallBack<ChapterCourseBean>() {
            @Override
            public void onSuccessful(ChapterCourseBean model) {
                view.hideProgress();
                // Only errCode CODE_SUCCESS counts as success. Calling equals on the constant also
                // tolerates a null code.
                if (TGConsts.CODE_SUCCESS.equals(model.getErrCode())){
                    view.getCourseListSuccess(model);
                }else {
                    view.showError();
                }
            }

            @Override
            public void onFaild(String error) {
                // A transport failure and a non-success code both end in the same showError call.
                view.hideProgress();
                view.showError();
            }
        });
    }
}
