/*
 * Declares the goods-detail screen's presenter, view and model. The normal and score-shop detail
 * lookups both yield one ShopBean for setShopBeanInfo. getRecommend pairs with getTopFourRecommend
 * and setRecommendData. The View declares no callback for addCar.
 */
package com.ixderel.fhy.app.act.main.ui.shop.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsDetailContract {
    interface Presenter{
        void getInfo(int id);
        void getScoreShopInfo(int id);
        void getRecommend();
        void addCar(int goodsId,int goodsNum,int merchantId);
    }

    interface View extends BaseView {
        void setShopBeanInfo(ShopBean bean);
        void setRecommendData(List<ShopBean> list);
    }

    interface  Model{
        Observable<BaseResult<ShopBean>> getShopBean(int id);
        Observable<BaseResult<ShopBean>> getScoreShopBean(int id);
        Observable<BaseResult<List<ShopBean>>> getTopFourRecommend();
        Observable<BaseResult<String>> addCar(int goodsId,int goodsNum,int merchantId);
    }
}
