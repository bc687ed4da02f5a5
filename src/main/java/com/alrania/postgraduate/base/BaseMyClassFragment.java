package com.alrania.postgraduate.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrania.postgraduate.customView.TGCustomProgress;

/**
 * Base of the class-detail tabs: binds the layout into mView, then initView; lazyLoadDate runs once
 * the page is both created and visible in the pager, and again after its view is made anew.
 */
public abstract class BaseMyClassFragment extends Fragment {
    protected Context context;
    protected View mView;
    /** Which way the list is being loaded: 2 refresh (replace), 1 load more (append). */
    protected int direct;
    /** What the default page's button does: 0 retry, 1 close the screen, -1 nothing. */
    protected int btnDefaultState;
    protected TGCustomProgress progress;

    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean loaded;

    protected abstract int setContentView();

    protected abstract void initView();

    protected abstract void lazyLoadDate();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        mView = inflater.inflate(setContentView(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        progress = new TGCustomProgress(context);
        initView();
        viewCreated = true;
        loadIfVisible();
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (viewCreated && !loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoadDate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progress.hide();
        viewCreated = false;
        loaded = false;
        unbinder.unbind();
    }
}
