/*
 * Declares the Retrofit endpoints for the user's own account area: profile, favourites, browse and
 * listen history, points records, feedback, buyer and merchant orders, delivery addresses,
 * uploaded videos, messages, merchant registration, and the merchant's goods. Each method only
 * describes an HTTP call, and a Retrofit instance turns it into a cold Observable that runs the
 * request when subscribed. Every response is wrapped in BaseResult, and paged lists come back as
 * ListPageBean, driven by the pageNum and pageSize query parameters. Callers build the JSON or
 * form RequestBody themselves before calling the POST and DELETE methods.
 */
package com.ixderel.fhy.net.api;

import com.ixderel.fhy.app.act.me.contract.StoreApplyContract;
import com.ixderel.fhy.app.bean.BrowserHisBean;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.MessageBean;
import com.ixderel.fhy.app.bean.MyStoreGoodsBean;
import com.ixderel.fhy.app.bean.MyStoreInfoBean;
import com.ixderel.fhy.app.bean.NoticeInfo;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.ScorePageInfoBean;
import com.ixderel.fhy.app.bean.StoreOrder;
import com.ixderel.fhy.app.bean.UserInfo;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.me.CollectionBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MeAPIService {

    /**
     * The body is sent as given, so the caller chooses its fields and content type.
     */
    @POST("app/userInfo/updateMember")
    Observable<BaseResult<String>> updateUserInfo(@Body RequestBody params);

    @GET("app/userInfo/getMember")
    Observable<BaseResult<UserInfo>> getUserInfo();

    /**
     * General form of the favourites query, with the category passed as type; the four methods
     * below pin type in the path so each can parse into its own bean.
     */
    @GET("app/collection/getCollectionList")
    Observable<BaseResult<ListPageBean<CollectionBean>>> getCollection(@Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Fixed type=3 is paired with CqStoryBean; pageNum and pageSize are appended after it as extra
     * query parameters.
     */
    @GET("app/collection/getCollectionList?type=3")
    Observable<BaseResult<ListPageBean<CqStoryBean>>> getCollectionCqyz(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * Fixed type=2 parses items as FoodShop.
     */
    @GET("app/collection/getCollectionList?type=2")
    Observable<BaseResult<ListPageBean<FoodShop>>> getCollectionFood(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * Fixed type=0 parses items as SceniceSpotBean.
     */
    @GET("app/collection/getCollectionList?type=0")
    Observable<BaseResult<ListPageBean<SceniceSpotBean>>> getCollectionScenic(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * Fixed type=1 parses items as VideoBean, the same bean getMyVideo uses.
     */
    @GET("app/collection/getCollectionList?type=1")
    Observable<BaseResult<ListPageBean<VideoBean>>> getCollectionVideo(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //浏览记录
    @GET("app/userInfo/getNewBrowseList")
    Observable<BaseResult<ListPageBean<BrowserHisBean>>> getNewBrowseList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * Shares the history path prefix but returns story items, not BrowserHisBean.
     */
    @GET("app/userInfo/getNewestLishenList")
    Observable<BaseResult<ListPageBean<CqStoryBean>>> getNewestLishenList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Unlike the other paged calls, the result is ScorePageInfoBean rather than a ListPageBean.
     */
    @GET("app/userInfo/getIntegralRecordList")
    Observable<BaseResult<ScorePageInfoBean>> getIntegralRecordList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * A raw HashMap body is serialized by whatever converter the Retrofit instance has, so its
     * keys go out as JSON field names.
     */
    @POST("app/userInfo/addFeedback")
    Observable<BaseResult<String>> addFeedback(@Body HashMap map);

    /**
     * Here type and merchantId are Strings, while getMerchantOrderList takes them as ints.
     */
    @GET("app/myorder/getOrderList")
    Observable<BaseResult<ListPageBean<Order>>> getOrderList(@Query("type") String type, @Query("pageNum") int pagenum, @Query("pageSize") int pageSize, @Query("merchantId") String merchantId);
    /**
     * These order changes go out as GET requests with orderCode in the query string, not in a
     * body.
     */
    @GET("app/myorder/updateOrderByDelete")
    Observable<BaseResult<String>> updateOrderByDelete(@Query("orderCode") String orderCode);
    @GET("app/myorder/updateOrderByCancel")
    Observable<BaseResult<String>> updateOrderByCancel(@Query("orderCode")String orderCode);

    /**
     * Sends the shipment's tracking number and carrier together for one order.
     */
    @GET("app/myorder/updateOrderByAddress")
    Observable<BaseResult<String>> updateOrderByAddress(@Query("orderCode") String orderCode, @Query("expressNum")String expressNum,@Query("expressCompany") String expressCompany);

    //商家订单
    @GET("app/myorder/getMerchantOrderList")
    Observable<BaseResult<ListPageBean<StoreOrder>>> getMerchantOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, @Query("merchantId") int merchantId);


    //地址管理
    @POST("app/address/addAddress")
    Observable<BaseResult<String>> addAddress(@Body RequestBody params);
    @POST("app/address/editAddress")
    Observable<BaseResult<String>> editAddress(@Body RequestBody params);
    /**
     * Not paged: the whole address list comes back in one plain List.
     */
    @GET("app/address/queryAddressList")
    Observable<BaseResult<List<OrderAddressBean>>> queryAddressList();
    @HTTP(method = "DELETE", path = "app/address/deleteAddresss",hasBody = true)
    Observable<BaseResult<String>> deleteAddresss(@Body RequestBody request);

    //视频
    @GET("app/radio/getRadioList")
    Observable<BaseResult<ListPageBean<VideoBean>>> getMyVideo(@Query("pageNum")int pageNum,@Query("pageSize") int pageSize);
    /**
     * Same DELETE-with-body form as deleteAddresss.
     */
    @HTTP(method = "DELETE", path = "app/radio/deleteRadio", hasBody = true)
    Observable<BaseResult<String>> deleteRadio(@Body RequestBody request);

    //消息管理
    @GET("app/message/queryMessageList")
    Observable<BaseResult<ListPageBean<MessageBean>>> getMessageList(@Query("pageNum")int pageNum,@Query("pageSize") int pageSize,@Query("type") int type);
    /**
     * Takes no parameters, so the server decides from the session which notices to return.
     */
    @GET("app/message/getMessageNotice")
    Observable<BaseResult<NoticeInfo>> getMessageNotice();
    /**
     * Like addFeedback, the read marker is sent as a raw map body.
     */
    @POST("app/message/updateMessageByRead")
    Observable<BaseResult<String>> updateMessageByRead(@Body HashMap map);

    //商家申请
    @GET("app/merchant/getMerchantInfo")
    Observable<BaseResult<MyStoreInfoBean>> getMerchantInfo();
    /**
     * Returns the bean the store-apply screen uses to refill its form.
     */
    @GET("app/merchant/getMerchantRegisterInfo")
    Observable<BaseResult<StoreApplyContract.ApplyStoreRequestParamBean>> getMerchantRegisterInfo(@Query("merchantId") int merchantId);
    /**
     * Both merchant writes take a caller-built RequestBody.
     */
    @POST("app/merchant/saveMerchant")
    Observable<BaseResult<String>> saveMerchant(@Body RequestBody request);
    @POST("app/merchant/updateMerchantByStatus")
    Observable<BaseResult<String>> updateMerchantByStatus(@Body RequestBody request);


    /**
     * Food goods have their own add and update paths, apart from the travel and shopping ones
     * below.
     */
    @POST("app/goods/addFoodGoods")
    Observable<BaseResult<String>> addFoodGoods(@Body RequestBody params);
    @POST("app/goods/updateFoodGoods")
    Observable<BaseResult<String>> updateFoodGoods(@Body RequestBody params);

    //景点
    @GET("app/goods/queryGoodsList")
    Observable<BaseResult<ListPageBean<MyStoreGoodsBean>>> queryGoodsList(@Query("id") int id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * Paths for travel goods; listing and deleting use the shared queryGoodsList and deleteGoods.
     */
    @POST("app/goods/addTravelGoods")
    Observable<BaseResult<String>> addTravelGoods(@Body RequestBody params);
    @POST("app/goods/updateTravelGoods")
    Observable<BaseResult<String>> updateTravelGoods(@Body RequestBody params);
    /**
     * One delete endpoint serves every goods kind, again as a DELETE with a body.
     */
    @HTTP(method = "DELETE",path = "app/goods/deleteGoods",hasBody = true)
    Observable<BaseResult<String>> deleteGoods(@Body RequestBody request);

    //超市商品
    @POST("app/goods/addShoppingGoods")
    Observable<BaseResult<String>> addShoppingGoods(@Body RequestBody params);
    /**
     * Adding and updating shopping goods also use separate paths.
     */
    @POST("app/goods/updateShoppingGoods")
    Observable<BaseResult<String>> updateShoppingGoods(@Body RequestBody params);
}
