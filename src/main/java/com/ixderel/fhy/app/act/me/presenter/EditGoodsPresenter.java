/*
 * Saves edits to three kinds of goods: shop goods, scenic goods with five tag slots, and food
 * goods with a category, business status and type list. Each method packs its arguments into the
 * matching contract parameter object, sends it through apply, and calls mView.suc once a result
 * arrives. The response body is not read.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.EditGoodsContract;
import com.ixderel.fhy.app.act.me.model.EditGoodsModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.app.bean.FoodEidtTypeBean;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.util.List;

public class EditGoodsPresenter extends BasePresenter<EditGoodsContract.View> implements EditGoodsContract.Presenter {
    EditGoodsContract.Model model=new EditGoodsModel();


    @Override
    public void editShopGoods(int id, int shopType, String title, float price, float originalPrice, String coverUrl, String desc, int stock, String unit, List<String> imgs) {
        // The first image is sent as a separate argument next to the full list, so imgs must be
        // non-null and non-empty here, or get(0) throws before any request is made.
        apply(model.editShopGoods(new EditGoodsContract.ParamShopGoods(id,shopType,title,originalPrice,price,coverUrl,desc,stock,unit,imgs.get(0),imgs))).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> info) {
                super.onNext(info);
                mView.suc();
            }
        });
    }

    @Override
    public void editScenicGoods(int id, int shopType, String title, float price, float originalPrice, String coverUrl, int stock, String unit, String desc, List<String> imgs, String tag1, String tag2, String tag3, String tag4, String tag5) {
        // imgs is passed without reading any element, so an empty list reaches the model here. The
        // tags go in fixed positions tag1 to tag5, with no null or empty check.
        apply(model.editScenicShopGoods(new EditGoodsContract.ParamScenicGoods(id,shopType,title,price,originalPrice,coverUrl,stock,unit,desc,imgs,tag1,tag2,tag3,tag4,tag5))).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> info) {
                super.onNext(info);
                mView.suc();
            }
        });
    }

    @Override
    public void editFood(int id, int shopType, String title, float price, float originalPrice, String coverUrl, int stock, String unit, String desc, List<String> imgs, int categoryId, int businessStatus, List<FoodEidtTypeBean> types) {
        // types is forwarded as is, with categoryId and businessStatus, as the food-specific
        // fields of the parameter object.
        apply(model.editFoodShopGoods(new EditGoodsContract.ParamFoodGoods(id,shopType,title,price,originalPrice,coverUrl,stock,unit,desc,imgs,categoryId,businessStatus,types))).subscribe(new ApiSubscriber<Optional<String>>(mView,this) {
            @Override
            public void onNext(Optional<String> info) {
                super.onNext(info);
                mView.suc();
            }
        });
    }
}
