package com.alrania.postgraduate.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alrania.postgraduate.fragment.MyClassLiveFragment;
import com.alrania.postgraduate.fragment.MyClassRecordFragment;

/**
 * The two pages of a class package: 直播 (live classes) and 录播 (recorded classes), each given the
 * package id under "packageID" in its arguments.
 */
public class ClassDetailFragmentAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"直播", "录播"};
    private final String packageId;

    public ClassDetailFragmentAdapter(FragmentManager fm, String packageId) {
        super(fm);
        this.packageId = packageId;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = position == 0 ? MyClassLiveFragment.newInstance() : new MyClassRecordFragment();
        Bundle args = new Bundle();
        args.putString("packageID", packageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
