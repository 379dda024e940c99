/*
 * Feeds the goods-detail screen: item details for regular or score goods, recommendations and
 * add-to-cart. The two detail loads hide the view's loading indicator on both success and failure,
 * while the recommendation and cart calls never touch loading. All calls share one stateless model
 * and report back through the view.
 */
package com.ixderel.fhy.app.act.main.ui.shop.presenter;

import com.ixderel.fhy.app.act.main.ui.shop.contract.GoodsDetailContract;
import com.ixderel.fhy.app.act.main.ui.shop.model.GoodsDetailModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.util.List;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {
    GoodsDetailContract.Model model = new GoodsDetailModel();

    @Override
    public void getInfo(int id) {
        // Handles the result in the same way as getScoreShopInfo; only the model request differs.
        apply(model.getShopBean(id))
                .subscribe(new ApiSubscriber<Optional<ShopBean>>(mView, this) {
                    @Override
                    public void onNext(Optional<ShopBean> shopBeanOptional) {
                        // This handler does not call super.onNext, unlike addCar. It hides loading
                        // itself after the view receives the item.
                        mView.setShopBeanInfo(shopBeanOptional.getIncludeNull());
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFail(NetErrorException e) {
                        // Only hides loading; no other reaction to failure is coded here.
                        mView.hideLoading();
                    }
                });
    }
    @Override
    public void getScoreShopInfo(int id) {
        apply(model.getScoreShopBean(id))
                .subscribe(new ApiSubscriber<Optional<ShopBean>>(mView, this) {
                    @Override
                    public void onNext(Optional<ShopBean> shopBeanOptional) {
                        mView.setShopBeanInfo(shopBeanOptional.getIncludeNull());
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFail(NetErrorException e) {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRecommend() {
        // There is no onFail override here, so failures go to ApiSubscriber's own handling and
        // loading is not hidden.
        apply(model.getTopFourRecommend())
                .subscribe(new ApiSubscriber<Optional<List<ShopBean>>>(mView,this){
                    @Override
                    public void onNext(Optional<List<ShopBean>> listOptional) {
                        // The list is passed to the view as it is, with no size or null check.
                        mView.setRecommendData(listOptional.getIncludeNull());
                    }
                });

    }

    @Override
    public void addCar(int goodsId, int goodsNum, int goodsType) {
        // The String the server returns is ignored; success is only reported through a fixed
        // toast.
        apply(model.addCar(goodsId, goodsNum, goodsType))
                .subscribe(new ApiSubscriber<Optional<String>>(mView,this){
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        super.onNext(stringOptional);
                        // Fixed message meaning "added successfully". It appears only once onNext
                        // runs, that is, after the server call succeeds.
                        mView.toast("添加成功");
                    }
                });
    }


}
