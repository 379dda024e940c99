/*
 * Checks paying again for an unpaid scenic order from the unpaid tab of my orders. The order is
 * placed through ConfirmScenicOrderModel instead of the UI, so the list already holds it when
 * OrderMainActivity opens. One row view and the newest payment dialog are then driven twice. The
 * first attempt, with WeChat, fails and leaves the order unpaid. The second attempt, made after
 * BackendServer.markPaid(code), ends in success and takes the order out of state 0.
 */
package com.ixderel.fhy.food;

import static com.ixderel.fhy.food.FoodTestSupport.orders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.scenicspots.contract.ConfirmScenicOrderContract;
import com.ixderel.fhy.app.act.main.ui.scenicspots.model.ConfirmScenicOrderModel;
import com.ixderel.fhy.app.act.order.OrderListFragment;
import com.ixderel.fhy.app.act.order.OrderMainActivity;
import com.ixderel.fhy.stubserver.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PayTest extends AppTestBase {

    /** Paying again from the unpaid tab: a choice is required, WeChat fails, an order paid meanwhile succeeds. */
    @Test
    public void payFromTheUnpaidTab() {
        login("13900000721");
        String code = new ConfirmScenicOrderModel().addScenicOrder(new ConfirmScenicOrderContract.AddScenicOrderParam(
                null, "1002", null, "张三", "110101199003070011", "13900000721", "101", "2099-01-01", 1)).blockingFirst().getData();
        // Extra type 1 opens the unpaid tab. The tab fragment is then picked by its title, not its
        // index.
        OrderMainActivity tabs = Robolectric.buildActivity(OrderMainActivity.class, new Intent().putExtra("type", 1)).setup().get();
        OrderListFragment unpaid = null;
        for (androidx.fragment.app.Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && "待付款".equals(((OrderListFragment) f).getTitle())) unpaid = (OrderListFragment) f;
        }
        RecyclerView list = unpaid.getView().findViewById(R.id.orderRecyclerView);
        // This row is kept and clicked again in the second attempt, so both attempts act on the
        // same bound view.
        View order = row(list, 0);

        order.findViewById(R.id.tv_pay).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_submit).performClick();
        // With no method picked, submit only toasts, and the same dialog is used for the next two
        // clicks.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        choose.findViewById(R.id.lay_wxpay).performClick();
        choose.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "支付失败,请重新支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("未安装微信"));
        // The failed WeChat attempt leaves the order unpaid: it is still first in state 0.
        assertEquals(code, orders("0").get(0).getOrderCode());

        // The payment service confirmed it meanwhile: the server answers state 1 and the app says so.
        BackendServer.markPaid(code);
        order.findViewById(R.id.tv_pay).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.layout_alipay).performClick();
        again.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the paid answer the order no longer appears among state 0 orders.
        assertTrue(orders("0").isEmpty());
    }
}
