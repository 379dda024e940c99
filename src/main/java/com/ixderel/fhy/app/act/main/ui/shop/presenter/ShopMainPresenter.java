/*
 * Loads the paged regular-goods list, optionally filtered by title and sorted by one chosen field,
 * and also the cart count. searData turns a single whichField choice into the sort arguments. It
 * shows loading before the request and hides it on either success or failure. getCarNum runs on
 * its own with no loading display.
 */
package com.ixderel.fhy.app.act.main.ui.shop.presenter;

import com.ixderel.fhy.app.act.main.ui.shop.contract.ShopMainContract;
import com.ixderel.fhy.app.act.main.ui.shop.model.ShopMainModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class ShopMainPresenter extends BasePresenter<ShopMainContract.View> implements ShopMainContract.Presenter {


    ShopMainContract.Model model = new ShopMainModel();

    @Override
    public void searData(int nowPage, int whichField, String title) {

        // Returns before showLoading when no view is attached, so no request is made and there is
        // nothing to hide.
        if (!isViewAttached()) return;
        mView.showLoading();
        // Not given a value here because every branch below assigns one.
        String sortOrder;
        String sortFieldOne = null;
        String sortFieldTwo = null;
        String sortFieldThree = null;

        //whichField: 1 sets sortFieldOne, 2/3 set sortFieldTwo (asc/desc), 4 sets sortFieldThree
        if (whichField == 3) {
            sortOrder = "desc";
        } else if (whichField == 2) {
            sortOrder = "asc";
        } else {

            sortOrder = null;
        }
        // Example: whichField 3 gives sortOrder "desc" and sortFieldTwo "1"; whichField 1 gives
        // sortOrder null and sortFieldOne "1"; any value outside 1 to 4 leaves all four null.
        if (whichField == 1)
            sortFieldOne = "1";
        if (whichField == 2 || whichField == 3)
            sortFieldTwo = "1";
        if (whichField == 4)
            sortFieldThree = "1";
        // The page size is fixed at 10, and nowPage is passed through as given.
        apply(model.getData(nowPage, 10, sortOrder, sortFieldOne, sortFieldTwo, sortFieldThree, title))
                .subscribe(new ApiSubscriber<Optional<ListPageBean<ShopBean>>>(mView, this) {
                    @Override
                    protected void onFail(NetErrorException e) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(Optional<ListPageBean<ShopBean>> listPageBeanOptional) {
                        mView.hideLoading();
                        // The second argument is true whenever title is non-null and false for a
                        // null title.
                        mView.setData(listPageBeanOptional.getIncludeNull(), title != null);
                    }
                });

    }

    @Override
    public void getCarNum() {
        apply(model.getCarNum())
                .subscribe(new ApiSubscriber<Optional<Integer>>(mView, this,false) {
                    @Override
                    public void onNext(Optional<Integer> integerOptional) {
                        super.onNext(integerOptional);
                        // The Integer goes to setCarNum unchanged; no null check happens here.
                        mView.setCarNum(integerOptional.getIncludeNull());
                    }
                });
    }
}
