package com.ixderel.appdepends.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of items: subclasses give the page for a position and the title of an item.
 */
public abstract class BaseFragmentPagerAdapter<T> extends FragmentPagerAdapter {
    private final List<T> items;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<T> items) {
        super(fm);
        this.items = items;
    }

    protected abstract Fragment getFragmentItem(int position);

    protected abstract CharSequence getTitle(T item);

    @Override
    public Fragment getItem(int position) {
        return getFragmentItem(position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(items.get(position));
    }
}
