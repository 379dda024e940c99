package com.ixderel.fhy.shop;

import com.ixderel.fhy.app.act.common.model.SelectAddressModel;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.net.RetrofitClient;

import java.util.List;

/** Steps the shop tests share: an address, my orders, a field of a screen. */
final class ShopTestSupport {
    private ShopTestSupport() {
    }

    /** Adds an address through the app's address model (the first one becomes the default). */
    static void addAddress(String name) {
        OrderAddressBean a = new OrderAddressBean();
        a.setAddressee(name);
        a.setPhone("13900000000");
        a.setProvince("重庆市");
        a.setCity("重庆市");
        a.setArea("渝中区");
        a.setDetails("解放碑1号");
        new SelectAddressModel().add(a).blockingFirst();
    }

    /** My orders, newest first, as MeAPIService.getOrderList gives them. */
    static List<Order> myOrders() {
        return RetrofitClient.getInstance().getMeApi().getOrderList(null, 1, 20, null).blockingFirst().getData().getList();
    }

    /** A screen's field that no view shows (e.g. the score a detail screen loaded for its checks). */
    static Object field(Object screen, String name) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
