package com.ixderel.fhy.shop;

import static com.ixderel.fhy.AppTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.act.common.model.SelectAddressModel;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.net.RetrofitClient;
import com.ixderel.fhy.stubserver.BackendServer;

import java.util.List;

import org.robolectric.Robolectric;

/** Steps the shop tests share: logging in as a new user, an address, the screen a click opened. */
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

    /** Starts the screen that the last click on `from` asked for, from that very intent. */
    static <T extends Activity> T opened(Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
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

    /** The row view at this adapter position, after the list has been laid out. */
    static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
