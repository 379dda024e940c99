/*
 * Builds a travel photo page locally instead of calling a server, so the presenter can read it
 * synchronously.
 */
package com.ixderel.fhy.app.act.main.model;

import com.ixderel.fhy.app.act.main.contract.FragmentTravelPhotoContract;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.photo.TravelPhotoDataBean;

import java.util.ArrayList;
import java.util.List;

public class FragmentTravelPhotoModel implements FragmentTravelPhotoContract.Model {
    // local placeholder page with four empty items, no further pages
    @Override
    public ListPageBean<TravelPhotoDataBean> getPhotos() {
        ListPageBean<TravelPhotoDataBean> bean=new ListPageBean<>();
        bean.setPageNum(1);
        bean.setHasNextPage(false);
        List<TravelPhotoDataBean> temp=new ArrayList<>();
        temp.add(new TravelPhotoDataBean());
        temp.add(new TravelPhotoDataBean());
        temp.add(new TravelPhotoDataBean());
        temp.add(new TravelPhotoDataBean());
        // Every call creates a new bean and a new list, so a caller may modify the returned page
        // without affecting later calls.
        bean.setList(temp);
        return bean;
    }
}
