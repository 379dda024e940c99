/*
 * Robolectric tests of the three goods editors, each reached from the owner's store screen.
 * myStore creates an approved store of one type and keeps its ActivityController in storeScreen.
 * The other helpers all act on that same controller: backOnStore, openEditor and deleteFirstRow.
 * Each test therefore calls myStore first, then adds goods through the editor the add button
 * starts. It then reopens that goods through the row's edit button and deletes it. Results are
 * checked on the store list after pause and resume make it reload.
 */
package com.ixderel.fhy.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.travlestorys.adapter.TravelEditAdapter;
import com.ixderel.fhy.app.act.me.ui.adapter.MyStoreGoodsAdapter;
import com.ixderel.fhy.app.act.me.ui.store.AddFoodGoodsActivity;
import com.ixderel.fhy.app.act.me.ui.store.AddFoodGoodsEditActivity;
import com.ixderel.fhy.app.act.me.ui.store.EditScenicGoodsActivity;
import com.ixderel.fhy.app.act.me.ui.store.EditShopGoodsActivity;
import com.ixderel.fhy.app.act.me.ui.store.MyStoreInfoActivity;
import com.ixderel.fhy.app.baseadapter.PictureSelectionAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each store type's goods editor, reached from my store: add, edit, then delete. */
public class StoreGoodsTest extends StoreTestBase {
    /**
     * Set by myStore and reused by the helpers. It lets them pause and resume the same screen that
     * launched the editors.
     */
    ActivityController<MyStoreInfoActivity> storeScreen;

    /**
     * Waits for the approved state because an unapproved store refuses to publish goods.
     */
    MyStoreInfoActivity myStore(int type, String name) {
        openStore(type, name);
        storeScreen = Robolectric.buildActivity(MyStoreInfoActivity.class).setup();
        MyStoreInfoActivity store = storeScreen.get();
        waitFor(() -> "审核通过".equals(text(store, R.id.tv_state)));
        return store;
    }

    /** Back on my store after an editor closed: it reloads; waits for the first row to show this title. */
    View backOnStore(String title) {
        // The pause and resume pair is what makes the screen reload. Without it the list keeps
        // showing the rows from before the editor ran.
        storeScreen.pause().resume();
        MyStoreInfoActivity store = storeScreen.get();
        waitFor(() -> {
            // While the list is reloading, row 0 may not hold a title view, hence the null check.
            TextView shown = row(store.findViewById(R.id.goodsRecyclerView), 0).findViewById(R.id.title);
            return shown != null && title.equals(shown.getText().toString());
        });
        return row(store.findViewById(R.id.goodsRecyclerView), 0);
    }

    <T extends Activity> T openEditor(View row) {
        click(row.findViewById(R.id.edit));
        // The editor is built from the very intent the edit button started, so it gets that goods'
        // extras.
        return start(shadowOf(storeScreen.get()).getNextStartedActivity());
    }

