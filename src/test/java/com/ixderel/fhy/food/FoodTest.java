/*
 * Tests the food screens: the shop list and its dropdown filters, the distance filter fed by the
 * device's location, the shop detail, and the order confirm screen. pack and coupon build the
 * beans the confirm screen is given, and pickCoupon feeds a chosen coupon back through the
 * activity-result path. Ordering flows are checked through orders from FoodTestSupport, which is
 * queried with state "0" for unpaid orders and "1" for confirmed ones.
 */
package com.ixderel.fhy.food;

import static com.ixderel.fhy.food.FoodTestSupport.orders;
import static com.ixderel.fhy.food.FoodTestSupport.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.food.FoodBuyDetailMainActivity;
import com.ixderel.fhy.app.act.main.ui.food.FoodConfirOrderActivity;
import com.ixderel.fhy.app.act.common.SearchActivity;
import com.ixderel.fhy.app.act.main.ui.food.FoodDetailActivity;
import com.ixderel.fhy.app.act.main.ui.food.FoodMainActivity;
import com.ixderel.fhy.app.act.order.OrderMainActivity;
import com.ixderel.fhy.app.bean.Coupon;
import com.ixderel.fhy.app.bean.FoodShopDetailData;
import com.ixderel.fhy.app.bean.Order;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FoodTest extends AppTestBase {

    /** Label, area and sub-area filters, paging, search and a row opening its shop. */
    @Test
    public void foodListFiltersAndOpensAShop() {
        FoodMainActivity list = Robolectric.buildActivity(FoodMainActivity.class).setup().get();
        RecyclerView shops = list.findViewById(R.id.recycler_view);
        // The first page holds 10 shops, and load-more brings in the remaining 2.
        waitFor(() -> size(shops) == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshlayout)).autoLoadMore();
        waitFor(() -> size(shops) == 12);

        // The type label opens the select1 list, whose row 1 is 火锅, and filtering by it leaves 3
        // shops.
        click(list, R.id.type);
        row(list.findViewById(R.id.select1), 1).performClick();
        waitFor(() -> size(shops) == 3);
        assertEquals("火锅", text(list, R.id.type));
        click(list, R.id.area);
        row(list.findViewById(R.id.select1), 1).performClick();
        // Area choice has two levels: a row in select1 picks the area and a row in select2 picks
        // its sub-area, whose name then shows on the label.
        row(list.findViewById(R.id.select2), 0).performClick();
        waitFor(() -> size(shops) == 1);
        assertEquals("渝中区", text(list, R.id.area));
        assertEquals(View.GONE, list.findViewById(R.id.lay_select).getVisibility());

        click(list, R.id.iv_right);
        Intent search = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The food list opens search with type 0.
        assertEquals(0, search.getIntExtra("type", -1));
        // The filters chosen above still apply, so the one remaining shop is 201.
        assertEquals("老码头火锅", text(row(shops, 0), R.id.title));
        row(shops, 0).performClick();
        assertEquals(201, shadowOf(list).getNextStartedActivity().getIntExtra("id", 0));
    }

    /** Without a fix the distance filter says so and sends no radius; with one it keeps near shops. */
    @Test
    public void distanceFilterUsesTheDeviceFix() {
        // Location permission is granted so that the distance filter goes on to ask for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FoodMainActivity list = Robolectric.buildActivity(FoodMainActivity.class).setup().get();
        RecyclerView shops = list.findViewById(R.id.recycler_view);
        waitFor(() -> size(shops) == 10);
        click(list, R.id.distance);
        assertEquals("获取位置失败", ShadowToast.getTextOfLatestToast());
        // Row 1 of the distance choices is 1千米.
        row(list.findViewById(R.id.select1), 1).performClick();
        waitFor(() -> "1千米".equals(text(list, R.id.distance)));
        assertEquals(10, size(shops));

        LocationManager manager = (LocationManager) list.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.55);
        fix.setLongitude(106.53);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A last known GPS location is set, which the next distance choice reads.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        click(list, R.id.distance);
        row(list.findViewById(R.id.select1), 1).performClick();
        // Within 1 km of this fix, 2 shops remain.
        waitFor(() -> size(shops) == 2);
        assertEquals("九宫格老火锅", text(row(shops, 1), R.id.title));
    }

    /** Shop → panic-buy package → two of them paid online with Alipay → unpaid order, the unpaid tab. */
    @Test
    public void foodPackageOrderedOnlineAndLeftUnpaid() {
        login("13900000711");
        FoodMainActivity list = Robolectric.buildActivity(FoodMainActivity.class).setup().get();
        row(list.findViewById(R.id.recycler_view), 0).performClick();
        FoodDetailActivity detail = next(list, FoodDetailActivity.class);
        // Package 0 of the first shop is a panic buy, so its button reads 抢购.
        View goods = row(detail.findViewById(R.id.foodRecyclerView), 0);
        assertEquals("抢购", text(goods, R.id.buy));
        goods.findViewById(R.id.buy).performClick();
        FoodConfirOrderActivity order = next(detail, FoodConfirOrderActivity.class);
        assertEquals("线上支付", text(order, R.id.payType));
        type(order, R.id.contact, "13900000711");
        click(order, R.id.tv_add);
        // One tap on tv_add raises the quantity to 2, and 2 × 128 = 256.0.
        assertEquals("￥256.0", text(order, R.id.price_sum_total));
        click(order, R.id.lay_ali);
        click(order, R.id.buy);

        // Alipay answers unpaid here: the failure toast and the unpaid orders tab.
        waitFor(order::isFinishing);
        assertEquals("支付失败,请重新支付", ShadowToast.getTextOfLatestToast());
        Intent tab = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderMainActivity.class.getName(), tab.getComponent().getClassName());
        // Type 1 opens the orders screen on its unpaid tab, where the state "0" query finds the
        // new order at 256.
        assertEquals(1, tab.getIntExtra("type", 0));
        Order unpaid = orders("0").get(0);
        assertEquals("老码头火锅双人套餐", unpaid.getGoodsName());
        assertEquals(256f, unpaid.getActualPrice(), 0.001);
    }

    /** Gallery, packages, comment preview, collect, praise, navigation and the package tabs. */
    @Test
    public void foodDetailShowsTheShopAndItsPackages() {
        login("13900000712");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FoodDetailActivity detail = Robolectric.buildActivity(FoodDetailActivity.class, new Intent().putExtra("id", 201)).setup().get();
        RecyclerView goods = detail.findViewById(R.id.foodRecyclerView);
        // Package 1 is not a panic buy, so its button reads 预定.
        assertEquals("预定", text(row(goods, 1), R.id.buy));
        assertEquals("1/3", text(detail, R.id.img_num_info));
        assertEquals("营业时间:10:00-22:00", text(detail, R.id.introduct));
        RecyclerView comments = detail.findViewById(R.id.messageRecyclerView);
        // row is called only to make sure the second comment row is laid out before the count.
        row(comments, 1);
        assertEquals(2, comments.getAdapter().getItemCount());

        click(detail, R.id.lay_collect);
        // After the server replies, the collect icon switches to icon_collect_y.
        waitFor(() -> icon(detail, R.id.collect) == R.mipmap.icon_collect_y);
        click(detail, R.id.lay_prise);
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));

        click(detail, R.id.rote);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gd).performClick();
        // The tv_gd navigation choice shows this toast on a device without that map app.
        assertEquals("请先安装高德地图", ShadowToast.getTextOfLatestToast());

        row(goods, 0).findViewById(R.id.lay_all).performClick();
        FoodBuyDetailMainActivity tabs = next(detail, FoodBuyDetailMainActivity.class);
        ViewPager pager = tabs.findViewById(R.id.view_pager);
        // Page 1 is the shop's other package, so the tabs list each of its packages.
        assertEquals("老码头火锅单人餐", pager.getAdapter().getPageTitle(1));
        // The buy button sits inside a pager page, so it exists only after that page is attached.
        waitFor(() -> tabs.findViewById(R.id.buy) != null);
        tabs.findViewById(R.id.buy).performClick();
        FoodConfirOrderActivity order = next(tabs, FoodConfirOrderActivity.class);
        assertEquals("老码头火锅双人套餐", text(order, R.id.goodsTitle));
        assertEquals("老码头火锅", text(order, R.id.page_title));
    }

    /**
     * Builds package id for merchant 201; panic is the panic-buy flag and panicNum is the
     * per-order cap.
     */
    static FoodShopDetailData pack(int id, float original, float present, int panic, int panicNum) {
        FoodShopDetailData d = new FoodShopDetailData();
        d.setId(id);
        d.setMerchantId(201);
        d.setTitle("套餐");
        d.setOriginalPrice(original);
        d.setPresentPrice(present);
        d.setIsPanicbuying(panic);
        d.setPanicNum(panicNum);
        return d;
    }

    static Coupon coupon(int type, float quota) {
        Coupon c = new Coupon();
        c.setType(type);
        c.setQuotaPrice(quota);
        return c;
    }

    /** Opens the coupon list from the order and comes back with this coupon picked. */
    static void pickCoupon(Activity order, Coupon picked) {
        // lay_coupon starts the coupon picker for a result, and receiveResult returns the coupon
        // to the order as the picker would, without building the picker.
        click(order, R.id.lay_coupon);
        Intent request = shadowOf(order).getNextStartedActivityForResult().intent;
        shadowOf(order).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("coupon", picked));
    }

    /** Discount text in tenths, the panic-buy cap, the two coupon kinds and the floor of 0. */
    @Test
    public void foodOrderPriceRules() {
        FoodConfirOrderActivity order = Robolectric.buildActivity(FoodConfirOrderActivity.class,
                new Intent().putExtra("goods", pack(1021, 160, 128, 1, 2))).setup().get();
        // 128 / 160 = 0.8, which is shown in tenths as "8.0折".
        assertEquals("8.0折", text(order, R.id.down));
        // Type 2 keeps quota percent of the price, and its saving follows the quantity; other types take quota off.
        pickCoupon(order, coupon(2, 90));
        // Type 2 with a quota of 90 saves 128 × (1 − 0.90) = 12.8 for one package.
        assertEquals("已优惠:￥12.8", text(order, R.id.tv_coupon));
        click(order, R.id.tv_add);
        click(order, R.id.tv_add);
        assertEquals("2", text(order, R.id.tv_num));
        // The cap is 2, so the second tap leaves the quantity at 2 and shows this toast.
        assertEquals("已到上限", ShadowToast.getTextOfLatestToast());
        assertEquals("已优惠:￥25.6", text(order, R.id.tv_coupon));
        // The saving doubles to 2 × 12.8 = 25.6, and 256 − 25.6 = 230.4.
        assertEquals("￥230.4", text(order, R.id.price_sum_total));
        pickCoupon(order, coupon(1, 300));
        // 300 off exceeds 256, so the total stops at 0.0 rather than going negative.
        assertEquals("￥0.0", text(order, R.id.price_sum_total));
        // A lower quantity drops the coupon chosen for the old one.
        click(order, R.id.tv_reduce);
        assertEquals("", text(order, R.id.tv_coupon));
        // With the coupon dropped, one package costs its present price of 128.0.
        assertEquals("￥128.0", text(order, R.id.price_sum_total));
    }

    /** A pay-at-store package is confirmed at once (state 1) and opens the orders, with no payment. */
    @Test
    public void payAtStoreOrderSkipsPayment() {
        login("13900000713");
        // A package that is not a panic buy (flag 0, cap 0) is paid at the store.
        FoodConfirOrderActivity order = Robolectric.buildActivity(FoodConfirOrderActivity.class,
                new Intent().putExtra("goods", pack(1022, 88, 68, 0, 0))).setup().get();
        // The payment choices are hidden because nothing is paid here.
        assertEquals(View.GONE, order.findViewById(R.id.lay_pay).getVisibility());
        assertEquals("到店支付", text(order, R.id.payType));
        type(order, R.id.contact, "13900000713");
        click(order, R.id.buy);
        // Waits until the orders screen is started after the server confirms the order.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent tab = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderMainActivity.class.getName(), tab.getComponent().getClassName());
        // Type 2 opens the orders screen on a different tab from the unpaid one.
        assertEquals(2, tab.getIntExtra("type", 0));
        assertTrue(orders("0").isEmpty());
        // The order sits in state 1 and none in state 0, so it is confirmed without payment.
        assertEquals("老码头火锅单人餐", orders("1").get(0).getGoodsName());
    }
}
