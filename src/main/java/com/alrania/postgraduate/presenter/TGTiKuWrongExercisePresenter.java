package com.alrania.postgraduate.presenter;

import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.been.UserAnswer;
import com.alrania.postgraduate.contract.TGTiKuWrongExerciseContract;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.model.TGTiKuWrongExerciseModel;

import java.util.List;

/**
 * The wrong-exercise screen's presenter: loads wrong questions, sends the new answers and collects
 * questions. A question list without questions shows the blank view.
 */
public class TGTiKuWrongExercisePresenter implements TGTiKuWrongExerciseContract.ITiKuWrongExercisePresenter {
    private final TGTiKuWrongExerciseContract.ITiWrongExerciseView mView;
    private final TGTiKuWrongExerciseContract.ITiKuWrongExerciseModel mModel;

    public TGTiKuWrongExercisePresenter(TGTiKuWrongExerciseContract.ITiWrongExerciseView view) {
        mView = view;
        mModel = new TGTiKuWrongExerciseModel();
    }

    @Override
    public void getWrongExerciseData(String subjectId, int type) {
        mView.showProgress();
        mModel.getWrongExerciseData(subjectId, type, paperCallBack(false));
    }

    @Override
    public void getErrorListFromReport(String reportId) {
        mView.showProgress();
        mModel.getErrorListFromReport(reportId, paperCallBack(true));
    }

    /** Shows the questions of an answered paper through the report's or the subject's view method. */
    private TGOnHttpCallBack<TiKuKaoShiBean> paperCallBack(final boolean fromReport) {
        return new TGOnHttpCallBack<TiKuKaoShiBean>() {
            @Override
            public void onSuccessful(TiKuKaoShiBean bean) {
                mView.hideProgress();
                if (!TGConsts.CODE_SUCCESS.equals(bean.getErrCode())) {
                    showFailure(bean.getErrCode(), bean.getErrMsg());
                } else if (!hasQuestions(bean)) {
                    mView.showBlankView();
                } else if (fromReport) {
                    mView.getErrorListFromReportSuccess(bean);
                } else {
                    mView.showWrongExerciseData(bean);
                }
            }

            @Override
            public void onFaild(String error) {
                mView.hideProgress();
                mView.showErrorMessage(error);
            }
        };
    }

    @Override
    public void updateSpecialReportWrExc(List<UserAnswer.LstTExamSubjectsBean> userAnswerList) {
        mView.showProgress();
        mModel.updateSpecialReportWrExc(userAnswerList, new TGOnHttpCallBack<TiKuResult>() {
            @Override
            public void onSuccessful(TiKuResult result) {
                mView.hideProgress();
                if (TGConsts.CODE_SUCCESS.equals(result.getErrCode())) {
                    mView.showCommitSuccess();
                } else {
                    showFailure(result.getErrCode(), result.getErrMsg());
                }
            }

            @Override
            public void onFaild(String error) {
                mView.hideProgress();
                mView.showErrorMessage(error);
            }
        });
    }

    @Override
    public void addCollect(String subjectId) {
        mModel.addCollect(subjectId, new TGOnHttpCallBack<TiKuResult>() {
            @Override
            public void onSuccessful(TiKuResult result) {
                if (TGConsts.CODE_SUCCESS.equals(result.getErrCode())) {
                    mView.showAddCollect();
                } else {
                    showFailure(result.getErrCode(), result.getErrMsg());
                }
            }

            @Override
            public void onFaild(String error) {
                mView.showErrorMessage(error);
            }
        });
    }

    private boolean hasQuestions(TiKuKaoShiBean bean) {
        TiKuKaoShiBean.ListContainerBean container = bean.getListContainer();
        return container != null && container.getLstTExamSubjects() != null && !container.getLstTExamSubjects().isEmpty();
    }

    private void showFailure(String errCode, String errMsg) {
        if (TGConsts.CODE_EXIT_LOGIN.equals(errCode)) {
            mView.showExitLogin(errMsg);
        } else {
            mView.showErrorMessage(errMsg);
        }
    }
}
