/*
 * Renders each chapter row from item_chapter_exercise by writing the row's directory name into the
 * name text view. ChapterExerciseActivity supplies the rows and handles the clicks.
 */
package com.alrania.postgraduate.ui.question.chapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.been.ChapterCourseBean;

public class ChapterExerciseAdapter extends BaseQuickAdapter<ChapterCourseBean.ResultDataDTO, BaseViewHolder> {

    public ChapterExerciseAdapter() {
        super(R.layout.item_chapter_exercise);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ChapterCourseBean.ResultDataDTO resultDataDTO) {
        baseViewHolder.setText(R.id.tv_item_chapter_exercise_name, resultDataDTO.getDirectoryName());
    }
}
