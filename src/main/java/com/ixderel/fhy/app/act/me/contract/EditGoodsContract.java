/*
 * Defines the model-view-presenter contract for saving edits to a merchant's goods in three
 * variants: shop goods, scenic goods and food goods. A presenter takes the edited values as flat
 * arguments, packs them into the matching Param class and passes it to one Model method, whose
 * Observable emits a BaseResult wrapping a String. The View has suc() as its one callback.
 * ParamScenicGoods and ParamFoodGoods begin with the same ten fields in the same order, and
 * ParamShopGoods holds those ten plus detailsJson after details.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.FoodEidtTypeBean;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

public interface EditGoodsContract {

    /**
     * Each edit method takes only the Param class of its own variant, so one goods type cannot be
     * sent with another type's fields.
     */
    interface Model {
        Observable<BaseResult<String>> editScenicShopGoods(ParamScenicGoods mParamBean);

        Observable<BaseResult<String>> editFoodShopGoods(ParamFoodGoods mParamBean);

        Observable<BaseResult<String>> editShopGoods(ParamShopGoods mParamBean);
    }

    interface View extends BaseView {
        /**
         * Takes no arguments, so the String payload of the BaseResult does not reach the view
         * through this contract.
         */
        void suc();
    }

    interface Presenter {
        /**
         * Takes no outline, yet the ParamShopGoods all-args constructor still expects one between
         * stock and logo, so the presenter has to supply a value for it there.
         */
        void editShopGoods(int id, int merchantId, String title, float originalPrice, float presentPrice, String details, String detailsJson, int stock, String logo, List<String> imgs);

        /**
         * Arguments follow ParamScenicGoods field order one for one, so they can be forwarded to
         * its constructor in the same sequence; the dates arrive as Strings and this contract does
         * not parse them.
         */
        void editScenicGoods(int id, int merchantId, String title, float originalPrice, float presentPrice, String details, int stock, String outline, String logo, List<String> imgs, String useWay, String changeStartDate, String changeEndDate, String address, String remark);

        /**
         * Arguments follow ParamFoodGoods field order; isPanicbuying and panicNum are plain ints,
         * so the type itself does not limit isPanicbuying to 1 or 0.
         */
        void editFood(int id, int merchantId, String title, float originalPrice, float presentPrice, String details, int stock, String outline, String logo, List<String> imgs, int isPanicbuying, int panicNum,List<FoodEidtTypeBean> menuList);
    }

    /**
     * Lombok generates getters, setters, equals, hashCode, toString and a constructor taking all
     * eleven fields in declaration order. Because title, details, detailsJson, outline and logo
     * are all Strings and both prices are floats, reordering fields or arguments swaps values
     * without a compile error; for example, new ParamShopGoods(1, 2, t, 9.9f, 19.9f, ...) stores
     * 9.9 as originalPrice.
     */
    @Data
    @AllArgsConstructor
    class ParamShopGoods{
        /**
         * id
         */
        int id;
        /**
         * 商户id
         */
        int merchantId;
        /**
         * 商品标题
         */
        private String title;
        /**
         * 原价
         */
        private float originalPrice;
        /**
         * 现价
         */
        private float presentPrice;
        /**
         * 商品描述
         */
        private String details;
        /**
         * 商品描述富文本
         */
        private String detailsJson;
        /**
         * 库存
         */
        private int stock;
        /**
         * 描述
         */
        private String outline;
        /**
         * 图片
         */
        private String logo;
        /**
         * 图片s
         */
        private List<String> imgs;

    }

    /**
     * The all-args constructor takes fifteen values in declaration order; useWay through remark
     * are five more Strings after imgs, so their order in the call must match exactly.
     */
    @Data
    @AllArgsConstructor
    class ParamScenicGoods {
        /**
         * id
         */
        private int id;
        /**
         * 商户id
         */
        private int merchantId;
        /**
         * 商品标题
         */
        private String title;
        /**
         * 原价
         */
        private float originalPrice;
        /**
         * 现价
         */
        private float presentPrice;
        /**
         * 商品描述
         */
        private String details;
        /**
         * 库存
         */
        private int stock;
        /**
         * 描述
         */
        private String outline;
        /**
         * 图片
         */
        private String logo;
        /**
         * 图片s
         */
        private List<String> imgs;
        /**
         * 使用方式
         */
        private String useWay;
        /**
         * 开始时间
         */
        private String changeStartDate;
        /**
         * 结束时间
         */
        private String changeEndDate;
        /**
         * 地址
         */
        private String address;
        /**
         * 备注
         */
        private String remark;
    }

    /**
     * The all-args constructor takes thirteen values in declaration order, ending with the two
     * panic-buying ints and then menuList.
     */
    @Data
    @AllArgsConstructor
    class ParamFoodGoods {
        /**
         * 商品id
         */
        private int id;
        /**
         * 商家id
         */
        private int merchantId;
        /**
         * 商品标题
         */
        private String title;
        /**
         * 原价
         */
        private float originalPrice;
        /**
         * 现价
         */
        private float presentPrice;
        /**
         * 商品描述
         */
        private String details;
        /**
         * 库存
         */
        private int stock;
        /**
         * 商品介绍
         */
        private String outline;
        /**
         * 商品主图
         */
        private String logo;
        /**
         * 商品图片
         */
        private List<String> imgs;
        /**
         * 是否添加进限时抢购  1 添加  0未添加
         */
        private int isPanicbuying;
        /**
         * 数量
         */
        private int panicNum;
        /**
         * 菜品信息列表
         */
        private List<FoodEidtTypeBean> menuList;
    }
}
