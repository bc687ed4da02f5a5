/*
 * Fills each item_collection row with the entry's paper name and its subject count.
 */
package com.alrania.postgraduate.ui.question.collection;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.been.CollectionBean;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.ListContainerDTO, BaseViewHolder> {
    public CollectionAdapter() {
        super(R.layout.item_collection);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CollectionBean.ListContainerDTO listContainerDTO) {
        baseViewHolder.setText(R.id.tv_item_collection_name, listContainerDTO.getPaperName());
        // The count is shown with a fixed suffix character appended to it.
        baseViewHolder.setText(R.id.tv_item_collection_count, listContainerDTO.getSubjectsCount() + "道");
    }
}
