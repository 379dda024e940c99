/*
 * Drives the order-confirm screen: it loads the order lines for the chosen cart ids and then
 * submits the order. Each call runs the model's Observable through the inherited apply and
 * subscribes with an ApiSubscriber bound to the view and this presenter. The result is then
 * unwrapped and handed to the view.
 */
package com.ixderel.fhy.app.act.main.ui.shop.presenter;

import com.ixderel.fhy.app.act.main.ui.shop.contract.ConfirShopGoodsContract;
import com.ixderel.fhy.app.act.main.ui.shop.model.ConfirShopGoodsModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.OrderConfirInfoBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.util.List;

public class ConfirShopGoodsPresenter  extends BasePresenter<ConfirShopGoodsContract.View> implements ConfirShopGoodsContract.Presenter {

    /**
     * One model per presenter is created eagerly, and it holds no state, so repeated calls reuse
     * it.
     */
    ConfirShopGoodsContract.Model model=new ConfirShopGoodsModel();

    @Override
    public void getOrderList(List<String> ids) {
        apply(model.getOrderList(ids))
                .subscribe(new ApiSubscriber<Optional<List<OrderConfirInfoBean>>>(mView,this){
                    @Override
                    public void onNext(Optional<List<OrderConfirInfoBean>> listOptional) {
                        // super.onNext runs first, so the base subscriber handles the result
                        // before the view is updated.
                        super.onNext(listOptional);
                        // The value from getIncludeNull goes to the view as it is; no null or
                        // empty check happens here.
                        mView.setData(listOptional.getIncludeNull());
                    }
                });
    }

    @Override
    public void createOrder(List<ConfirShopGoodsContract.CreateOrderParam> param) {
        apply(model.createOrder(param))
                .subscribe(new ApiSubscriber<Optional<List<String>>>(mView,this){
                    @Override
                    public void onNext(Optional<List<String>> listOptional) {
                        super.onNext(listOptional);
                        // The list of Strings the save call returns goes to createOrderSuc
                        // unchanged.
                        mView.createOrderSuc(listOptional.getIncludeNull());
                    }
                });
    }
}
