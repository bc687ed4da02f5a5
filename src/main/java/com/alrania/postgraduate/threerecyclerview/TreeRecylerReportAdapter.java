/*
 * Shows the report's knowledge tree as a flat list of the rows currently on screen. rows is the
 * caller's own list and is changed in place. Opening a row inserts its direct children right after
 * it, and closing removes the whole block of shown descendants below it. Each row keeps its own
 * open flag, which sets the arrow sign and decides how many rows a close removes.
 */
package com.alrania.postgraduate.threerecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.been.ReportItemData;
import com.alrania.postgraduate.utils.DensityUtil;

import java.util.List;

/**
 * The report's knowledge tree as a list of the rows on screen, each indented by its level; a tap
 * on a row with children opens or closes it.
 */
public class TreeRecylerReportAdapter extends RecyclerView.Adapter<TreeRecylerReportAdapter.ViewHolder> {
    private final Context context;
    private final List<ReportItemData> rows;

    public TreeRecylerReportAdapter(Context context, List<ReportItemData> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tree_report, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener per holder reads the position at click time, so a recycled or moved holder
        // toggles the row it shows now. The NO_POSITION check covers a holder whose row was just
        // removed.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                toggle(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReportItemData row = rows.get(position);
        // The indent grows 20 dp per level from 16 dp, so level 0 gets 16 dp and level 2 gets 56
        // dp. Only the left padding changes.
        int indent = DensityUtil.dip2px(context, 16 + 20 * row.getLevel());
        holder.itemView.setPadding(indent, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.tvArrow.setText(row.getChildren().isEmpty() ? "" : row.isExpand() ? "−" : "+");
        holder.tvName.setText(row.getName());
        holder.tvCount.setText("答对" + row.getRightCount() + "/" + row.getSubjectCount() + "题");
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    private void toggle(int position) {
        ReportItemData row = rows.get(position);
        if (row.getChildren().isEmpty()) {
            return;
        }
        if (row.isExpand()) {
            // close marks this row and its open descendants closed and counts their shown rows.
            // Removing at position + 1 that many times takes out the whole block, since each
            // removal shifts the next row up. Example: two children, the first open with three
            // children, gives 1 + 3 + 1 = 5 rows.
            int removed = close(row);
            for (int i = 0; i < removed; i++) {
                rows.remove(position + 1);
            }
            notifyItemRangeRemoved(position + 1, removed);
        } else {
            row.setExpand(true);
            // Only the direct children are inserted, starting right after the tapped row.
            rows.addAll(position + 1, row.getChildren());
            notifyItemRangeInserted(position + 1, row.getChildren().size());
        }
        // Redraws the tapped row so its arrow shows the new state.
        notifyItemChanged(position);
    }

    /** Closes row and its open descendants; answers how many rows were shown below it. */
    private int close(ReportItemData row) {
        // A closed row returns 0 without visiting its children, because none of them are on
        // screen.
        int shown = 0;
        if (row.isExpand()) {
            row.setExpand(false);
            for (ReportItemData child : row.getChildren()) {
                shown += 1 + close(child);
            }
        }
        return shown;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvArrow;
        final TextView tvName;
        final TextView tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            tvArrow = itemView.findViewById(R.id.tv_tree_report_arrow);
            tvName = itemView.findViewById(R.id.tv_tree_report_name);
            tvCount = itemView.findViewById(R.id.tv_tree_report_count);
        }
    }
}
