/*
 * Robolectric tests of the store application form, StoreApplyActivity, and of what
 * MyStoreInfoActivity shows afterwards. The form is filled through the views, and submit is
 * checked by the toast it shows or by the activity finishing. Each test logs in a new member
 * first, either directly or through openStore.
 */
package com.ixderel.fhy.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.ui.store.MyStoreInfoActivity;
import com.ixderel.fhy.app.act.me.ui.store.StoreApplyActivity;
import com.ixderel.fhy.stubserver.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StoreApplyTest extends StoreTestBase {

    @Test
    public void memberAppliesForAFoodStoreAndIsApproved() {
        // Applying needs a logged-in member, and the new store belongs to this member.
        login();
        StoreApplyActivity apply = Robolectric.buildActivity(StoreApplyActivity.class).setup().get();
        click(apply, R.id.type_food);
        type(apply, R.id.title, "小面馆");
        type(apply, R.id.admin, "张三");
        click(apply, R.id.area);
        // Accepting the area picker's preselected entry gives "重庆市重庆市渝中区".
        pressOk();
        assertEquals("重庆市重庆市渝中区", text(apply, R.id.area));
        type(apply, R.id.address, "解放碑1号");
        type(apply, R.id.introduct, "正宗重庆小面");
        pickPicture(apply, R.id.logoRecyclerView);
        pickPicture(apply, R.id.permitRecyclerView);
        pickPicture(apply, R.id.lisence);
        pickPicture(apply, R.id.imgs);
        click(apply, R.id.submit);
        // Submit returns before the server answers, so the test waits for the form to close.
        waitFor(apply::isFinishing);
        assertEquals("已申请,请等待审核", ShadowToast.getTextOfLatestToast());

        MyStoreInfoActivity store = Robolectric.buildActivity(MyStoreInfoActivity.class).setup().get();
        waitFor(() -> text(store, R.id.name).length() > 0);
        assertEquals("小面馆", text(store, R.id.name));
        assertEquals("丰盛美食", text(store, R.id.type));
        // Against the stub server, a new application reads as approved ("审核通过") right away.
        assertEquals("审核通过", text(store, R.id.tv_state));
    }

    @Test
    public void submitNamesTheFirstMissingField() {
        login();
        StoreApplyActivity apply = Robolectric.buildActivity(StoreApplyActivity.class).setup().get();
        click(apply, R.id.submit);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.title, "小铺");
        click(apply, R.id.submit);
        assertEquals("请输入负责人", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.admin, "王五");
        click(apply, R.id.submit);
        assertEquals("请选中地区", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.area);
        pressOk();
        click(apply, R.id.submit);
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.address, "磁器口");
        click(apply, R.id.submit);
        assertEquals("请上传门头图片", ShadowToast.getTextOfLatestToast());
        pickPicture(apply, R.id.logoRecyclerView);
        click(apply, R.id.submit);
        assertEquals("请上传营业执照图片", ShadowToast.getTextOfLatestToast());
        // The form stays open while any required field is still missing.
        assertFalse(apply.isFinishing());
    }

    @Test
    public void rejectedStoreIsAppliedForAgainAndApproved() {
        int storeId = openStore(2, "火锅店");
        // State 2 is a rejection, and this one carries a reason.
        BackendServer.auditMerchant(storeId, 2, "门头照片不清晰");
        MyStoreInfoActivity store = Robolectric.buildActivity(MyStoreInfoActivity.class).setup().get();
        waitFor(() -> "审核失败".equals(text(store, R.id.tv_state)));
        Dialog reason = ShadowDialog.getLatestDialog();
        // The rejection dialog shows the server's reason in its tv_content view.
        assertEquals("门头照片不清晰", text(reason.findViewById(android.R.id.content), R.id.tv_content));
        confirm();
        // The application form opened from the dialog loads the existing store, so title and area
        // come back filled.
        StoreApplyActivity apply = start(shadowOf(store).getNextStartedActivity());
        waitFor(() -> "火锅店".equals(text(apply, R.id.title)));
        assertEquals("重庆市重庆市渝中区", text(apply, R.id.area));
        // Only the address changes. The other fields are sent as they were loaded.
        type(apply, R.id.address, "洪崖洞2号");
        click(apply, R.id.submit);
        waitFor(apply::isFinishing);

        MyStoreInfoActivity again = Robolectric.buildActivity(MyStoreInfoActivity.class).setup().get();
        waitFor(() -> "审核通过".equals(text(again, R.id.tv_state)));
        // Clicking the state of an approved store opens the same form as read-and-edit details.
        click(again, R.id.tv_state);
        StoreApplyActivity details = start(shadowOf(again).getNextStartedActivity());
        waitFor(() -> "洪崖洞2号".equals(text(details, R.id.address)));
        assertEquals("店铺资料", text(details, R.id.page_title));
        assertEquals("确认修改", text(details, R.id.submit));
        // In details mode the store type and the permit pictures are hidden.
        assertEquals(View.GONE, details.findViewById(R.id.lay_type).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.permitRecyclerView).getVisibility());
    }
}
