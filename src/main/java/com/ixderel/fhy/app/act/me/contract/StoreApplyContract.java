/*
 * Declares the roles for submitting or editing a merchant application and uploading its pictures.
 * The model saves or updates one ApplyStoreRequestParamBean, loads an earlier one by id, and
 * uploads a multipart part with a string result. The view hears overall success or failure,
 * receives the loaded bean, and gets upload progress, failure and success, each tied to the
 * PictureSelectionBean concerned.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;
import com.ixderel.fhy.app.baseadapter.PictureSelectionBean;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

import lombok.AllArgsConstructor;
import lombok.Data;

import okhttp3.MultipartBody;

public interface StoreApplyContract {
    interface View extends BaseView {
        void fail();

        void suc();

        void setStoreInfo(ApplyStoreRequestParamBean paramBean);

        void onUploadProgress(int progess, PictureSelectionBean bean);

        void onUploadFailed(PictureSelectionBean bean);

        void onUploadSuc(String url, PictureSelectionBean bean);
    }

    interface Model {
        Observable<BaseResult<String>> saveMerchant(ApplyStoreRequestParamBean paramBean);

        Observable<BaseResult<String>> updateMerchant(ApplyStoreRequestParamBean paramBean);

        Observable<BaseResult<ApplyStoreRequestParamBean>> getOld(int id);

        Observable<BaseResult<String>> upload(MultipartBody.Part part);
    }

    interface Presenter {

        /**
         * Takes the same fields in the same order as the bean's all-arguments constructor, so they
         * can be passed straight through.
         */
        void save(int id,int type, String name, String relatedPerson, String details, String province, String city, String area,
                  String address, float longitude, float latitude,
                  String logo, String license, String certificate, String img);

        void getStoreInfo(int id);

        void uploadFile(PictureSelectionAdapter imgAdapter, int pos, String url);
    }

    /**
     * Lombok generates accessors, equals, hashCode, toString and a constructor taking every field
     * in declaration order, so reordering fields changes that constructor's argument order.
     */
    @Data
    @AllArgsConstructor
    class ApplyStoreRequestParamBean {

        private int id;
        /**
         * 爱心商家类型
         */
        private int type;
        /**
         * 商家名称/肖像权人名称/店主名称
         */
        private String name;
        /**
         * 企业经营者或相关负责人
         */
        private String relatedPerson;
        /**
         * 介绍
         */
        private String details;
        /**
         * 地址
         */
        private String province;

        private String city;

        private String area;

        private String address;

        /**
         * 经度
         */
        private float longitude;
        /**
         * 纬度
         */
        private float latitude;

        private String logo;
        /**
         * 营业执照
         */
        private String license;
        /**
         * 肖像权证书
         */
        private String certificate;

        private String img;
    }
}
