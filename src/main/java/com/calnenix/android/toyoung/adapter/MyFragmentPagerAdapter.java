/*
 * Pager adapter that hands both the page count and page creation to a builder set after
 * construction.
 */
package com.calnenix.android.toyoung.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    public interface MyFragmentBuilder {
        int fragmentCount();

        Fragment buildFragment(int position);
    }

    /**
     * Until a builder is set, the pager reports zero pages and getItem returns null.
     */
    private MyFragmentBuilder fb;

    public void setFragmentBuilder(MyFragmentBuilder fb) {
        this.fb = fb;
    }

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fb != null ? fb.buildFragment(position) : null;
    }

    @Override
    public int getCount() {
        return fb != null ? fb.fragmentCount() : 0;
    }

}
