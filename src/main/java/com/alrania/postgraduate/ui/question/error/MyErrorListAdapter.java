/*
 * Fills each error-list row with the paper name and its subject count, the count followed by a
 * fixed suffix character. The rows reuse the item_collection layout.
 */
package com.alrania.postgraduate.ui.question.error;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.been.ErrorListBean;

public class MyErrorListAdapter extends BaseQuickAdapter<ErrorListBean.ListContainerDTO, BaseViewHolder> {
    public MyErrorListAdapter() {
        // Because this layout is shared, the view IDs below are the ones from the collection row.
        super(R.layout.item_collection);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ErrorListBean.ListContainerDTO listContainerDTO) {
        baseViewHolder.setText(R.id.tv_item_collection_name, listContainerDTO.getPaperName());
        baseViewHolder.setText(R.id.tv_item_collection_count, listContainerDTO.getSubjectsCount() + "道");
    }
}
