/*
 * Tests the coupon picker in two ways. In the first, claim receives coupons in the coupon centre
 * for the logged-in member, and the picker then loads and filters them for one ticket. In the
 * second, the picker is handed a ready list of coupons and shows them. In both, open launches the
 * picker for a result from a plain Activity and then builds the picker from the captured intent,
 * so a test can read the result code and the "coupon" extra straight from the picker. data reads
 * the adapter list behind R.id.recycler_view, the list id shared by the coupon centre and the
 * picker.
 */
package com.ixderel.fhy.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CouponSelectActivity;
import com.ixderel.fhy.app.act.common.adapter.CouponAdapter;
import com.ixderel.fhy.app.act.me.ui.mycoupon.GetCouponActivity;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.Coupon;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CouponSelectTest extends AppTestBase {

    /**
     * Returns the adapter's live backing list rather than a copy, so waits that poll it see rows
     * as they arrive.
     */
    static List<Coupon> data(Activity activity) {
        return ((AppBaseQuickAdapter<Coupon>) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    /** Claims coupons in the coupon centre, as a member does before ordering. */
    static void claim(int... ids) {
        GetCouponActivity centre = Robolectric.buildActivity(GetCouponActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        // The first page loads asynchronously, and searching by id before any row is present would
        // index an empty list.
        waitFor(() -> data(centre).size() > 0);
        for (int id : ids) {
            // Walks the list until it meets the id, so every id passed in must be present in the
            // centre's list.
            int position = 0;
            while (data(centre).get(position).getId() != id) position++;
            // Scrolls first so the row at that position is laid out before row looks it up.
            list.scrollToPosition(position);
            // The lambda below needs an effectively final copy of the position.
            int at = position;
            row(list, at).findViewById(R.id.select).performClick();
            // Waits until the server's answer marks the row as received (isReceive 1) before
            // claiming the next coupon.
            waitFor(() -> data(centre).get(at).getIsReceive() == 1);
        }
    }

    /** Opens the picker the way the order screens do and returns it. */
    static CouponSelectActivity open(java.util.function.Consumer<Activity> start) {
        // The picker is started for a result from a plain Activity so that its start request can
        // be captured.
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(order);
        Intent intent = shadowOf(order).getNextStartedActivityForResult().intent;
        // Building the picker from the captured intent gives it exactly the extras that
        // startCoupon put.
        return Robolectric.buildActivity(CouponSelectActivity.class, intent).setup().get();
    }

    @Test
    public void theCouponsUsableForOneTicketAreFetchedAndOneIsPicked() {
        login("13900000064");
        // Three coupons are claimed, but only two of them are usable for this ticket, as the size
        // wait below shows.
        claim(501, 506, 507);
        // One 洪崖洞 adult ticket (goods 1001 of merchant 101), as the scenic order screen asks.
        CouponSelectActivity picker = open(order -> CouponSelectActivity.startCoupon(order, 1000, 1001, 101, 1));
        waitFor(() -> data(picker).size() == 2);
        assertEquals(501, data(picker).get(0).getId());
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // The introduct view on a row opens a dialog that shows the coupon's usage note.
        row(list, 1).findViewById(R.id.introduct).performClick();
        assertEquals("限洪崖洞使用", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Selecting a row ends the picker with RESULT_OK and puts the Coupon into the "coupon"
        // extra.
        row(list, 1).findViewById(R.id.select).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(506, ((Coupon) shadowOf(picker).getResultIntent().getSerializableExtra("coupon")).getId());
    }

    @Test
    public void aListPassedInIsShownWithEachKindsPrice() {
        ArrayList<Coupon> passed = new ArrayList<>();
        // Each pair is {type, quota}: type 0 → "5.0" 抵扣券, type 1 → "15.0" 满减券, type 2 with 85 →
        // "8.5折", and type 2 with 90 → "9折", which drops the trailing zero.
        float[][] kinds = {{0, 5}, {1, 15}, {2, 85}, {2, 90}};
        for (float[] k : kinds) {
            Coupon c = new Coupon();
            c.setType((int) k[0]);
            c.setQuotaPrice(k[1]);
            c.setValidDay("2099-12-31");
            passed.add(c);
        }
        // Only this coupon names a merchant; every other row shows the default title 凤凰游.
        passed.get(1).setMerchantName("凤凰非遗商城");
        // The shop's order screen hands over each merchant's coupons as a list.
        CouponSelectActivity picker = open(order -> CouponSelectActivity.startCoupon(order, 1000, passed));
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // The size is checked right after setup with no wait, because a list that is passed in is
        // shown without a fetch.
        assertEquals(4, ((CouponAdapter) list.getAdapter()).getData().size());
        String[][] shown = {{"5.0", "抵扣券", "凤凰游"}, {"15.0", "满减券", "凤凰非遗商城"}, {"8.5折", "折扣券", "凤凰游"}, {"9折", "折扣券", "凤凰游"}};
        for (int i = 0; i < shown.length; i++) {
            list.scrollToPosition(i);
            View row = row(list, i);
            assertEquals(shown[i][0], text(row, R.id.price));
            assertEquals(shown[i][1], text(row, R.id.tips));
            assertEquals(shown[i][2], text(row, R.id.title));
            // The price_tip label shows for the two amount types and is INVISIBLE for the two
            // discount rows.
            assertEquals(i < 2 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.price_tip).getVisibility());
        }
        assertEquals("有效期至:2099-12-31", text(row(list, 3), R.id.endDate));
    }
}