    void deleteFirstRow() {
        MyStoreInfoActivity store = storeScreen.get();
        click(row(store.findViewById(R.id.goodsRecyclerView), 0).findViewById(R.id.delete));
        confirm();
        RecyclerView list = store.findViewById(R.id.goodsRecyclerView);
        // Checks the adapter's data rather than the views, so it waits for the server delete and
        // the reload to finish.
        waitFor(() -> ((MyStoreGoodsAdapter) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void scenicTicketIsAddedEditedAndDeleted() {
        MyStoreInfoActivity store = myStore(1, "三峡景区");
        click(store, R.id.add);
        EditScenicGoodsActivity editor = start(shadowOf(store).getNextStartedActivity());
        type(editor, R.id.title, "成人票");
        // The price field keeps at most two decimals, so "88.888" is cut to "88.88".
        type(editor, R.id.price_sold, "88.888");
        assertEquals("88.88", text(editor, R.id.price_sold));
        type(editor, R.id.price_old, "120");
        type(editor, R.id.use_model, "凭身份证入园");
        click(editor, R.id.take_time);
        // Each date picker is accepted with its preselected date.
        pressOk();
        click(editor, R.id.take_time_end);
        pressOk();
        assertEquals(8, text(editor, R.id.take_time_end).length());
        type(editor, R.id.address, "南门");
        click(editor, R.id.submit);
        waitFor(editor::isFinishing);
        View ticket = backOnStore("成人票");
        assertEquals("￥88.88", text(ticket, R.id.price_sold));
        // The list formats prices from floats: 120 shows as "￥120.0" and 88.88 as "￥88.88".
        assertEquals("￥120.0", text(ticket, R.id.price_old));

        EditScenicGoodsActivity edit = openEditor(ticket);
        // The editor reloads the saved goods, including the usage rule that the list does not
        // show.
        assertEquals("凭身份证入园", text(edit, R.id.use_model));
        type(edit, R.id.title, "儿童票");
        type(edit, R.id.price_sold, "44");
        click(edit, R.id.submit);
        waitFor(edit::isFinishing);
        // "44" comes back as "￥44.0".
        assertEquals("￥44.0", text(backOnStore("儿童票"), R.id.price_sold));
        deleteFirstRow();
    }

    @Test
    public void foodPackageWithAMenuIsAddedEditedAndDeleted() {
        MyStoreInfoActivity store = myStore(2, "老火锅");
        click(store, R.id.add);
        AddFoodGoodsActivity food = start(shadowOf(store).getNextStartedActivity());
        type(food, R.id.title, "双人套餐");
        type(food, R.id.introduct, "锅底加六个菜");
        pickPicture(food, R.id.imgRecyclerView);
        click(food, R.id.add);
        // The menu group editor is started for a result. The test builds it itself from the
        // requested intent.
        ShadowActivity.IntentForResult groupRequest = shadowOf(food).getNextStartedActivityForResult();
        AddFoodGoodsEditActivity group = start(groupRequest.intent);
        type(group, R.id.name, "荤菜");
        click(group, R.id.add);
        View dish = row(group.findViewById(R.id.recycler_view), 0);
        ((EditText) dish.findViewById(R.id.name)).setText("毛肚");
        ((EditText) dish.findViewById(R.id.num)).setText("2");
        ((EditText) dish.findViewById(R.id.price)).setText("38");
        click(group, R.id.submit);
        // Activities built separately do not hand results to each other, so the group's result
        // intent is delivered to the package editor by hand.
        shadowOf(food).receiveResult(groupRequest.intent, Activity.RESULT_OK, shadowOf(group).getResultIntent());
        View menu = row(food.findViewById(R.id.foodRecyclerView), 0);
        assertEquals("荤菜", text(menu, R.id.name));
        // A dish shows as name and count in brackets: "毛肚" with 2 becomes "毛肚(2)".
        assertEquals("毛肚(2)", text(((RecyclerView) menu.findViewById(R.id.goodsRecyclerView)).getChildAt(0), R.id.name));
        type(food, R.id.price_sold, "98");
        type(food, R.id.price_old, "128");
        type(food, R.id.rub_num, "2");
        click(food, R.id.submit);
        waitFor(food::isFinishing);
        View goods = backOnStore("双人套餐");
        assertEquals("￥98.0", text(goods, R.id.price_sold));
        assertEquals("￥128.0", text(goods, R.id.price_old));
        // With a rush-buy count entered, the goods is tagged "抢购".
        assertEquals("抢购", text(goods, R.id.tag));

        AddFoodGoodsActivity edit = openEditor(goods);
        assertEquals("2", text(edit, R.id.rub_num));
        assertEquals("荤菜", text(row(edit.findViewById(R.id.foodRecyclerView), 0), R.id.name));
        // Switching to pre-order hides the rush-buy fields. After saving, the tag becomes "订购".
        click(edit, R.id.presold);
        assertEquals(View.GONE, edit.findViewById(R.id.lay_rub).getVisibility());
        click(edit, R.id.submit);
        waitFor(edit::isFinishing);
        // backOnStore cannot be used here because the title is unchanged; it would match the old
        // row before the reload. So the test waits for the tag instead.
        storeScreen.pause().resume();
        waitFor(() -> "订购".equals(text(row(store.findViewById(R.id.goodsRecyclerView), 0), R.id.tag)));
        deleteFirstRow();
    }

    @Test
    public void foodPackageSavedBeforeItsPictureIsUpWaitsForIt() {
        MyStoreInfoActivity store = myStore(2, "小面馆");
        click(store, R.id.add);
        AddFoodGoodsActivity food = start(shadowOf(store).getNextStartedActivity());
        type(food, R.id.title, "小面");
        type(food, R.id.introduct, "二两");
        type(food, R.id.price_sold, "8");
        type(food, R.id.price_old, "10");
        RecyclerView grid = food.findViewById(R.id.imgRecyclerView);
        waitFor(() -> grid.getChildCount() > 0);
        // The last cell of the picture grid is its add cell.
        click(grid.getChildAt(grid.getChildCount() - 1));
        tapAlbumPicture();
        // The album's OK is pressed with performClick alone, so no queued main-looper work runs.
        // The picture is still not processed when submit is queued behind it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View submit = food.findViewById(R.id.submit);
        submit.post(submit::performClick);   // saved as the picture is taken, before it is compressed and uploaded
        idle();
        // showedToast searches all toasts shown, so the check holds even if others came after this
        // one.
        assertTrue(ShadowToast.showedToast("请等待图片上传完成"));
        // Once the first picture reports its upload complete, a second submit goes through.
        waitFor(() -> ((PictureSelectionAdapter) grid.getAdapter()).getmDatas().get(0).isCompleteUpload());
        click(food, R.id.submit);
        waitFor(food::isFinishing);
    }

    @Test
    public void shopGoodsWithPicturesAndADetailIsAddedEditedAndDeleted() {
        MyStoreInfoActivity store = myStore(3, "蜀绣坊");
        click(store, R.id.add);
        EditShopGoodsActivity shop = start(shadowOf(store).getNextStartedActivity());
        type(shop, R.id.et_title, "蜀绣团扇");
        type(shop, R.id.et_content, "手工蜀绣");
        pickPicture(shop, R.id.imageRecycleview);
        type(shop, R.id.price_sold, "66");
        type(shop, R.id.price_old, "88");
        type(shop, R.id.store_num, "5");
        click(shop, R.id.folder);
        ShadowActivity.IntentForResult textRequest = shadowOf(shop).getNextStartedActivityForResult();
        // The text editor's answer is faked with a "text" extra. It becomes the first detail row.
        shadowOf(shop).receiveResult(textRequest.intent, Activity.RESULT_OK, new Intent().putExtra("text", "双面绣，手工装裱"));
        // the bar's "add picture" (the detail rows hold views with the same id)
        click(((View) shop.findViewById(R.id.folder).getParent()).findViewById(R.id.img));
        tapAlbumPicture();
        TravelEditAdapter details = (TravelEditAdapter) ((RecyclerView) shop.findViewById(R.id.detailRecyclerView)).getAdapter();
        // The details end up as two rows, the text and then the picture. The wait ends once the
        // picture row has a server image, that is, once it is uploaded.
        waitFor(() -> details.getItemCount() == 2 && details.getItem(1).getServerImg() != null);
        // This editor saves through tv_right, not through a submit button.
        click(shop, R.id.tv_right);
        waitFor(shop::isFinishing);
        View goods = backOnStore("蜀绣团扇");
        assertEquals("￥66.0", text(goods, R.id.price_sold));

        EditShopGoodsActivity edit = openEditor(goods);
        assertEquals("5", text(edit, R.id.store_num));
        click(row(edit.findViewById(R.id.detailRecyclerView), 0));
        ShadowActivity.IntentForResult textEdit = shadowOf(edit).getNextStartedActivityForResult();
        // Clicking the text row reopens the text editor with that row's current text.
        assertEquals("双面绣，手工装裱", textEdit.intent.getStringExtra("text"));
        shadowOf(edit).receiveResult(textEdit.intent, Activity.RESULT_OK, new Intent().putExtra("text", "双面绣"));
        assertEquals("双面绣", text(row(edit.findViewById(R.id.detailRecyclerView), 0), R.id.text));
        // The edited text replaces its row rather than adding one, so the count stays at two.
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.detailRecyclerView)).getAdapter().getItemCount());
        type(edit, R.id.et_title, "蜀绣圆扇");
        click(edit, R.id.tv_right);
        waitFor(edit::isFinishing);
        backOnStore("蜀绣圆扇");
        deleteFirstRow();
    }
}
