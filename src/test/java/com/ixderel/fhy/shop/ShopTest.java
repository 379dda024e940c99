/*
 * Exercises the ordinary shop end to end under Robolectric: the home list with its sorting,
 * filtering and paging, search, goods detail, the cart and order confirmation. Tests set up state
 * straight through app models and API calls, such as login, an address, cart rows and coupons,
 * then open screens and compare what they show with what the backend reports through goods,
 * cartSize and myOrders. Screen loads are asynchronous, so every check on loaded data sits behind
 * waitFor. The last test drives the confirm-order adapter directly with a view holder it creates
 * itself, with no network.
 */
package com.ixderel.fhy.shop;

import static com.ixderel.fhy.shop.ShopTestSupport.addAddress;
import static com.ixderel.fhy.shop.ShopTestSupport.myOrders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.shop.ConfirOrderShopActivity;
import com.ixderel.fhy.app.act.main.ui.shop.GoodsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.shop.ScoreShopMainActivity;
import com.ixderel.fhy.app.act.main.ui.shop.ShopMainActivity;
import com.ixderel.fhy.app.act.main.ui.shop.ShopSearchActivity;
import com.ixderel.fhy.app.act.main.ui.shop.ShoppingCarActivity;
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ConfirOrderAdapter;
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ShopAdapter;
import com.ixderel.fhy.app.act.main.ui.shop.model.GoodsDetailModel;
import com.ixderel.fhy.app.act.order.OrderMainActivity;
import com.ixderel.fhy.app.act.me.model.CouponModel;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.app.bean.OrderConfirInfoBean;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.net.RetrofitClient;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends AppTestBase {

    /**
     * Reads the goods behind a screen's mDataRecyclerView; it serves both the shop home and the
     * search screen, and the cast throws ClassCastException if that list uses another adapter.
     */
    static List<ShopBean> goods(Activity a) {
        return ((ShopAdapter) ((RecyclerView) a.findViewById(R.id.mDataRecyclerView)).getAdapter()).getData();
    }

    /**
     * Counts the member's cart rows as the backend holds them, apart from any cart screen.
     */
    static int cartSize() {
        return RetrofitClient.getInstance().getMainApi().queryShoppingCarList().blockingFirst().getData().size();
    }

    @Test
    public void shopHomeShowsBannerTagsCartCountAndSortedGoods() {
        login("13900008101");
        // The cart row is added before the home screen opens, so its cart badge reads 1.
        new GoodsDetailModel().addCar(1101, 1, 1).blockingFirst();
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        ViewPager banner = shop.findViewById(R.id.shop_banner);
        RecyclerView tags = shop.findViewById(R.id.searchhot);
        // Banner pages, hot tags, the cart badge and a first page of ten goods all load
        // separately, so the wait covers all four.
        waitFor(() -> banner.getAdapter().getCount() == 2 && tags.getAdapter().getItemCount() >= 2
                && text(shop, R.id.tv_all_count).equals("1") && goods(shop).size() == 10);
        assertEquals("蜀绣", text(row(tags, 0), R.id.tag));
        ((SmartRefreshLayout) shop.findViewById(R.id.refreshlayout)).autoLoadMore();
        waitFor(() -> goods(shop).size() == 14);
        click(shop, R.id.price);   // page 1 again, cheapest first (the first goods of the default order costs 39 too)
        // The size of 10 shows the list was reloaded from page 1, since the top price of 39 alone
        // would not tell.
        waitFor(() -> goods(shop).size() == 10 && goods(shop).get(0).getPresentPrice() == 39);
        // A second tap on price flips to dearest first, with 195 at the top.
        click(shop, R.id.price);
        waitFor(() -> goods(shop).get(0).getPresentPrice() == 195);
        click(shop, R.id.free_seal);   // goods sold below their old price
        // The filter leaves five goods.
        waitFor(() -> goods(shop).size() == 5);
        // Sorting by sales puts the best seller, with 101 sold, first on a full page of ten.
        click(shop, R.id.sellnum);
        waitFor(() -> goods(shop).size() == 10 && goods(shop).get(0).getSold() == 101);
        assertEquals("石柱黄连蜂蜜", text(row(shop.findViewById(R.id.mDataRecyclerView), 0), R.id.title));
        // With the search box empty, the cart button opens the cart screen.
        click(shop, R.id.shoppingcar);
        next(shop, ShoppingCarActivity.class);
        click(row(shop.findViewById(R.id.mDataRecyclerView), 0));
        // The first row of the sales order is goods 1114, which the detail screen gets as its id
        // extra.
        assertEquals(1114, next(shop, GoodsDetailActivity.class).getIntent().getIntExtra("id", 0));
        click(shop, R.id.score_shop);
        next(shop, ScoreShopMainActivity.class);
    }

    @Test
    public void shopHomeSearchModeFiltersAndBackLeavesIt() {
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        RecyclerView tags = shop.findViewById(R.id.searchhot);
        waitFor(() -> tags.getAdapter().getItemCount() >= 2 && goods(shop).size() == 10);
        click(row(tags, 0));   // a hot tag fills the box and opens the search screen for it
        assertEquals("蜀绣", next(shop, ShopSearchActivity.class).getIntent().getStringExtra("title"));
        click(shop, R.id.shoppingcar);   // with text in the box the cart button searches here
        // The search yields one goods, and the top layout is hidden while results show.
        waitFor(() -> goods(shop).size() == 1);
        assertEquals(View.GONE, shop.findViewById(R.id.layout_top).getVisibility());
        // Back leaves search mode rather than the screen: the full first page returns, the top
        // layout shows again and the activity is not finishing.
        shop.onBackPressed();
        waitFor(() -> goods(shop).size() == 10);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.layout_top).getVisibility());
        assertFalse(shop.isFinishing());
    }

    @Test
    public void shopSearchShowsTagsResultsAndClearsHistory() {
        login("13900008102");
        ShopSearchActivity search = Robolectric.buildActivity(ShopSearchActivity.class).setup().get();
        RecyclerView hot = search.findViewById(R.id.recycleViewHot);
        waitFor(() -> hot.getAdapter().getItemCount() >= 2);
        ((EditText) search.findViewById(R.id.search)).setText("火锅");
        click(search, R.id.search_bt);
        // One match, and the tag area is hidden once results are shown.
        waitFor(() -> goods(search).size() == 1);
        assertEquals("火锅底料礼盒", goods(search).get(0).getTitle());
        assertEquals(View.GONE, search.findViewById(R.id.lay_search_tag).getVisibility());

        // A fresh search screen lists the term just searched as its only history entry.
        ShopSearchActivity again = Robolectric.buildActivity(ShopSearchActivity.class).setup().get();
        RecyclerView his = again.findViewById(R.id.recycleViewHis);
        waitFor(() -> his.getAdapter().getItemCount() == 1);
        assertEquals("火锅", text(row(his, 0), R.id.tag));
        click(again, R.id.clearhis);
        waitFor(() -> his.getAdapter().getItemCount() == 0);
        // queryContentListBySearch, asked directly, also returns an empty list, so the clear
        // reached the backend.
        assertEquals(0, RetrofitClient.getInstance().getMainApi().queryContentListBySearch(1, 10, 1, 0)
                .blockingFirst().getData().getList().size());
    }

    @Test
    public void goodsDetailAddsToCartCollectsAndBuysAQuantity() {
        login("13900008103");
        addAddress("赵六");
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        waitFor(() -> goods(shop).size() == 10);
        // The first row of the default order is goods 1101, the fan whose title the detail screen
        // shows below.
        click(row(shop.findViewById(R.id.mDataRecyclerView), 0));
        GoodsDetailActivity detail = next(shop, GoodsDetailActivity.class);
        RecyclerView comments = detail.findViewById(R.id.commentRecyclerView);
        RecyclerView recommend = detail.findViewById(R.id.recommend_recyclerView);
        // Title, four recommendations and two comments load separately, so the wait covers them
        // all.
        waitFor(() -> text(detail, R.id.title).equals("蜀绣团扇") && recommend.getAdapter().getItemCount() == 4
                && comments.getAdapter().getItemCount() == 2);
        assertEquals("库存:100", text(detail, R.id.store_num));
        assertEquals("销量:10", text(detail, R.id.sold_sum));
        // The image counter starts at the first of three.
        assertEquals("1/3", text(detail, R.id.img_num_info));
        click(detail, R.id.addShoppingCar);
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend cart now holds exactly this one row.
        assertEquals(1, cartSize());
        click(detail, R.id.collect1);
        // The collect tap is confirmed through the goods API's isCollection flag; the icon is
        // checked on the reopened copy below.
        waitFor(() -> RetrofitClient.getInstance().getMainApi().getShopping(1101).blockingFirst().getData().getIsCollection() == 1);
        // Reopened, the goods shows as collected.
        GoodsDetailActivity again = Robolectric.buildActivity(GoodsDetailActivity.class, detail.getIntent()).setup().get();
        waitFor(() -> text(again, R.id.title).equals("蜀绣团扇"));
        assertEquals(R.mipmap.icon_collect_y, icon(again, R.id.collect1));

        click(detail, R.id.buy);
        // Buy opens the in-screen selection panel rather than leaving the screen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lay_select).getVisibility());
        click(detail, R.id.tv_add);
        // Two taps raise the quantity from 1 to 3; at 39 each the confirm total is 3 × 39 = 117.0.
        click(detail, R.id.tv_add);
        click(detail, R.id.submit);
        ConfirOrderShopActivity confirm = next(detail, ConfirOrderShopActivity.class);
        waitFor(() -> text(confirm, R.id.price_sum_total).equals("￥117.0") && text(confirm, R.id.address_name).equals("赵六"));
        click(confirm, R.id.buy);
        // Buying opens the order screen, and the new order is then read from the backend.
        next(confirm, OrderMainActivity.class);
        Order order = myOrders().get(0);
        // The order keeps the quantity picked on the detail screen and its 117 total.
        assertEquals(3, order.getGoodsNum());
        assertEquals(117f, order.getActualPrice(), 0.001);
        assertEquals(0, order.getStatus());   // the payment stand-in answers unpaid
    }

    @Test
    public void cartChecksOutEachMerchantToAnOrderInMyOrders() {
        login("13900008104");
        addAddress("孙七");
        new GoodsDetailModel().addCar(1101, 1, 1).blockingFirst();   // merchant 301
        new GoodsDetailModel().addCar(1102, 2, 1).blockingFirst();   // merchant 302
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        click(shop, R.id.shoppingcar);
        ShoppingCarActivity cart = next(shop, ShoppingCarActivity.class);
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Selecting all sums both rows: 39 for 1101 plus 102 for 1102 gives 141.0, over two rows.
        click(cart, R.id.tv_select_all);
        assertEquals("￥141.0", text(cart, R.id.tv_totalPrice));
        assertEquals("结算(2)", text(cart, R.id.tv_submit));
        // Row 0 is 1101 at 39, so one more adds 39: 141 + 39 = 180.
        click(row(rows, 0).findViewById(R.id.tv_add));
        assertEquals("￥180.0", text(cart, R.id.tv_totalPrice));
        click(cart, R.id.tv_submit);
        ConfirOrderShopActivity confirm = next(cart, ConfirOrderShopActivity.class);
        RecyclerView groups = confirm.findViewById(R.id.data_recycleView);
        // One group per merchant, so two groups, with the default address filled in.
        waitFor(() -> groups.getAdapter().getItemCount() == 2 && text(confirm, R.id.address_name).equals("孙七"));
        assertEquals("￥180.0", text(confirm, R.id.price_sum_total));
        click(confirm, R.id.buy);
        // The failed payment still leaves orders behind, and the order screen is opened with type
        // 1.
        waitFor(() -> "支付失败,请重新支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, next(confirm, OrderMainActivity.class).getIntent().getIntExtra("type", 0));
        List<Order> orders = myOrders();
        assertEquals(2, orders.size());
        // Index 0 holds the 102 of the 1102 row and index 1 the 78 for two of 1101 at 39, one
        // order per merchant.
        assertEquals(102f, orders.get(0).getActualPrice(), 0.001);
        assertEquals(78f, orders.get(1).getActualPrice(), 0.001);
        // Checked-out rows leave the cart, so it is empty.
        assertEquals(0, cartSize());
    }

    @Test
    public void cartManageModeDeletesTheSelectedRows() {
        login("13900008105");
        new GoodsDetailModel().addCar(1103, 1, 1).blockingFirst();
        new GoodsDetailModel().addCar(1104, 1, 1).blockingFirst();
        ShoppingCarActivity cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        click(cart, R.id.tv_submit);
        // With nothing selected, checkout is refused with a toast.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // Manage mode turns the submit button into delete and hides the price area, keeping its
        // space.
        click(cart, R.id.tv_right);
        assertEquals("删除", text(cart, R.id.tv_submit));
        assertEquals(View.INVISIBLE, cart.findViewById(R.id.price_lay).getVisibility());
        // Only row 1 is checked, so deleting leaves the other row, both on screen and in the
        // backend.
        click(row(rows, 1).findViewById(R.id.check_box));
        click(cart, R.id.tv_submit);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, cartSize());
        assertEquals("梁平竹帘", text(row(rows, 0), R.id.title));
    }
    @Test
    public void pickedCouponReplacesTheLastOneAndTheTotalFollows() {
        login("13900008106");
        addAddress("周八");
        new CouponModel().addMemberCoupon(503).blockingFirst();   // 全场9折, from 30
        new GoodsDetailModel().addCar(1102, 1, 1).blockingFirst();
        // The ids extra carries goods ids as strings and opens the confirm screen straight,
        // without the cart screen.
        ArrayList<String> ids = new ArrayList<>();
        ids.add("1102");
        ConfirOrderShopActivity confirm = Robolectric.buildActivity(ConfirOrderShopActivity.class,
                new Intent().putExtra("ids", ids)).setup().get();
        RecyclerView groups = confirm.findViewById(R.id.data_recycleView);
        waitFor(() -> groups.getAdapter().getItemCount() == 1 && text(confirm, R.id.address_name).equals("周八"));
        // 51.0 before any coupon is applied.
        assertEquals("￥51.0", text(confirm, R.id.price_sum_total));
        click(row(groups, 0).findViewById(R.id.lay_coupon));
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        @SuppressWarnings("unchecked") List<Coupon> offered = (List<Coupon>) pick.getSerializableExtra("coupons");
        // The picker is offered the member's coupon 503 first.
        assertEquals(503, offered.get(0).getId());
        Coupon fiveOff = new Coupon();
        fiveOff.setId(501);
        fiveOff.setType(1);
        fiveOff.setQuotaPrice(5);
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("coupon", fiveOff));
        // The five-off coupon takes 5 from 51, giving 46.0.
        assertEquals("￥46.0", text(confirm, R.id.price_sum_total));
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("coupon", offered.get(0)));
        // Picking 503 replaces the five-off coupon rather than stacking on it: 51 × 0.9 = 45.9,
        // not 46 × 0.9, and the group shows the 5.1 saved.
        assertEquals("￥45.9", text(confirm, R.id.price_sum_total));
        assertEquals("优惠券:￥5.1", text(row(groups, 0), R.id.tv_coupon));
        // The alpay option is picked before buying.
        click(confirm, R.id.alpay);
        click(confirm, R.id.buy);
        waitFor(() -> "支付失败,请重新支付".equals(ShadowToast.getTextOfLatestToast()));
        // The order keeps the discounted 45.9.
        assertEquals(45.9f, myOrders().get(0).getActualPrice(), 0.001);
    }

    @Test
    public void remarkGoesToTheGroupItsRowShows() {
        // Two merchant groups, each with empty goods and coupon lists, are built by hand.
        ConfirOrderAdapter adapter = new ConfirOrderAdapter(new ArrayList<>());
        for (int i = 0; i < 2; i++) {
            OrderConfirInfoBean group = new OrderConfirInfoBean();
            group.setGoodsList(new ArrayList<>());
            group.setCouponList(new ArrayList<>());
            adapter.getData().add(group);
        }
        // A plain activity supplies the context the parent layout needs.
        FrameLayout parent = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        // One holder is bound to both positions in turn, as a RecyclerView recycling a row would
        // do.
        BaseViewHolder holder = adapter.createViewHolder(parent, 0);
        EditText remark = holder.getView(R.id.ed_content);
        adapter.bindViewHolder(holder, 0);
        remark.setText("放门口");
        adapter.bindViewHolder(holder, 1);   // the row is recycled for the other merchant
        // Rebinding to position 1 clears the box, so group 0's text does not show under group 1.
        assertEquals("", remark.getText().toString());
        remark.setText("下午送");
        assertEquals("放门口", adapter.getItem(0).getMessageRemark());
        // Each group keeps only the text typed while the holder showed it.
        assertEquals("下午送", adapter.getItem(1).getMessageRemark());
    }
}
