/*
 * Drives the points shop screens under Robolectric against the local BackendServer and checks the
 * results both on screen and through the same API the app uses. Each test opens a screen through
 * Robolectric, moves between screens with the inherited click and next helpers, and waits on
 * asynchronous loads with waitFor before it asserts. Balances are read back through myScore, so a
 * test can compare what the backend holds before and after an exchange. Login and address setup
 * come first, before the screens that read them are opened.
 */
package com.ixderel.fhy.shop;

import static com.ixderel.fhy.shop.ShopTestSupport.addAddress;
import static com.ixderel.fhy.shop.ShopTestSupport.field;
import static com.ixderel.fhy.shop.ShopTestSupport.myOrders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.SelectAddressActivity;
import com.ixderel.fhy.app.act.common.model.SelectAddressModel;
import com.ixderel.fhy.app.act.main.ui.shop.ConfirScoreOrderShopActivity;
import com.ixderel.fhy.app.act.main.ui.shop.ScoreGoodsDetailActivity;
import com.ixderel.fhy.app.act.main.ui.shop.ScoreShopMainActivity;
import com.ixderel.fhy.app.act.main.ui.shop.ShopMainActivity;
import com.ixderel.fhy.app.act.main.ui.shop.adapter.ShopScoreAdapter;
import com.ixderel.fhy.app.act.me.model.MyScoreInfoModel;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.app.bean.ShopBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.net.RetrofitClient;
import com.ixderel.fhy.stubserver.BackendServer;

