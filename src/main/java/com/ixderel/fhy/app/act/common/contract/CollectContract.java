/*
 * Defines the view, model and presenter roles for adding and removing a collection entry. The
 * presenter methods take an id and a type as two ints, while the model calls take the pair as a
 * CollectParams body and each answers with a BaseResult of String.
 */
package com.ixderel.fhy.app.act.common.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;
import lombok.AllArgsConstructor;
import lombok.Data;

public interface CollectContract {


    /**
     * Lombok generates accessors, equals, hashCode, toString and a two-argument constructor in
     * field order, id then type.
     */
    @Data
    @AllArgsConstructor
    class CollectParams {
        int id;
        int type;
    }

    interface View extends BaseView {

        /**
         * 保存收藏成功
         */
        void saveCollectSuc();

        /**
         * 取消收藏成功
         */
        void deleteCollectSuc();
    }

    interface Model {
        Observable<BaseResult<String>> addCollect(CollectParams body);

        Observable<BaseResult<String>> deleteCollect(CollectParams body);
    }

    interface Presenter {

        /**
         * 保存收藏记录
         */
        void saveCollect(int productID,int type);

        /**
         * 取消收藏
         */
        void deleteCollect(int collectId, int type);
    }
}
