/*
 * Presenter base that holds a nullable view reference and turns server responses into Optional
 * streams. apply composes RxTransformer's handle_result, runs the request on the io scheduler and
 * delivers results on the Android main thread. A response with code 200 becomes one Optional item
 * followed by completion. Any other code becomes a NetErrorException carrying the server message
 * and code.
 */
package com.ixderel.fhy.app.base;

import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.error.exception.NetErrorException;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V extends BaseView>{
    protected V mView;


    public void attachView(V view){
        mView=view;
    }

    public void detachView(){
        // The activity calls this from onDestroy, so callbacks that arrive afterwards must check
        // isViewAttached before using mView.
        mView=null;
    }

    public boolean isViewAttached(){
        return mView!=null;
    }






//result_data_bean 用中间变量 用BaseResult接收返回
    protected  <T> ObservableSource<Optional<T>> apply(Observable<BaseResult<T>> observable){
        return observable.compose(new RxTransformer().handle_result())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public class RxTransformer {
        public <T> ObservableTransformer<BaseResult<T>, Optional<T>> handle_result() {

            return upstream -> upstream.flatMap(new Function<BaseResult<T>, ObservableSource<Optional<T>>>() {
                @Override
                public ObservableSource<Optional<T>> apply(BaseResult<T> result) throws Exception {
                    // Example: code 401 with message m emits an error NetErrorException(m, 401)
                    // and no item.
                    if (result.getCode() == 200) {
                        // 返回正确，请求数据成功
                        return createHttpData(result.transform());
                    } else {
                        return Observable.error(new NetErrorException(result.getMsg(),result.getCode()));
                    }
                }
            });


        }

        /**
         * 创建成功的数据
         */
        public <T> Observable<Optional<T>> createHttpData(final Optional<T> data) {
            // Emits the prepared Optional and then completes, and an exception thrown while
            // emitting is passed to onError.
            return Observable.create(emitter -> {
                try {
                    emitter.onNext(data);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            });
        }
    }
}