import java.net.URI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ScoreShopTest extends AppTestBase {

    /**
     * Reads the member's current points from the user-info API, blocking on the first emission, so
     * asserts see the balance the backend holds rather than a figure a screen shows.
     */
    static int myScore() {
        return RetrofitClient.getInstance().getMeApi().getUserInfo().blockingFirst().getData().getIntegral();
    }

    @Test
    public void newUserBuysAScoreGoodWithScore() {
        login("13900008001");   // a new user starts with 100 points
        addAddress("李四");
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        click(shop, R.id.score_shop);
        ScoreShopMainActivity scoreShop = next(shop, ScoreShopMainActivity.class);
        RecyclerView list = scoreShop.findViewById(R.id.mDataRecyclerView);
        // The first row of the points list is the canvas bag this test exchanges.
        click(row(list, 0));
        ScoreGoodsDetailActivity detail = next(scoreShop, ScoreGoodsDetailActivity.class);
        // Both the title and the screen's private myScore field must be loaded before buying;
        // myScore is read by reflection because no view shows it.
        waitFor(() -> text(detail, R.id.title).equals("帆布袋") && field(detail, "myScore").equals(100));
        // Fifty points for one; the total and the balance below follow from this unit price.
        assertEquals("50.0", text(detail, R.id.price));
        click(detail, R.id.collect);
        waitFor(() -> icon(detail, R.id.collect) == R.mipmap.icon_collect_y);
        // Reopened, the goods shows as collected.
        ScoreGoodsDetailActivity again = Robolectric.buildActivity(ScoreGoodsDetailActivity.class, detail.getIntent()).setup().get();
        waitFor(() -> text(again, R.id.title).equals("帆布袋"));
        assertEquals(R.mipmap.icon_collect_y, icon(again, R.id.collect));
        // The purchase continues on the first detail screen; the reopened copy is used only for
        // the icon check.
        click(detail, R.id.buy);
        ConfirScoreOrderShopActivity confirm = next(detail, ConfirScoreOrderShopActivity.class);
        waitFor(() -> text(confirm, R.id.address_name).equals("李四"));
        // One tap raises the quantity from 1 to 2, so the total is 2 × 50 = 100 points, the whole
        // of the new member's balance.
        click(confirm, R.id.tv_add);
        assertEquals("100积分", text(confirm, R.id.score_sum_total));
        click(confirm, R.id.buy);
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // 100 − 100 leaves 0 points.
        assertEquals(0, myScore());
        // the exchange is recorded as type 1, which the score page draws with the exchange icon
        assertEquals(1, new MyScoreInfoModel().getScorePageInfo(1, 10).blockingFirst().getData().getRecordList().getList().get(0).getType());
        // myOrders lists newest first, so index 0 is this exchange, with the quantity of 2 set
        // above.
        Order order = myOrders().get(0);
        assertEquals("帆布袋", order.getGoodsName());
        assertEquals(2, order.getGoodsNum());
    }

    @Test
    public void scoreListFollowsLabelScoreOrderAndPaging() {
        ScoreShopMainActivity a = Robolectric.buildActivity(ScoreShopMainActivity.class).setup().get();
        RecyclerView labels = a.findViewById(R.id.laber_recyclerView);
        ShopScoreAdapter adapter = (ShopScoreAdapter) ((RecyclerView) a.findViewById(R.id.mDataRecyclerView)).getAdapter();
        // Four labels and a first page of ten goods must both be in before paging.
        waitFor(() -> labels.getAdapter().getItemCount() == 4 && adapter.getData().size() == 10);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.refreshlayout)).autoLoadMore();
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals("全部", ((TextView) row(labels, 0).findViewById(R.id.tv_title)).getText().toString());
        // Label row 2 narrows the list to five goods.
        click(row(labels, 2));   // 文创周边
        waitFor(() -> adapter.getData().size() == 5);
        // Keeps the current list object, so the wait below passes only once the adapter holds a
        // new list.
        Object shown = adapter.getData();
        click(a, R.id.price);   // cheapest first, as the label's default order already is: wait for the new page itself
        waitFor(() -> adapter.getData() != shown);
        // Cheapest first over the five goods: 140 points at index 0, 380 at index 4.
        assertEquals(140, adapter.getData().get(0).getNeedIntegral());
        assertEquals(380, adapter.getData().get(4).getNeedIntegral());
        // A second tap reverses the order, bringing 380 to the top.
        click(a, R.id.price);
        waitFor(() -> adapter.getData().get(0).getNeedIntegral() == 380);
        // Back on 全部 the descending order is kept and the list returns to a first page of ten,
        // still topped by 380.
        click(row(labels, 0));
        waitFor(() -> adapter.getData().size() == 10 && adapter.getData().get(0).getNeedIntegral() == 380);
    }

    @Test
    public void scoreBuyNeedsEnoughScoreAndAnAddress() throws Exception {
        // The port is kept so the server restarts on the address the client was built for.
        int port = URI.create(Constant.API_HOST).getPort();
        BackendServer.stop();   // the network is gone: buy is tapped on goods that did not load
        ScoreGoodsDetailActivity unloaded = Robolectric.buildActivity(ScoreGoodsDetailActivity.class,
                new Intent().putExtra("id", 1206)).setup().get();
        click(unloaded, R.id.buy);
        // Goods that never loaded start no confirm screen when buy is tapped.
        assertNull(shadowOf(unloaded).getNextStartedActivity());
        BackendServer.start(port);

        login("13900008002");   // 100 points, no address yet
        ScoreGoodsDetailActivity dear = Robolectric.buildActivity(ScoreGoodsDetailActivity.class,
                new Intent().putExtra("id", 1206)).setup().get();   // 200 points
        // Waiting for both the title and myScore makes the score check below run against loaded
        // values.
        waitFor(() -> text(dear, R.id.title).equals("手机壳") && field(dear, "myScore").equals(100));
        click(dear, R.id.buy);
        // 200 needed against 100 held, so only the toast appears and no screen starts.
        assertEquals("您的积分不够", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dear).getNextStartedActivity());

        // The goods is built by hand and handed straight to the confirm screen: 80 points with a
        // stock of 1.
        ShopBean goods = new ShopBean();
        goods.setId(1202);
        goods.setMerchantId(303);
        goods.setTitle("保温杯");
        goods.setNeedIntegral(80);
        goods.setStock(1);
        ConfirScoreOrderShopActivity confirm = Robolectric.buildActivity(ConfirScoreOrderShopActivity.class,
                new Intent().putExtra("goods", goods)).setup().get();
        click(confirm, R.id.tv_add);   // the stock is 1
        // The stock keeps the quantity at 1, so the total is 1 × 80 = 80 points.
        assertEquals("80积分", text(confirm, R.id.score_sum_total));
        click(confirm, R.id.buy);
        // This member has no address yet, so buying is refused.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        click(confirm, R.id.lay_address);
        // The address row starts the picker for a result, marked with type 1.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(SelectAddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("type", 0));
        // The address is added only now and fed back as the picker's result, taken as the first
        // entry from the app's address model.
        addAddress("王五");
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("add", new SelectAddressModel().getAddress().blockingFirst().getData().get(0)));
        assertEquals("王五", text(confirm, R.id.address_name));
        click(confirm, R.id.buy);
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // 100 − 80 leaves 20 points, and the confirm screen finishes itself after the exchange.
        assertEquals(20, myScore());
        assertTrue(confirm.isFinishing());
    }
}
