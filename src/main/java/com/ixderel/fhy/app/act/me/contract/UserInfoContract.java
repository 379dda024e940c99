/*
 * Declares roles for editing profile fields: the presenter has one method each for head image,
 * area, birth and sex, matched by view callbacks, plus an update taking an UpdateUserInfoParamBean
 * and the caller's ApiSubscriber.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.google.gson.annotations.Expose;
import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;

import lombok.AllArgsConstructor;
import lombok.Data;

public interface UserInfoContract {

    interface View extends BaseView {
        void updateHead(String head);

        void updateArea(String city);

        void updateBirth(String birth);

        void updateSex(String sex);

        void UpdateSuc();

    }

    interface Model {
        Observable<BaseResult<String>> update(UpdateUserInfoParamBean paramBean);

    }

    interface Presenter {
        void updateHead(String head);

        void updateArea(String city);

        void updateBirth(String birth);

        void updateSex(String sex);

        void update(UpdateUserInfoParamBean update, ApiSubscriber<Optional<String>> updSubscriber);
    }

    @Data
    @AllArgsConstructor
    class UpdateUserInfoParamBean {
        /**
         * serialize = false matters only for a Gson built with
         * excludeFieldsWithoutExposeAnnotation, which then omits these fields when writing JSON
         * but still reads them.
         */
        @Expose(serialize = false)
        String image;
        @Expose(serialize = false)
        String nickname;
        @Expose(serialize = false)
        String born;
        @Expose(serialize = false)
        String bornAddress;
        @Expose(serialize = false)
        String sex;
        @Expose(serialize = false)
        String brief;

        /**
         * Lets the bean be created empty and filled through the Lombok setters, beside the
         * all-arguments constructor.
         */
        public UpdateUserInfoParamBean() {

        }
    }
}
