/*
 * Robolectric tests of a store's order lists. Each test creates a store, which leaves the owner
 * logged in, and saves that token in merchant. It then logs in a new buyer who orders through the
 * app's order models. Finally it restores the merchant token before building the store screens.
 * The tabs of StoreOrderMainActivity are fragments, found by title, and the rows of a tab are
 * checked by order code.
 */
package com.ixderel.fhy.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CstWebActivity;
import com.ixderel.fhy.app.act.common.model.SelectAddressModel;
import com.ixderel.fhy.app.act.main.ui.food.contract.ConfirFoodOrderContract;
import com.ixderel.fhy.app.act.main.ui.food.model.ConfirFoodOrderModel;
import com.ixderel.fhy.app.act.main.ui.shop.contract.ConfirShopGoodsContract;
import com.ixderel.fhy.app.act.main.ui.shop.model.ConfirShopGoodsModel;
import com.ixderel.fhy.app.act.me.contract.EditGoodsContract;
import com.ixderel.fhy.app.act.me.model.EditGoodsModel;
import com.ixderel.fhy.app.act.me.ui.store.MyStoreInfoActivity;
import com.ixderel.fhy.app.act.me.ui.store.SendGoodsActivity;
import com.ixderel.fhy.app.act.me.ui.store.StoreOrderMainActivity;
import com.ixderel.fhy.app.act.order.model.OrderListModel;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.stubserver.BackendServer;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StoreOrderTest extends StoreTestBase {
    /**
     * Token of the store owner, kept so the session can be switched back after the buyer logs in.
     */
    String merchant;
    int storeId;
    int goodsId;

    void shopWithGoods() {
        storeId = openStore(3, "山城好物");
        // openStore has just logged in the store's new owner, so the current token is the
        // merchant's.
        merchant = SPUtils.getToken(RuntimeEnvironment.getApplication());
        // Original price 30 and present price 25. The buyer pays the present price.
        goodsId = addShopGoods(storeId, "火锅底料", 30f, 25f);
    }

    /** A new buyer orders the goods through the app's order models; returns the order code. */
    String buy() {
        // From here on, calls run as the new buyer.
        login();
        OrderAddressBean address = new OrderAddressBean();
        address.setAddressee("赵六");
        address.setPhone("13900001111");
        address.setProvince("重庆市");
        address.setCity("重庆市");
        address.setArea("江北区");
        address.setDetails("观音桥1号");
        // The server returns the new address id as a string.
        int addressId = Integer.parseInt(new SelectAddressModel().add(address).blockingFirst().getData());
        // One order for this store with a single goods line of quantity 2. At 25 each, the total
        // is 50.
        ConfirShopGoodsContract.CreateOrderParam order = new ConfirShopGoodsContract.CreateOrderParam(storeId, null, addressId, "尽快发货",
                Collections.singletonList(new ConfirShopGoodsContract.BuyGoodsInfo(goodsId, 2)));
        // The call answers with a list of order codes, one per store order. Only one order is
        // sent, so the code is the first entry.
        return new ConfirShopGoodsModel().createOrder(Collections.singletonList(order)).blockingFirst().getData().get(0);
    }

    /** The orders screen's list under this tab title. */
    static RecyclerView tab(StoreOrderMainActivity orders, String title) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Returns the list view of the first fragment whose title matches. A missing tab fails
            // the test.
            if (f instanceof BaseMvpFragment && title.equals(((BaseMvpFragment) f).getTitle())) return f.getView().findViewById(R.id.orderRecyclerView);
        }
        throw new AssertionError("no tab " + title);
    }

    static View firstRow(RecyclerView list, String orderCode) {
        // An empty list still shows one child without an order number, so the wait requires that
        // view and the expected code.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_order_no) != null
                && ("订单编号:" + orderCode).equals(text(list.getChildAt(0), R.id.tv_order_no)));
        return list.getChildAt(0);
    }

    @Test
    public void paidShopOrderIsShippedFromTheStoreOrders() {
        shopWithGoods();
        String code = buy();
        // Payment is made on the stub server directly, outside the app.
        BackendServer.markPaid(code);
        SPUtils.updateToken(RuntimeEnvironment.getApplication(), merchant);
        MyStoreInfoActivity store = Robolectric.buildActivity(MyStoreInfoActivity.class).setup().get();
        // The paid, unshipped order appears as a count of "1".
        waitFor(() -> "1".equals(text(store, R.id.nopay_sum)));
        click(store, R.id.nopay);
        ActivityController<StoreOrderMainActivity> screen = Robolectric.buildActivity(StoreOrderMainActivity.class,
                shadowOf(store).getNextStartedActivity()).setup();
        StoreOrderMainActivity orders = screen.get();
        View order = firstRow(tab(orders, "待使用"), code);
        // 2 × 25 gives "合计 :50.0".
        assertEquals("合计 :50.0", text(order, R.id.price_sum));
        assertEquals(View.GONE, order.findViewById(R.id.tv_delete).getVisibility());
        // A paid, unshipped order offers shipping but not deletion.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_post).getVisibility());
        click(order.findViewById(R.id.tv_post));

        SendGoodsActivity send = start(shadowOf(orders).getNextStartedActivity());
        assertEquals("填写运单号", text(send, R.id.page_title));
        type(send, R.id.postCode, "SF1234567");
        type(send, R.id.postCompany, "顺丰速运");
        click(send, R.id.submit);
        waitFor(send::isFinishing);
        // Resuming reloads the tabs. After the reload the shipped order is listed under "已完成".
        screen.pause().resume();
        View shipped = firstRow(tab(orders, "已完成"), code);
        assertEquals(View.GONE, shipped.findViewById(R.id.tv_post).getVisibility());
        RecyclerView waiting = tab(orders, "待使用");
        // The waiting tab is left with its single empty placeholder.
        waitFor(() -> waiting.getChildCount() == 1 && waiting.getChildAt(0).findViewById(R.id.tv_order_no) == null);
    }

    @Test
    public void closedOrderIsDeletedAndARowOpensTheOrderDetail() {
        shopWithGoods();
        String code = buy();
        // The buyer, still logged in, cancels the order.
        new OrderListModel().cancer(code).blockingFirst();
        SPUtils.updateToken(RuntimeEnvironment.getApplication(), merchant);
        StoreOrderMainActivity orders = Robolectric.buildActivity(StoreOrderMainActivity.class, new Intent()
                .putExtra("storeId", storeId).putExtra("type", 0).putExtra("storeType", 3)).setup().get();
        RecyclerView all = tab(orders, "全部");
        View order = firstRow(all, code);
        assertEquals(View.GONE, order.findViewById(R.id.tv_post).getVisibility());
        click(order);
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(CstWebActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page is a web page opened with the order code and userType=2.
        assertTrue(detail.getStringExtra("url").contains("orderCode=" + code + "&userType=2"));

        // A closed order offers deletion.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_delete).getVisibility());
        click(order.findViewById(R.id.tv_delete));
        waitFor(() -> all.getChildCount() == 1 && all.getChildAt(0).findViewById(R.id.tv_order_no) == null);
    }

    @Test
    public void bookedFoodPackageShowsInTheFoodStoreOrders() {
        storeId = openStore(2, "江湖菜馆");
        merchant = SPUtils.getToken(RuntimeEnvironment.getApplication());
        // as the food editor sends it: no stock field
        String goods = new EditGoodsModel().editFoodShopGoods(new EditGoodsContract.ParamFoodGoods(0, storeId, "辣子鸡套餐", 88f, 68f,
                "辣子鸡加米饭", 0, "辣子鸡加米饭", "img/c06.png", Collections.singletonList("img/c06.png"), 0, 0, null)).blockingFirst().getData();
        login();
        // The food order is sent through addScenicOrder with a quantity of 2, paid at the store.
        String code = new ConfirFoodOrderModel().addScenicOrder(new ConfirFoodOrderContract.AddFoodOrderParam(null, goods, null,
                "13900002222", String.valueOf(storeId), 2, null, "0")).blockingFirst().getData();
        SPUtils.updateToken(RuntimeEnvironment.getApplication(), merchant);
        StoreOrderMainActivity orders = Robolectric.buildActivity(StoreOrderMainActivity.class, new Intent()
                .putExtra("storeId", storeId).putExtra("type", 1).putExtra("storeType", 2)).setup().get();
        View order = firstRow(tab(orders, "待使用"), code);
        // The goods info text has the form "订购:\t<title>\n数量:\t<count>".
        assertEquals("订购:\t辣子鸡套餐\n数量:\t2", text(order, R.id.goods_info));
        assertEquals(View.GONE, order.findViewById(R.id.tv_delete).getVisibility());
        // paid at the store today: today's income counts it as the total does
        MyStoreInfoActivity store = Robolectric.buildActivity(MyStoreInfoActivity.class).setup().get();
        // 68 × 2 gives 136.0. The total is loaded asynchronously, so the test waits for it before
        // checking today's income.
        waitFor(() -> "总收入(元）\n136.0".equals(text(store, R.id.total_owen)));
        assertEquals("今日收入(元）\n136.0", text(store, R.id.day_owen));
    }
}
