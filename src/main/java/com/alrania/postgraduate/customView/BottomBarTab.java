/*
 * Builds the tab's views in code, with no layout file. A FrameLayout holds the icon and, pinned to
 * its top end, the dot, and the title sits below them. Selection has two effects:
 * super.setSelected passes the state down to the child views, so the icon's selector drawable
 * switches. The override also sets the title's colour from one of two colour resources.
 */
package com.alrania.postgraduate.customView;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.utils.DensityUtil;

/**
 * One tab of BottomBar: a selector icon above its title, which turns green when selected; a red dot
 * on the icon marks news on the tab.
 */
public class BottomBarTab extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final View dot;

    public BottomBarTab(Context context, int iconRes, String titleText, boolean showDot) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        FrameLayout iconBox = new FrameLayout(context);
        int iconSize = DensityUtil.dip2px(context, 24);
        icon = new ImageView(context);
        icon.setImageResource(iconRes);
        iconBox.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize));

        int dotSize = DensityUtil.dip2px(context, 8);
        dot = new View(context);
        dot.setBackgroundResource(R.drawable.round_wrong_shape);
        // The dot's visibility is fixed here; nothing in this class changes it after construction.
        dot.setVisibility(showDot ? VISIBLE : GONE);
        // TOP | END places the dot at the icon's upper corner on the end side, overlapping the
        // icon rather than sitting beside it.
        iconBox.addView(dot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        title = new TextView(context);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = DensityUtil.dip2px(context, 2);
        addView(title, titleParams);

        // Must run last, because the override reads title, which would still be null if this ran
        // before the title was built; it gives the unselected colour from the start.
        setSelected(false);
    }

    /**
     * BottomBar calls this both when it adds the tab and on every change of selection, so the
     * title colour always follows the selected state.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        title.setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.views_tab_selected : R.color.views_tab_normal));
    }
}
