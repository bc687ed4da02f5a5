/*
 * Gives the tab fragments a fixed setup order. onAttach keeps the context, and onCreateView
 * inflates the subclass's layout. It then binds the ButterKnife fields and only after that calls
 * initViews. onDestroyView releases the bindings.
 */
package com.alrania.postgraduate.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Base of the tab fragments: binds the layout's views, then initViews; mContext is the activity. */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews so that subclasses can use their bound fields there.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields are released here, so view code must not run until the next
        // onCreateView.
        unbinder.unbind();
    }
}
