/*
 * Declares, for Retrofit, the app's main endpoints: home content, videos, scenic spots, food
 * shops, labels, points and boutique goods, cart, orders, favorites, strategies, travel journals,
 * coupons, comments, search, payment, SMS codes, configuration lists and uploads. Each method maps
 * to one HTTP call whose relative path resolves against the Retrofit base URL, and returns a cold
 * Observable of BaseResult, so the request runs only on subscription. The type argument inside
 * BaseResult decides what the converter parses into, which is why some paths are declared twice
 * with different return types. Writes send a prebuilt RequestBody or a raw HashMap for the
 * converter to serialize.
 */
package com.ixderel.fhy.net.api;

import com.ixderel.fhy.app.act.common.contract.PayContract;
import com.ixderel.fhy.app.bean.CommentBean;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.CqStoryBean;
import com.ixderel.fhy.app.bean.FoodAreaBean;
import com.ixderel.fhy.app.bean.FoodShop;
import com.ixderel.fhy.app.bean.FoodShopDetail;
import com.ixderel.fhy.app.bean.LaberTypeBean;
import com.ixderel.fhy.app.bean.OrderConfirInfoBean;
import com.ixderel.fhy.app.bean.SceniceSpotBean;
import com.ixderel.fhy.app.bean.SearchResultBean;
import com.ixderel.fhy.app.bean.SearchTag;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.app.bean.ShopCarBean;
import com.ixderel.fhy.app.bean.StrategyBean;
import com.ixderel.fhy.app.bean.SystemSignBean;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.app.bean.VideoBean;
import com.ixderel.fhy.app.bean.WelcomeBean;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.app.bean.home.HomeDataGroup;
import com.ixderel.fhy.app.bean.home.HomeNews;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MainApiService {

    /**
     * 首页调用接口
     */
    @GET("app/system/queryHomeShowList")
    Observable<BaseResult<HomeDataGroup>> queryHomeShowList();

    /**
     * 新闻资讯
     */
    @GET("app/strategy/getCoreStrategyByTop")
    Observable<BaseResult<ListPageBean<HomeNews>>> getCoreStrategyByTop();


    /**
     * 新媒体课堂娱乐页
     */
    @GET("app/radio/queryRadioViewList")
    Observable<BaseResult<ListPageBean<VideoBean>>> queryRadioViewList(@Query(value = "pageNum") int pageNum,
                                                                       @Query(value = "pageSize")int pageSize);

    /**
     * 根据ID获取视频
     */
    @GET("app/radio/getRadio")
    Observable<BaseResult<VideoBean>> getRadio(@Query(value = "id") int id);

    /**
     * 记录接口
     */
   @POST("app/radio/addRadio")
    Observable<BaseResult<String>> addRadio(@Body RequestBody body);

    /**
     * 点赞接口
     */
    @POST("app/radio/updateRadioByPraiseNum")
    Observable<BaseResult<String>> updateRadioByPraiseNum(@Body RequestBody body);

    /**
     * 取消点赞接口
     */
    @POST("app/radio/deleteRadioByPariseNum")
    Observable<BaseResult<String>> cancerPraiseVideo(@Body RequestBody body);



    /**
     * 查询会员积分
     */
    @GET("app/radio/getCurrentIntegral")
    Observable<BaseResult<String>> getCurrentIntegral();


    /**
     *获取景点
     */
    @GET("app/spot/queryScenicSpotList")
    Observable<BaseResult<List<SceniceSpotBean>>> queryScenicSpotListAll();

    /**
     * Same path as queryScenicSpotListAll, but this one sends a page query parameter instead of
     * the pageNum and pageSize pair the other paged lists use. It also parses the response as a
     * ListPageBean rather than a bare List. The caller must pick the method whose declared type
     * matches the JSON the server returns for those parameters. If the shape does not match,
     * conversion fails and the Observable ends with an error instead of emitting a result. For
     * example, queryScenicSpotList(2) requests app/spot/queryScenicSpotList?page=2, while
     * queryScenicSpotListAll() requests the bare path.
     */
    @GET("app/spot/queryScenicSpotList")
    Observable<BaseResult<ListPageBean<SceniceSpotBean>>> queryScenicSpotList(@Query("page") int page);

    /**
     * 查询景点详情
     */
    @GET("app/spot/getScenicSpot")
    Observable<BaseResult<SceniceSpotBean>> getScenicSpot(@Query(value = "id") int id);

    /**
     * 美食列表
     */
    @GET("app/foods/queryFoodsList")
    Observable<BaseResult<ListPageBean<FoodShop>>> queryFoodsList(@Query(value = "pageNum") int pageNum,
                                                                               @Query(value = "pageSize")int pageSize,
                                                                               @Query(value = "labelId")String labelId,
                                                                               @Query(value = "area")String area,
                                                                               @Query(value = "address")String address,
                                                                               @Query(value = "lat")String lat,
                                                                               @Query(value = "lon")String lon,
                                                                               @Query(value = "distance")String distance);

    /**
     * 查询美食详情
     */
    @GET("app/foods/getFoods")
    Observable<BaseResult<FoodShopDetail>> getFoods(@Query(value = "id") int id);

    /**
     * 查询美食区域列表
     */
    @GET("app/foods/getRegionList")
    Observable<BaseResult<List<FoodAreaBean>>> getRegionList();

    /**
     * 查询标签列表
     *  type 1:积分商品标签;2:特色故事标签;3:美食探索标签 ,默认1
     */
    @GET("app/system/queryLabelList")
    Observable<BaseResult<List<LaberTypeBean>>> queryLabelList(@Query(value = "type")int type);

    /**
     * 积分商品列表
     */
    @GET("app/integral/queryIntegralList")
    Observable<BaseResult<ListPageBean<ShopBean>>> queryIntegralList(@Query("pageNum")int pageNum,
                                                            @Query(value = "pageSize")int pageSize,
                                                            @Query(value = "orderBy")String orderBy,
                                                            @Query(value = "sold")String sold,
                                                            @Query(value = "price")String price,
                                                            @Query(value = "promotion")String promotion,
                                                            @Query(value = "laberId")String laberId,
                                                            @Query(value = "title")String title);

    /**
     * 方言
     */
    @GET("app/dialect/queryDialectList")
    Observable<BaseResult<ListPageBean<CqStoryBean>>> queryDialectList(@Query(value = "labelId")String labelId,
                                                                       @Query(value = "pageNum")int pageNum,
                                                                       @Query(value = "pageSize")int pageSize);


    /**
     * 查询方言详情
     */
    @GET("app/dialect/getDialectList")
    Observable<BaseResult<CqStoryBean>> getDialectList(@Query(value = "id")int id);

    /**
     * 精品购物列表
     */
    @GET("app/shopping/queryShoppingList")
    Observable<BaseResult<ListPageBean<ShopBean>>> queryShoppingList(@Query("pageNum")int pageNum,
                                                                     @Query(value = "pageSize")int pageSize,
                                                                     @Query(value = "orderBy")String orderBy,
                                                                     @Query(value = "sold")String sold,
                                                                     @Query(value = "price")String price,
                                                                     @Query(value = "promotion")String promotion,
                                                                     @Query(value = "title")String title);

    /**
     * 获取推荐精品首页
     */
    @GET("app/shopping/getTopFourRecommend")
    Observable<BaseResult<List<ShopBean>>> getTopFourRecommend();

    /**
     * 获得购物车列表
     */
    @GET("app/car/queryShoppingCarList")
    Observable<BaseResult<List<ShopCarBean>>> queryShoppingCarList();

    /**
     * 精品商品详情
     */
    @GET("app/shopping/getShopping")
    Observable<BaseResult<ShopBean>> getShopping(@Query("id") int id);

    /**
     * 积分商品详情
     */
    @GET("app/integral/getIntegralInfo")
    Observable<BaseResult<ShopBean>> getIntegralInfo(@Query("id") int id);

    /**
     * 商品加入购物车
     */
    @POST("app/car/addShoppingCar")
    Observable<BaseResult<String>> addShoppingCar(@Body HashMap params);


    /**
     * 查询购物物车数量
     */
    @GET("app/car/getCarCount")
    Observable<BaseResult<Integer>> getCarCount();

    /**
     * 删除购物物车商品
     */
    @HTTP(method = "DELETE", path = "app/car/deleteShoppingCar", hasBody = true)
    Observable<BaseResult<String>> deleteShoppingCar(@Body RequestBody body);
    /**
     * 精选购物生成订单
     */
    @POST("app/car/getShoppingByCar")
    Observable<BaseResult<List<OrderConfirInfoBean>>> getShoppingByCar(@Body HashMap body);

    /**
     * 精选生成订单
     */
    @POST("app/shopping/saveShoppingOrder")
    Observable<BaseResult<List<String>>> saveShoppingOrder(@Body RequestBody body);

    /**
     * 美食订单服务
     */
    @POST("app/foods/saveFoodsOrder")
    Observable<BaseResult<String>> saveFoodsOrder(@Body RequestBody body);

    /**
     * 美食收藏
     */
    @POST("app/system/addCollection")
    Observable<BaseResult<String>> saveCollect(@Body RequestBody body);

    /**
     * 取消收藏
     */
    @HTTP(method = "DELETE", path = "app/system/deleteCollection", hasBody = true)
    Observable<BaseResult<String>> deleteCollection(@Body RequestBody body);

    /**
     * 积分商品生成订单
     */
    @POST("app/integral/saveIntegralOrder")
    Observable<BaseResult<String>> saveIntegralOrder(@Body RequestBody body);

    /**
     * 查询系统设置
     */
    @GET("app/system/getSystemBySign")
    Observable<BaseResult<SystemSignBean>> getSystemBySign(@Query("sign")String sign);


    /**
     * 获取核心攻略
     */
    @GET("app/strategy/queryCoreStrategyList")
    Observable<BaseResult<ListPageBean<StrategyBean>>> queryCoreStrategyList(@Query(value = "pageNum")int pageNum,
                                                                             @Query(value = "pageSize")int pageSize);
    /**
     * 根据ID获取核心攻略
     */
    @GET("app/strategy/getCoreStrategy")
    Observable<BaseResult<StrategyBean>> getCoreStrategy(@Query(value = "id")int id);

    /**
     * 游记
     */
    @GET("app/travel/queryTravelRecordList")
    Observable<BaseResult<ListPageBean<TravelStoryBean>>> queryTravelRecordList(@Query(value = "pageNum")int pageNum,
                                                                       @Query(value = "pageSize")int pageSize);

    /**
     * 个人游记
     */
    @GET("app/travel/getTravelRecordByMember")
    Observable<BaseResult<ListPageBean<TravelStoryBean>>> getTravelRecordByMember(@Query(value = "pageNum")int pageNum,
                                                                             @Query(value = "pageSize")int pageSize);
    /**
     * Overload of the two-argument getTravelRecordByMember on the same path, which Java tells
     * apart only by the extra int. An int cannot be null, so year is always appended to the query
     * and this version cannot leave the year filter out; to fetch without it, call the
     * two-argument form. A call with pageNum 1 and pageSize 10 requests
     * app/travel/getTravelRecordByMember?pageNum=1&pageSize=10&year= followed by the given number.
     * The response is parsed into the same paged TravelStoryBean list as the other overload, and
     * no parameter here names the member it applies to.
     */
    @GET("app/travel/getTravelRecordByMember")
    Observable<BaseResult<ListPageBean<TravelStoryBean>>> getTravelRecordByMember(@Query(value = "pageNum")int pageNum,
                                                                                  @Query(value = "pageSize")int pageSize,
                                                                                  @Query(value = "year")int year);

    /**
     * 游记详情
     */
    @GET("app/travel/getTravelRecordInfo")
    Observable<BaseResult<TravelStoryBean>> getTravelRecordInfo(@Query(value = "id")int id);

    /**
     * 删除个人游记
     */
    @HTTP(method = "DELETE", path = "/phoenixtour/sys/travel/deleteTravel", hasBody = true)
    Observable<BaseResult<String>> deleteTravel(@Body RequestBody body);

    /**
     * 优惠卷中心
     */
    @GET("app/coupon/queryCoilCenterList")
    Observable<BaseResult<ListPageBean<Coupon>>> queryCoilCenterList(@Query(value = "pageNum")int pageNum,
                                                                   @Query(value = "pageSize")int pageSize);


    /**
     * 我的优惠券
     */
    @GET("app/coupon/getCouponList")
    Observable<BaseResult<ListPageBean<Coupon>>> getCouponList(@Query(value = "pageNum")int pageNum,
                                                               @Query(value = "pageSize")int pageSize,
                                                               @Query(value = "type")int type);

    /**
     * 优惠券列表
     */
    @GET("app/coupon/getCouponOrderList")
    Observable<BaseResult<ListPageBean<Coupon>>> getCouponOrderList(@Query(value = "pageNum")int pageNum,
                                                                 @Query(value = "pageSize")int pageSize,
                                                                 @Query(value = "type")int type,
                                                                 @Query(value = "merchantId")int merchantId,
                                                                 @Query(value = "goodsId")int goodsId,
                                                                 @Query(value = "num")int num);

    /**
     * 优惠券列表
     */
    @GET("app/coupon/getCouponOrderList")
    Observable<BaseResult<List<Coupon>>> getCouponOrderList2(@Query(value = "pageNum")int pageNum,
                                                                    @Query(value = "pageSize")int pageSize,
                                                                    @Query(value = "type")int type,
                                                                    @Query(value = "merchantId")int merchantId,
                                                                    @Query(value = "goodsId")int goodsId,
                                                                    @Query(value = "num")int num);

    /**
     * 添加优惠券
     */
    @POST("app/coupon/addMemberCoupon")
    Observable<BaseResult<String>> addMemberCoupon(@Body RequestBody body);
    /**
     * 查询评论
     */
    @GET("app/comment/queryCommentList")
    Observable<BaseResult<ListPageBean<CommentBean>>> queryCommentList(@Query(value = "type")int type,
                                                                        @Query(value = "typeId")int typeId,
                                                                        @Query(value = "pageNum")int pageNum,
                                                                        @Query(value = "pageSize")int pageSize);

    /**
     * 评论
     */
    @POST("app/comment/saveComment")
    Observable<BaseResult<String>> saveComment(@Body RequestBody body);

    /**
     * 搜索结果显示列表
     * @param type 1：景点,2:美食,3:方言,4:文化,5:游记
     */
    @GET("app/search/queryContentListBySearch")
    Observable<BaseResult<ListPageBean<SearchResultBean>>> getSearchResult(@Query(value = "pageNum")int pageNum,
                                                                         @Query(value = "pageSize")int pageSize,
                                                                           @Query(value = "type")int type,
                                                                         @Query(value = "content")String content);

    /**
     * 调取搜索记录/热门搜索
     * @param type 1:搜索记录 2:热门搜索
     */
    @GET("app/search/getSearchResult")
    Observable<BaseResult<ListPageBean<SearchTag>>> queryContentListBySearch(@Query(value = "pageNum")int pageNum,
                                                                             @Query(value = "pageSize")int pageSize,
                                                                             @Query(value = "type")int type,
                                                                              @Query(value = "isHis")int isHis);

    /**
     * 清空记录
     */
    @DELETE("app/search/deleteSearchResult")
    Observable<BaseResult<String>> deleteSearchResult();


    /**
     * 订单支付
     */
    @POST("app/orderpay/pay")
    Observable<BaseResult<PayContract.WxPayInfo>> wxpay(@Body HashMap body);

    /**
     * 支付宝订单支付
     */
    @POST("app/orderpay/pay")
    Observable<BaseResult<PayContract.AliPayInfo>> alipay(@Body HashMap body);


    /**
     * 景点订单服务接口
     */
    @POST("app/spot/saveScenicSpotOrderGoods")
    Observable<BaseResult<String>> saveScenicSpotOrderGoods(@Body RequestBody body);

    /**
     * 发送手机验证码
     */
    @GET("app/user/sendSms")
    Observable<BaseResult<String>> sendSms(@Query("mobile")String mobile);

    /**
     * 美食点赞
     */
    @POST("app/goods/updateGoodsByPraiseCount")
    Observable<BaseResult<String>> praiseFood(@Body HashMap body);

    /**
     * 美食取消点赞
     */
    @POST("app/goods/deleteGoodsByPraiseCount")
    Observable<BaseResult<String>> cancerPraiseFood(@Body HashMap body);

    /**
     * Fetches WelcomeBean entries filtered by one int type, returned as a plain List with no
     * paging parameters. The int is always sent, so queryConfigByType(1) requests
     * app/system/queryConfigByType?type=1, and a 0 is sent as type=0 rather than dropped. Unlike
     * queryLabelList, whose comment gives a meaning for each type, no values are defined here, so
     * the server decides which numbers it accepts. As with every method in this interface, the
     * request is made only when the returned Observable is subscribed, and each new subscription
     * repeats it.
     */
    @GET("app/system/queryConfigByType")
    Observable<BaseResult<List<WelcomeBean>>> queryConfigByType(@Query("type") int type);

    /**
     * Submits a new travel journal as a POST to app/travel/addTravelRecord, a relative path
     * resolved against the base URL. The caller builds the RequestBody, and its MediaType becomes
     * the request's Content-Type, so the caller chooses the encoding. The reply carries only a
     * String inside BaseResult. Deleting a journal goes through deleteTravel, whose path starts
     * with a slash. Retrofit resolves such a path from the host root and drops any path segments
     * in the base URL, so the two calls do not necessarily share a prefix.
     */
    @POST("app/travel/addTravelRecord")
    Observable<BaseResult<String>> addTravelRecord(@Body RequestBody body);

    @Multipart
    @POST("app/upload/uploadFile")
    Observable<BaseResult<String>> uploadFile(@Part MultipartBody.Part file);

}
