/*
 * Loads the paged score-goods list with separate keyword and title filters, using the same
 * whichField-to-sort mapping as the regular shop list. It does not check that a view is attached
 * and never shows or hides loading. setData receives only the page, with no search flag.
 */
package com.ixderel.fhy.app.act.main.ui.shop.presenter;

import com.ixderel.fhy.app.act.main.ui.shop.contract.ShopScoreMainContract;
import com.ixderel.fhy.app.act.main.ui.shop.model.ShopScoreMainModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class ShopScoreMainPresenter extends BasePresenter<ShopScoreMainContract.View> implements ShopScoreMainContract.Presenter {


    ShopScoreMainContract.Model model = new ShopScoreMainModel();

    @Override
    public void searData(int nowPage, int whichField, String keyword, String title) {
        // Example: whichField 2 gives sortOrder "asc" and sortFieldTwo "1"; whichField 4 gives
        // only sortFieldThree "1"; any other value leaves all sort arguments null.
        String sortOrder;
        String sortFieldOne = null;
        String sortFieldTwo = null;
        String sortFieldThree = null;
        if (whichField == 3) {
            sortOrder = "desc";
        } else if (whichField == 2) {
            sortOrder = "asc";
        } else {
            sortOrder = null;
        }
        if (whichField == 1)
            sortFieldOne = "1";
        if (whichField == 2 || whichField == 3)
            sortFieldTwo = "1";
        if (whichField == 4)
            sortFieldThree = "1";
        // The page size is fixed at 10. keyword and title are passed separately, and neither is
        // checked for null.
        apply(model.getData(nowPage, 10, sortOrder, sortFieldOne, sortFieldTwo, sortFieldThree, keyword, title))
                .subscribe(new ApiSubscriber<Optional<ListPageBean<ShopBean>>>(mView, this) {
                    @Override
                    public void onNext(Optional<ListPageBean<ShopBean>> listPageBeanOptional) {
                        // There is no onFail override, so failures fall to ApiSubscriber's own
                        // handling.
                        mView.setData(listPageBeanOptional.getIncludeNull());
                    }
                });

    }
}
