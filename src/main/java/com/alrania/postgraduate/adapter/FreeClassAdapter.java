/*
 * Binds FreeClassListBean.DataBean items into item_free_class rows; BaseQuickAdapter keeps the
 * list and view holders, and only convert is supplied here.
 */
package com.alrania.postgraduate.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.been.FreeClassListBean;

/** Free class rows: the class name, its teacher and its time. Clicks are handled by the screen. */
public class FreeClassAdapter extends BaseQuickAdapter<FreeClassListBean.DataBean, BaseViewHolder> {

    public FreeClassAdapter() {
        super(R.layout.item_free_class);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FreeClassListBean.DataBean item) {
        helper.setText(R.id.tv_item_free_class_name, item.getClassName());
        // A null teacher or time is shown as empty text; the class name is set as given.
        helper.setText(R.id.tv_item_free_class_teacher, item.getTeacherName() == null ? "" : item.getTeacherName());
        helper.setText(R.id.tv_item_free_class_time, item.getClassTime() == null ? "" : item.getClassTime());
    }
}
