/*
 * Runs the cart screen: it loads the cart list and deletes single entries. Each request goes
 * through apply and an ApiSubscriber bound to the view. After a delete the view is only told that
 * it succeeded, so reloading the list depends on the view calling getData again.
 */
package com.ixderel.fhy.app.act.main.ui.shop.presenter;

import com.ixderel.fhy.app.act.main.ui.shop.contract.ShopCarContract;
import com.ixderel.fhy.app.act.main.ui.shop.model.ShopCarModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.ShopCarBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.util.List;

public class ShopCarPresenter extends BasePresenter<ShopCarContract.View> implements ShopCarContract.Presenter {

    ShopCarContract.Model model=new ShopCarModel();

    @Override
    public void delete(String id) {
        apply(model.delete(id))
                .subscribe(new ApiSubscriber<Optional<String>>(mView,this){
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        super.onNext(stringOptional);
                        // No data is passed and the deleted id is not echoed, so the view must
                        // track which row it removed or reload the list.
                        mView.deleteSuc();
                    }
                });
    }

    @Override
    public void getData() {
        apply(model.getCarList())
                .subscribe(new ApiSubscriber<Optional<List<ShopCarBean>>>(mView,this){
                    @Override
                    public void onNext(Optional<List<ShopCarBean>> lisOptional) {
                        super.onNext(lisOptional);
                        // The list is handed over as returned, with no empty or null check here.
                        mView.setData(lisOptional.getIncludeNull());
                    }
                });
    }
}
