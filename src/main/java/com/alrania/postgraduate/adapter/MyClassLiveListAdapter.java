/*
 * RecyclerView adapter over a list of MyClassDetailBean.ClassList held by reference, one
 * item_my_class_live row each. Each holder gets one click listener when it is created; the
 * listener looks up the row's position at tap time and reports it to the listener registered
 * through setOnItemClickListener.
 */
package com.alrania.postgraduate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.been.MyClassDetailBean;

import java.util.List;

/** Class rows of a package (the list it was given): name, teacher and time; taps go to the listener. */
public class MyClassLiveListAdapter extends RecyclerView.Adapter<MyClassLiveListAdapter.ViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private final List<MyClassDetailBean.ClassList> data;
    private final Context context;
    /**
     * Optional, and read at tap time, so it can be set before or after rows exist; while it is
     * null, taps are ignored.
     */
    private OnRecyclerViewItemClickListener listener;

    public MyClassLiveListAdapter(List<MyClassDetailBean.ClassList> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_class_live, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Attached once per holder rather than on every bind, and the position is read when
        // tapped, so it stays right after rows move or are rebound.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION occurs while a row is being removed or the adapter is mid-update; such
            // taps are skipped.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows read the shared list directly, so changes to it need a notify call before they
        // show.
        MyClassDetailBean.ClassList item = data.get(position);
        holder.tvName.setText(item.ClassName);
        holder.tvTeacher.setText(item.TeacherName == null ? "" : item.TeacherName);
        holder.tvTime.setText(item.ClassTime == null ? "" : item.ClassTime);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvTeacher;
        final TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_my_class_live_name);
            tvTeacher = itemView.findViewById(R.id.tv_item_my_class_live_teacher);
            tvTime = itemView.findViewById(R.id.tv_item_my_class_live_time);
        }
    }
}
