/*
 * Exercises the member coupon screens and the feedback form, and each test starts from a fresh
 * member made by newMember. The coupon tests claim or add coupons, then read what
 * MyCouponActivity, GetCouponActivity and MyUsenessCouponActivity render on each row. The feedback
 * test goes through the form's two required fields before a successful submit.
 */
package com.ixderel.fhy.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.ui.mycoupon.GetCouponActivity;
import com.ixderel.fhy.app.act.me.ui.mycoupon.MyCouponActivity;
import com.ixderel.fhy.app.act.me.ui.mycoupon.MyUsenessCouponActivity;
import com.ixderel.fhy.app.act.me.ui.report.ReportActivity;
import com.ixderel.fhy.net.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class CouponAndFeedbackTest extends MeTestBase {

    @Test
    public void couponClaimedInTheCentreIsMine() {
        newMember();
        // The controller is kept so this screen can be paused while the coupon centre is open and
        // resumed later. After resuming, its list is expected to hold the claimed coupon.
        ActivityController<MyCouponActivity> mine = Robolectric.buildActivity(MyCouponActivity.class).setup();
        RecyclerView myList = mine.get().findViewById(R.id.recycler_view);
        click(mine.get().findViewById(R.id.get_coupon));
        Intent open = shadowOf(mine.get()).getNextStartedActivity();
        mine.pause();
        // The centre is built from the intent my coupons started, so it opens with whatever extras
        // that screen set.
        GetCouponActivity centre = Robolectric.buildActivity(GetCouponActivity.class, open).setup().get();
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) > 0);
        assertEquals("立即\n领取", text(row(list, 0), R.id.select));
        click(row(list, 0).findViewById(R.id.select));
        // Claiming changes the button text in place on the same row.
        waitFor(() -> text(row(list, 0), R.id.select).equals("已\n领\n取"));

        // A second centre, built without that intent, marks the already claimed coupon through its
        // tag instead.
        GetCouponActivity again = Robolectric.buildActivity(GetCouponActivity.class).setup().get();
        RecyclerView list2 = again.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list2) > 0);
        assertEquals("已领取", text(row(list2, 0), R.id.tag));
        mine.resume();
        waitFor(() -> rows(myList) == 1);
        // A 满减券 coupon shows its amount as 5.0.
        assertEquals("5.0", text(row(myList, 0), R.id.price));
        assertEquals("满减券", text(row(myList, 0), R.id.tips));
    }

    /** A discount shows in tenths without the ￥ sign; a used coupon moves to the lapsed list. */
    @Test
    public void couponsShowByKindAndState() {
        newMember();
        // Coupons 503 and 501 are added, then 501 is used on an unpaid food order, leaving only
        // 503 as usable.
        RetrofitClient.getInstance().getMainApi().addMemberCoupon(json("{\"id\":\"503\"}")).blockingFirst();
        RetrofitClient.getInstance().getMainApi().addMemberCoupon(json("{\"id\":\"501\"}")).blockingFirst();
        unpaidFoodOrder("501");
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 1);
        // The discount coupon shows as 9折 with its ￥ tip hidden. INVISIBLE keeps the tip's space
        // in the layout.
        assertEquals("9折", text(row(list, 0), R.id.price));
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.price_tip).getVisibility());

        // Row 1 lies past the single data row, so it is the list's footer. Its first child opens
        // the lapsed list.
        click(((android.view.ViewGroup) row(list, 1)).getChildAt(0));
        Intent lapsed = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyUsenessCouponActivity.class.getName(), lapsed.getComponent().getClassName());
        MyUsenessCouponActivity used = Robolectric.buildActivity(MyUsenessCouponActivity.class, lapsed).setup().get();
        RecyclerView usedList = used.findViewById(R.id.recycler_view);
        waitFor(() -> rows(usedList) == 1);
        // The used coupon 501 shows an amount, 5.0, with its ￥ tip visible.
        assertEquals("5.0", text(row(usedList, 0), R.id.price));
        assertEquals(View.VISIBLE, row(usedList, 0).findViewById(R.id.price_tip).getVisibility());
    }

    @Test
    public void feedbackNeedsContactAndContent() {
        newMember();
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        // Contact is checked before content. Each check stops the submit with its own toast, and
        // the screen stays open.
        click(activity.findViewById(R.id.tv_right));
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.contact)).setText("13900000000");
        click(activity.findViewById(R.id.tv_right));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.content)).setText("希望多些景点");
        click(activity.findViewById(R.id.tv_right));
        // A complete form is sent and the screen closes once done, so the toast is read after the
        // wait.
        waitFor(activity::isFinishing);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
