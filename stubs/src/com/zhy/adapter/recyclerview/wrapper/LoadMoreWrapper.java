/* Stand-in for hongyangAndroid baseAdapter's recyclerview LoadMoreWrapper (not served by any registry): only the members this app calls; no load-more view is ever set, so it only wraps. */
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** Shows another adapter's rows unchanged; the app notifies this wrapper, never the inner adapter. */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter inner;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.inner = adapter;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }
}
