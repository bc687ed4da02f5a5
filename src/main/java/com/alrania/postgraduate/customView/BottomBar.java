package com.alrania.postgraduate.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: tabs of equal width in a row, the first selected. Tapping a tab selects it and
 * tells the listener; tapping the selected tab again reports a reselect.
 */
public class BottomBar extends LinearLayout {

    public interface OnTabSelectedListener {
        /** Answering false keeps the previous tab selected. */
        boolean onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition = 0;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(BottomBarTab tab) {
        final int position = tabs.size();
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.setSelected(position == currentPosition);
        tab.setOnClickListener(v -> select(position));
        tabs.add(tab);
        addView(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the tab as a tap would; a position without a tab changes nothing. */
    public void setCurrentItem(int position) {
        if (position >= 0 && position < tabs.size()) {
            select(position);
        }
    }

    private void select(int position) {
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int prePosition = currentPosition;
        if (listener != null && !listener.onTabSelected(position, prePosition)) {
            return;
        }
        currentPosition = position;
        tabs.get(position).setSelected(true);
        if (prePosition < tabs.size()) {
            tabs.get(prePosition).setSelected(false);
        }
        if (listener != null) {
            listener.onTabUnselected(prePosition);
        }
    }
}
