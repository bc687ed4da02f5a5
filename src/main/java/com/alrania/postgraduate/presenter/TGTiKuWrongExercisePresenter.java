/*
 * Turns the wrong-exercise screens' calls into TGTiKuWrongExerciseModel requests. Question-set
 * answers pass through paper, which shows the blank view when there are no questions. Every answer
 * passes through answer, which hides the progress and sends failures to showExitLogin or
 * showErrorMessage. Fetching and saving show the progress first, but collecting a subject does
 * not.
 */
package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.BaseResult;
import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.UserAnswer;
import com.alrania.postgraduate.contract.TGTiKuWrongExerciseContract;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.model.TGTiKuWrongExerciseModel;

import java.util.List;

import rx.functions.Action1;

/** The wrong-exercise screens' presenter. */
public class TGTiKuWrongExercisePresenter implements TGTiKuWrongExerciseContract.ITiKuWrongExercisePresenter {
    private final TGTiKuWrongExerciseContract.ITiWrongExerciseView mView;
    private final TGTiKuWrongExerciseContract.ITiKuWrongExerciseModel mModel = new TGTiKuWrongExerciseModel();

    public TGTiKuWrongExercisePresenter(TGTiKuWrongExerciseContract.ITiWrongExerciseView view) {
        mView = view;
    }

    @Override
    public void getWrongExerciseData(String subjectId, int type) {
        mView.showProgress();
        mModel.getWrongExerciseData(subjectId, type, paper(mView::showWrongExerciseData));
    }

    @Override
    public void getErrorListFromReport(String reportId) {
        mView.showProgress();
        mModel.getErrorListFromReport(reportId, paper(mView::getErrorListFromReportSuccess));
    }

    @Override
    public void updateSpecialReportWrExc(List<UserAnswer.LstTExamSubjectsBean> userAnswerList) {
        mView.showProgress();
        mModel.updateSpecialReportWrExc(userAnswerList, answer(result -> mView.showCommitSuccess()));
    }

    @Override
    public void addCollect(String subjectId) {
        mModel.addCollect(subjectId, answer(result -> mView.showAddCollect()));
    }

    /** Hands a paper with questions to show, one without to the blank view. */
    private TGOnHttpCallBack<TiKuKaoShiBean> paper(Action1<TiKuKaoShiBean> show) {
        // Builds on answer, so progress handling and failure paths match the other requests.
        return answer(bean -> {
            TiKuKaoShiBean.ListContainerBean container = bean.getListContainer();
            // Checked in this order so that a null container or list is never read. A missing
            // container, a missing list and an empty list all lead to the blank view.
            if (container == null || container.getLstTExamSubjects() == null || container.getLstTExamSubjects().isEmpty()) {
                mView.showBlankView();
            } else {
                show.call(bean);
            }
        });
    }

    /** Hides the progress (a no-op when none is shown) on the answer. */
    private <T extends BaseResult> TGOnHttpCallBack<T> answer(Action1<T> onSuccess) {
        // Builds a new callback for each request. The third handler leads to showExitLogin, and
        // the fourth passes the message to showErrorMessage.
        return TGSubscriber.answer(mView::hideProgress, onSuccess, mView::showExitLogin, mView::showErrorMessage);
    }
}
