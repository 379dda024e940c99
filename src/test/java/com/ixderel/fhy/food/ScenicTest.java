/*
 * Drives the scenic ticket flow through real activities under Robolectric: the spot list and its
 * paging, a spot's detail page, the ticket panel, the confirm screen, and a WeChat payment that
 * cannot complete. Each screen is reached from the one before it, so the steps must run in this
 * order. A second test builds the confirm screen directly from a hand-made ticket. It checks form
 * validation, the quantity floor and the coupon saving, without any request being sent.
 */
package com.ixderel.fhy.food;

import static com.ixderel.fhy.food.FoodTestSupport.orders;
import static com.ixderel.fhy.food.FoodTestSupport.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ConfirScenicSpotsOrderActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.scenicspots.ScenicSpotsMainActivity;
import com.ixderel.fhy.app.act.order.OrderMainActivity;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.app.bean.SceniceSpotTickBean;
import com.ixderel.fhy.constant.Constant;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ScenicTest extends AppTestBase {

    /** Spot list (paged) → spot (gallery, comments, collect) → ticket panel → order with WeChat → unpaid order, the unpaid tab. */
    @Test
    public void scenicTicketFoundOrderedAndLeftUnpaid() throws Exception {
        login("13900000701");
        ScenicSpotsMainActivity list = Robolectric.buildActivity(ScenicSpotsMainActivity.class).setup().get();
        RecyclerView spots = list.findViewById(R.id.recycler_view);
        assertEquals("洪崖洞", text(row(spots, 0), R.id.title));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.refreshlayout)).autoLoadMore();
        waitFor(() -> size(spots) == 12);

        row(spots, 0).performClick();
        ScenicSpotsDetailActivity detail = next(list, ScenicSpotsDetailActivity.class);
        // The gallery counter reads current/total, so 1/3 means three images with the first one
        // shown.
        waitFor(() -> text(detail, R.id.img_num_info).equals("1/3"));
        waitFor(() -> size(detail.findViewById(R.id.messageRecyclerView)) == 3);
        click(detail, R.id.collect);
        // Collecting is confirmed by the icon switching to the filled mipmap. That result is
        // waited for, not checked at once.
        waitFor(() -> icon(detail, R.id.collect) == R.mipmap.icon_collect_y);
        RecyclerView tickets = detail.findViewById(R.id.ticketrecyclerView);
        row(tickets, 0).performClick();
        // Tapping a ticket row opens the in-page ticket panel, not a new screen, and the panel's
        // name field shows the tapped ticket.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_ticket).getVisibility());
        assertEquals("洪崖洞成人票", text(detail, R.id.tick_name));
        // The ticket's picture is loaded from its logo path, not from its title.
        Object request = detail.findViewById(R.id.tick_img).getTag(R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(Constant.API_HOST + "/files/img/c01.png", model.get(request));

        // buy2 leads to the confirm screen, where the date, the visitor and the count are filled
        // in.
        click(detail, R.id.buy2);
        ConfirScenicSpotsOrderActivity order = next(detail, ConfirScenicSpotsOrderActivity.class);
        click(order, R.id.lay_use_date);
        // Accepts the date dialog with its positive button, which fills the use date.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        type(order, R.id.name, "张三");
        type(order, R.id.id_code, "110101199003070011");
        type(order, R.id.phone, "13900000701");
        // One tap raises the count from 1 to 2. A total of ￥120.0 for two tickets means 60 each,
        // matching the stored order checked below.
        click(order, R.id.tv_add);
        assertEquals("￥120.0", text(order, R.id.price_sum_total));
        click(order, R.id.lay_wx);
        click(order, R.id.buy);

        // WeChat is not installed here: the payment fails and the unpaid orders tab opens.
        waitFor(order::isFinishing);
        assertTrue(ShadowToast.showedToast("未安装微信"));
        // Both toasts appear: the install notice was shown at some point, and the failure message
        // is the latest one.
        assertEquals("支付失败,请重新支付", ShadowToast.getTextOfLatestToast());
        Intent tab = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderMainActivity.class.getName(), tab.getComponent().getClassName());
        // Extra type 1 is the unpaid tab, the same value PayTest uses to open it.
        assertEquals(1, tab.getIntExtra("type", 0));
        // The order is stored with two tickets and a ￥120 total even though payment failed.
        Order unpaid = orders("0").get(0);
        assertEquals("洪崖洞成人票", unpaid.getGoodsName());
        assertEquals(2, unpaid.getGoodsNum());
        assertEquals(120f, unpaid.getActualPrice(), 0.001);
    }

    /** The visitor fields are checked in order, each stopping the order with its own message. */
    @Test
    public void scenicOrderChecksStopBadEntries() {
        // A bare ticket bean, passed as the goods extra, is enough to open the confirm screen.
        SceniceSpotTickBean ticket = new SceniceSpotTickBean();
        ticket.setId(1001);
        ticket.setMerchantId(101);
        ticket.setTitle("洪崖洞成人票");
        ticket.setOriginalPrice(80);
        ticket.setPresentPrice(60);
        ConfirScenicSpotsOrderActivity order = Robolectric.buildActivity(ConfirScenicSpotsOrderActivity.class,
                new Intent().putExtra("goods", ticket)).setup().get();
        // Each row holds the name, ID number, phone and expected toast. The rows differ one field
        // at a time, so each message is reached only after the earlier checks pass: an empty name,
        // a Latin-letter name, an ID whose last digit differs from the valid one, and a ten-digit
        // phone.
        String[][] cases = {
                {"", "110101199003070011", "13900000701", "请完成订单信息填写"},
                {"Tom", "110101199003070011", "13900000701", "景区会核对您的真实身份信息，请填写您的真实姓名"},
                {"张三", "110101199003070012", "13900000701", "景区会核对您的真实身份信息，请填写您的身份证号码"},
                {"张三", "110101199003070011", "1390000070", "请填写正确的电话号码以接收短信信息"}};
        ((android.widget.TextView) order.findViewById(R.id.use_date)).setText("2099-01-01");
        for (String[] c : cases) {
            type(order, R.id.name, c[0]);
            type(order, R.id.id_code, c[1]);
            type(order, R.id.phone, c[2]);
            click(order, R.id.buy);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // Nothing was sent: a request without a token would have opened the login screen.
        assertNull(shadowOf(order).getNextStartedActivity());
        // The quantity never goes below 1, and the original price shows only when it differs.
        click(order, R.id.tv_reduce);
        // Pressing reduce at a count of 1 leaves the count at 1.
        assertEquals("1", text(order, R.id.tv_num));
        // A picked percentage coupon's saving follows the count.
        FoodTest.pickCoupon(order, FoodTest.coupon(2, 90));
        click(order, R.id.tv_add);
        assertEquals("已优惠:￥12.0", text(order, R.id.tv_coupon));
        // The original price 80 differs from the present price 60, so the old price row is
        // visible.
        assertEquals(View.VISIBLE, order.findViewById(R.id.lay_price_old).getVisibility());
    }
}
