/*
 * Groups the three interfaces of the chapter screen. The model fetches, the presenter drives the
 * fetch, and the view receives the result, the progress calls and the error signal.
 */
package com.alrania.postgraduate.ui.question.chapter;

import com.alrania.postgraduate.been.ChapterCourseBean;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

public class ChapterExerciseContract {
    public interface IChapterExerciseModel {
        void getCourseList(TGOnHttpCallBack<ChapterCourseBean> callBack);
    }

    public interface IChapterExerciseView {
        void getCourseListSuccess(ChapterCourseBean model);

        void showProgress();

        void hideProgress();

        void showError();
    }

    public interface IChapterExercisePresenter {
        void getCourseList();
    }

}
