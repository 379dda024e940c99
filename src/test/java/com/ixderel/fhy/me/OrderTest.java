/*
 * Tests the my-orders screen. It covers cancelling and then deleting an unpaid order, a failed
 * payment that reopens the unpaid tab once before the paid order moves to the paid tab, and a row
 * that opens the order detail page. The screen takes its starting tab from the type extra: 0 is
 * all, 1 unpaid and 2 paid, as used here. shown returns the list of the tab on screen once that
 * fragment has a view.
 */
package com.ixderel.fhy.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CstWebActivity;
import com.ixderel.fhy.app.act.main.ui.adapter.IndexFragmentAdapter;
import com.ixderel.fhy.app.act.order.OrderMainActivity;
import com.ixderel.fhy.appcatch.SPUtils;
import com.ixderel.fhy.stubserver.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderTest extends MeTestBase {

    /**
     * Each call builds a new activity, so its list is loaded afresh.
     */
    static OrderMainActivity orders(int tab) {
        return Robolectric.buildActivity(OrderMainActivity.class, new Intent().putExtra("type", tab)).setup().get();
    }

    /** The list of the tab on screen. */
    static RecyclerView shown(OrderMainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // A pager fragment's view may not exist yet, so this waits until getView is non-null
        // before looking up the list.
        waitFor(() -> ((IndexFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView() != null);
        return ((IndexFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.orderRecyclerView);
    }

    @Test
    public void unpaidOrderIsCancelledThenDeleted() {
        newMember();
        String code = unpaidFoodOrder(null);
        OrderMainActivity unpaid = orders(1);
        RecyclerView list = shown(unpaid);
        waitFor(() -> rows(list) == 1);
        View order = row(list, 0);
        // The row shows the code returned when the order was placed.
        assertEquals("订单编号:" + code, text(order, R.id.tv_order_no));
        // Turned while open, the screen comes back with the tab's list.
        OrderMainActivity turned = Robolectric.buildActivity(OrderMainActivity.class, unpaid.getIntent()).setup().recreate().get();
        // The recreated screen's fragments are searched for any tab whose list holds the one
        // order, rather than relying on a fixed fragment.
        waitFor(() -> turned.getSupportFragmentManager().getFragments().stream().anyMatch(tab -> tab.getView() != null
                && rows(tab.getView().findViewById(R.id.orderRecyclerView)) == 1));
        assertEquals("待付款", text(order, R.id.tv_state));
        // An unpaid order offers cancel but not delete.
        assertEquals(View.GONE, order.findViewById(R.id.tv_delete).getVisibility());
        click(order.findViewById(R.id.tv_cancel));
        // Cancelling takes the order off the unpaid tab.
        waitFor(() -> rows(list) == 0);

        OrderMainActivity all = orders(0);
        RecyclerView allList = shown(all);
        waitFor(() -> rows(allList) == 1);
        // In the all tab the cancelled order shows as closed, with pay hidden and delete offered.
        assertEquals("交易关闭", text(row(allList, 0), R.id.tv_state));
        assertEquals(View.GONE, row(allList, 0).findViewById(R.id.tv_pay).getVisibility());
        click(row(allList, 0).findViewById(R.id.tv_delete));
        waitFor(() -> rows(allList) == 0);
        RecyclerView again = shown(orders(0));
        // An item count of 1 with no data rows means the adapter shows only its empty view.
        waitFor(() -> rows(again) == 0 && again.getAdapter().getItemCount() == 1);
    }

    /** Pay: the stand-in answers unpaid, so the unpaid tab opens once; once paid, the order is in the paid tab. */
    @Test
    public void payFailureReturnsToUnpaidTabOncePaidMovesTab() {
        newMember();
        String code = unpaidFoodOrder(null);
        OrderMainActivity unpaid = orders(1);
        RecyclerView list = shown(unpaid);
        waitFor(() -> rows(list) == 1);
        click(row(list, 0).findViewById(R.id.tv_pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.lay_wxpay));
        click(dialog.findViewById(R.id.tv_submit));
        waitFor(() -> "支付失败,请重新支付".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(OrderMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        // The failure starts the unpaid tab exactly once, so a second check finds no further
        // intent.
        assertNull(shadowOf(unpaid).getNextStartedActivity());

        // markPaid returns true for this code, and a newly built paid tab then lists the order as
        // 待发货.
        assertTrue(BackendServer.markPaid(code));
        RecyclerView paid = shown(orders(2));
        waitFor(() -> rows(paid) == 1);
        assertEquals("待发货", text(row(paid, 0), R.id.tv_state));
    }

    @Test
    public void orderRowOpensTheDetailPage() {
        newMember();
        String code = unpaidFoodOrder(null);
        OrderMainActivity all = orders(0);
        RecyclerView list = shown(all);
        waitFor(() -> rows(list) == 1);
        click(row(list, 0));
        Intent detail = shadowOf(all).getNextStartedActivity();
        assertEquals(CstWebActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page is the bundled web app, given the saved token, the order code and
        // userType 1 after the # in its URL.
        assertEquals("file:///android_asset/html/dist/index.html#/user/orderDetail?token=" + SPUtils.getToken(all)
                + "&orderCode=" + code + "&userType=1", detail.getStringExtra("url"));
    }
}
