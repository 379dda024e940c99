/*
 * Groups the MVP interfaces for travel stories: a Model returning RxJava Observables of
 * BaseResult, view callbacks for the list, detail and edit screens, and the matching presenters.
 * TravelPostParam is what Model.post takes, built from the three strings passed to
 * EditPresenter.post.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.contract;

import com.ixderel.fhy.app.base.BaseView;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;

import io.reactivex.Observable;
import lombok.Data;

public interface TravelContract {
    /**
     * Lombok generates getters, setters, equals, hashCode and toString for the three fields.
     */
    @Data
    class TravelPostParam{
       public  TravelPostParam(String detail, String img, String title){
            this.details=detail;
            this.img=img;
            this.title=title;
        }
        String details;
        String  img;
        String title;
    }
    interface Model{
        Observable<BaseResult<ListPageBean<TravelStoryBean>>> getTravelAll(int page);
        /**
         * Takes memberId before year, while the three-argument Presenter.getMyTravel takes year
         * before memberId, so keep the order straight when wiring them together.
         */
        Observable<BaseResult<ListPageBean<TravelStoryBean>>> getTravelMine(int memberId, int year,int page);
        Observable<BaseResult<TravelStoryBean>> getDetail(int groupId);
        Observable<BaseResult<String>> post(TravelPostParam param);
        Observable<BaseResult<String>> delete(String id);
    }
    interface View extends BaseView {
        void setAllTravel(ListPageBean<TravelStoryBean> data);
        void setMyTravel(ListPageBean<TravelStoryBean> data);
        void deleteSuc();
    }
    interface DetailView extends BaseView {
        void setDetail(TravelStoryBean data);
    }
    interface Presenter {

        void getAllTravel(int page);
        void getMyTravel(int year, int page);
        void getMyTravel(int year, int memberId,int page);
        void delete(String  id);
    }

    interface EditView extends BaseView {
        void postSuc();
    }
    interface EditPresenter {
        void post(String details, String img, String title);
    }
    interface DetailPresenter {
        void getDetail(int id);
    }
}
