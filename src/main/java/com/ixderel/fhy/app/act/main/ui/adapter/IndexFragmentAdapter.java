/*
 * Supplies a fixed list of BaseMvpFragment pages to BaseFragmentPagerAdapter, returning each by
 * position and using the fragment's own getTitle as its page title.
 */
package com.ixderel.fhy.app.act.main.ui.adapter;

import androidx.fragment.app.FragmentManager;

import com.ixderel.appdepends.view.BaseFragmentPagerAdapter;
import com.ixderel.fhy.app.base.BaseMvpFragment;

import java.util.List;

public class IndexFragmentAdapter extends BaseFragmentPagerAdapter<BaseMvpFragment> {
    /**
     * The same list given to the superclass, kept so getFragmentItem can index it.
     */
    private List<BaseMvpFragment> mDatas;

    public IndexFragmentAdapter(FragmentManager fm, List<BaseMvpFragment> datas) {
        super(fm, datas);
        this.mDatas = datas;
    }

    @Override
    protected BaseMvpFragment getFragmentItem(int position) {
        return mDatas.get(position);
    }

    @Override
    protected CharSequence getTitle(BaseMvpFragment item) {
        return item.getTitle();
    }

}
