/*
 * Robolectric tests of the owner's store screen, run against the stub BackendServer. Stores and
 * goods are created through the app's own models, using the StoreTestBase helpers.
 * MyStoreInfoActivity is then built fresh, so its first load sees that data. Each click is checked
 * through the toast it shows or the intent the activity starts, read back with shadowOf.
 */
package com.ixderel.fhy.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.me.ui.store.EditShopGoodsActivity;
import com.ixderel.fhy.app.act.me.ui.store.MyStoreInfoActivity;
import com.ixderel.fhy.app.act.me.ui.store.StoreApplyActivity;
import com.ixderel.fhy.app.act.me.ui.store.StoreOrderMainActivity;
import com.ixderel.fhy.stubserver.BackendServer;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyStoreTest extends StoreTestBase {

    @Test
    public void storeShowsItsGoodsDeletesOneAndOpensOrdersAndTheEditor() {
        int storeId = openStore(3, "巴渝小铺");
        addShopGoods(storeId, "蜡染围巾", 20f, 12.5f);
        addShopGoods(storeId, "竹编篮", 0f, 30f);
        // Built only after both goods exist, so the first load already lists them.
        MyStoreInfoActivity store = Robolectric.buildActivity(MyStoreInfoActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.goodsRecyclerView);
        View second = row(list, 1);
        assertEquals("巴渝小铺", text(store, R.id.name));
        assertEquals("非遗商城", text(store, R.id.type));
        assertEquals("0", text(store, R.id.all_sum));
        // Row 0 holds the goods added last, so the list is newest first.
        View first = row(list, 0);
        assertEquals("竹编篮", text(first, R.id.title));
        // An original price of 0 hides the old-price view but keeps its space (INVISIBLE). The
        // price of 20 in the other row shows as "￥20.0".
        assertEquals(View.INVISIBLE, first.findViewById(R.id.price_old).getVisibility());
        assertEquals("￥12.5", text(second, R.id.price_sold));
        assertEquals("￥20.0", text(second, R.id.price_old));
        assertEquals(View.VISIBLE, second.findViewById(R.id.price_old).getVisibility());

        click(first.findViewById(R.id.delete));
        confirm();
        // Deleting goes through the server and a reload, so the test waits until only the other
        // goods remain.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "蜡染围巾".equals(text(row(list, 0), R.id.title)));

        click(store, R.id.nopay);
        Intent orders = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreOrderMainActivity.class.getName(), orders.getComponent().getClassName());
        // The extras pass on the store type given to openStore (3) and the new store's id.
        assertEquals(1, orders.getIntExtra("type", -1));
        assertEquals(3, orders.getIntExtra("storeType", -1));
        assertEquals(storeId, orders.getIntExtra("storeId", -1));
        click(store, R.id.add);
        Intent editor = shadowOf(store).getNextStartedActivity();
        assertEquals(EditShopGoodsActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(storeId, editor.getIntExtra("storeId", -1));
    }

    @Test
    public void storeWaitingForReviewCannotPublishGoods() {
        int storeId = openStore(1, "待审景点");
        // State 0 puts the store back to unreviewed, shown as "未审核".
        BackendServer.auditMerchant(storeId, 0, null);
        MyStoreInfoActivity store = Robolectric.buildActivity(MyStoreInfoActivity.class).setup().get();
        // The state text is filled in by an asynchronous load, so it is empty at first.
        waitFor(() -> text(store, R.id.tv_state).length() > 0);
        assertEquals("未审核", text(store, R.id.tv_state));
        click(store, R.id.tv_state);
        assertEquals("请等待审核", ShadowToast.getTextOfLatestToast());
        click(store, R.id.add);
        assertEquals("未审核通过，无法发布商品", ShadowToast.getTextOfLatestToast());
        // Null means the blocked add button started no activity.
        assertEquals(null, shadowOf(store).getNextStartedActivity());

        // Rejected without a reason, it still offers to apply again.
        BackendServer.auditMerchant(storeId, 2, null);
        // A new screen is built so that it loads the rejected state. The first screen would not
        // reload it.
        MyStoreInfoActivity rejected = Robolectric.buildActivity(MyStoreInfoActivity.class).setup().get();
        waitFor(() -> "审核失败".equals(text(rejected, R.id.tv_state)));
        // The rejection dialog's OK button leads to the application form.
        confirm();
        assertEquals(StoreApplyActivity.class.getName(), shadowOf(rejected).getNextStartedActivity().getComponent().getClassName());
    }
}
