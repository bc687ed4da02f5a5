/*
 * Feeds a ticker-style list view one row per news item, taken from a list held by reference. Each
 * row is inflated from item_flipper_news only when no recycled view is offered, and only its title
 * text is rebound.
 */
package com.alrania.postgraduate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.been.NewsListBean;

import java.util.List;

/**
 * The news ticker's rows: one news title a row. It shows the list it was given, so changes to that
 * list appear after notifyDataSetChanged.
 */
public class FlipperAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so the owner can change it and then call
     * notifyDataSetChanged.
     */
    private final List<NewsListBean.DataDTO> data;
    private final Context context;

    public FlipperAdapter(List<NewsListBean.DataDTO> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public NewsListBean.DataDTO getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, which is why the title is set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flipper_news, parent, false);
        }
        TextView tvTitle = convertView.findViewById(R.id.tv_flipper_news_title);
        tvTitle.setText(data.get(position).getTitle());
        return convertView;
    }
}
