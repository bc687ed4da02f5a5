/*
 * Connects ChapterExerciseActivity to its layout. The constructor finds the title and list views,
 * stores them in the activity's fields, and routes back-button clicks to onClick. unbind undoes
 * both steps.
 */
package com.alrania.postgraduate.ui.question.chapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.postgraduate.R;

public class ChapterExerciseActivity_ViewBinding implements Unbinder {
    private ChapterExerciseActivity target;

    /**
     * Keeps the back button so unbind can remove its click listener.
     */
    private View view2131296431;

    @UiThread
    public ChapterExerciseActivity_ViewBinding(ChapterExerciseActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChapterExerciseActivity_ViewBinding(final ChapterExerciseActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_datika_title, "field 'mTvTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_chapter_exercise, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_datika_back, "method 'onClick'");
        view2131296431 = view;
        // The Butter Knife debouncing listener filters out repeated clicks that arrive together
        // before it forwards the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterExerciseActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.rv = null;

        view2131296431.setOnClickListener(null);
        view2131296431 = null;
    }
}
