/*
 * Shows a fixed interview page: onCreateView inflates fragment_mian_shi into the container without
 * attaching it, and newInstance returns a fresh fragment each call.
 */
package com.alrania.postgraduate.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrania.postgraduate.R;

public class InterviewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mian_shi, container,false);
    }


    public static InterviewFragment newInstance() {
        return new InterviewFragment();
    }
}
