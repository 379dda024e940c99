/*
 * Robolectric tests drive the travel-story screens from end to end: the hub's paged lists, the
 * detail page, the editor with its text and picture blocks, the month-grouped gallery with
 * selection and delete, and the RichTextSwitch packing of blocks. A test reaches each screen by
 * reading the intent a click started from the current activity's shadow and building the target
 * from it, so each click's intent is read before the next click. Tests that pick pictures first
 * copy a file into the public Pictures folder so the picker dialog has an item, and the tests that
 * log in each use a different number. Each activity is built separately, so a result is handed
 * back with receiveResult.
 */
package com.ixderel.fhy.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.CommentActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.MyGalleryActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelDetailActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelEditActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelEditInputActivity;
import com.ixderel.fhy.app.act.main.ui.travlestorys.TravelMainActivity;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.app.bean.TravelStoryEditBean;
import com.ixderel.fhy.app.bean.TravelStoryGalleryData;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.constant.Constant;
import com.ixderel.fhy.utils.RichTextSwitch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TravelTest extends AppTestBase {

    /**
     * Checks that the intent names this class before building it, so navigation to the wrong
     * screen fails here; setup() takes the activity through create, start and resume, and the
     * built instance is returned.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks the newest picture in the album stand-in's dialog. */
    static void pickFirstPicture() {
        // Takes the most recent AlertDialog's content view as the grid and clicks position 0 with
        // no child view and id 0; it must run right after the tap that opens the picker, because
        // any alert dialog shown later would be read instead and the cast could fail.
        GridView grid = (GridView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        grid.performItemClick(null, 0, 0);
    }

    /**
     * Works only for lists whose adapter is a BaseQuickAdapter; the tests call it inside each
     * waitFor condition, so every check reads the adapter's data at that moment rather than a list
     * captured earlier.
     */
    static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void hubPagesAllStoriesAndOpensDetailEditorAndGallery() {
        login("13900001001");
        TravelMainActivity hub = Robolectric.buildActivity(TravelMainActivity.class).setup().get();
        RecyclerView all = hub.findViewById(R.id.allRecyclerView);
        // The first load is expected to bring exactly 10 stories; after autoLoadMore the count
        // must rise above 10, which shows the next page is added to the first rather than
        // replacing it.
        waitFor(() -> data(all).size() == 10);
        ((SmartRefreshLayout) hub.findViewById(R.id.refreshlayout)).autoLoadMore();
        waitFor(() -> data(all).size() > 10);
        // a new member has no stories of their own yet
        assertEquals(0, data(hub.findViewById(R.id.myRecyclerView)).size());

        TravelStoryBean first = (TravelStoryBean) data(all).get(0);
        // The row's title view must show the bean's title, which ties the adapter's data to what
        // the row draws.
        assertEquals(first.getTitle(), text(row(all, 0), R.id.title));
        click(row(all, 0).findViewById(R.id.lay_all));
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // before the next click; getIntExtra gives 0 when the id extra is absent.
        Intent detail = shadowOf(hub).getNextStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getId(), detail.getIntExtra("id", 0));
        // The header's right button must open the editor and my_gallery the gallery; only the
        // target class is checked here, not any extras.
        click(hub.findViewById(R.id.tv_right));
        assertEquals(TravelEditActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        click(hub.findViewById(R.id.my_gallery));
        assertEquals(MyGalleryActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailShowsTheStoryAndOpensItsComments() {
        // Built directly with id 1 and no login; the title stays empty until the story loads, so
        // its text length is the signal to go on.
        TravelDetailActivity detail = Robolectric.buildActivity(TravelDetailActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        TextView title = detail.findViewById(R.id.title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("第一次来重庆", title.getText().toString());
        TextView content = detail.findViewById(R.id.content);
        assertTrue(content.getText().toString().contains("第一次来重庆，记录这一天。"));
        // the seed story's picture on the stand-in's own host, as the app's posts store theirs
        assertEquals(Constant.IMG_HOST + "img/c03.png", ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class)[0].getSource());
        // The post time is expected in full "yyyy-MM-dd HH:mm:ss" form.
        assertEquals("2025-01-15 18:00:00", ((TextView) detail.findViewById(R.id.post_time)).getText().toString());
        click(detail.findViewById(R.id.commentsum));
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen must get type 5 and the story's id (1 here) as typeId.
        assertEquals(5, comments.getIntExtra("type", 0));
        assertEquals(1, comments.getIntExtra("typeId", 0));
    }

    @Test
    public void writtenStoryShowsInHubGalleryAndDetailThenIsDeletedFromGallery() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Puts a picture into the public Pictures folder so the picker dialog has one to offer;
        // pickFirstPicture later chooses it for both the cover and the picture block.
        Files.copy(Paths.get("stubs/server/files/img/c02.png"), new File(pictures, "cover.png").toPath());
        login("13900001002");
        // The controller is kept so that pause().resume() can be run on the hub after the save,
        // after which its own list is expected to show the new story.
        ActivityController<TravelMainActivity> hubController = Robolectric.buildActivity(TravelMainActivity.class).setup();
        TravelMainActivity hub = hubController.get();

        click(hub.findViewById(R.id.tv_right));
        TravelEditActivity edit = next(hub, TravelEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_title)).setText("山城一日");
        // The editor is filled in this order: title, cover through changecorvertimg and the
        // picker, a text block through the input screen, then a picture block through img, all
        // before save.
        click(edit.findViewById(R.id.changecorvertimg));
        pickFirstPicture();
        click(edit.findViewById(R.id.folder));
        // The request the editor made is taken from its shadow and given back below with
        // receiveResult, together with the input screen's result intent.
        Intent toInput = shadowOf(edit).getNextStartedActivityForResult().intent;
        TravelEditInputActivity input = open(TravelEditInputActivity.class, toInput);
        ((EditText) input.findViewById(R.id.et_content)).setText("洪崖洞夜景");
        click(input.findViewById(R.id.tv_right));
        shadowOf(edit).receiveResult(toInput, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        click(edit.findViewById(R.id.img));
        pickFirstPicture();
        // one tap on save: the story posts once the pictures are up
        click(edit.findViewById(R.id.tv_right));
        // The editor finishing is the only sign the test waits on that the save completed.
        waitFor(edit::isFinishing);

        hubController.pause().resume();
        RecyclerView mine = hub.findViewById(R.id.myRecyclerView);
        waitFor(() -> data(mine).size() == 1);
        TravelStoryBean story = (TravelStoryBean) data(mine).get(0);
        assertEquals("山城一日", story.getTitle());
        // The stored cover is a relative path under "upload/" rather than the local file path,
        // which shows the cover went through upload.
        assertTrue(story.getImg().startsWith("upload/"));

        click(hub.findViewById(R.id.my_gallery));
        MyGalleryActivity gallery = next(hub, MyGalleryActivity.class);
        RecyclerView months = gallery.findViewById(R.id.dataRecyclerView);
        waitFor(() -> data(months).size() == 1);
        // Calendar.MONTH counts from 0, so the +1 gives the month number; the new story falls in
        // the current month, so in March the row reads "03|月".
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals(String.format("%02d|月", month), text(row(months, 0), R.id.date));
        RecyclerView tiles = row(months, 0).findViewById(R.id.recycler_view);
        // Before selection is switched on, a tile click opens that story's detail.
        click(row(tiles, 0).findViewById(R.id.lay_all));
        TravelDetailActivity detail = next(gallery, TravelDetailActivity.class);
        TextView content = detail.findViewById(R.id.content);
        waitFor(() -> content.getText().length() > 0);
        assertEquals("山城一日", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertTrue(content.getText().toString().contains("洪崖洞夜景"));
        // Exactly one image span is expected, and its source is IMG_HOST joined to an "upload/"
        // path, so the picture block is shown by its server address.
        ImageSpan[] images = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertTrue(images[0].getSource().startsWith(Constant.IMG_HOST + "upload/"));

        // After tv_right, a tile click marks the story and the delete label carries the number
        // chosen, "删除1" for one.
        click(gallery.findViewById(R.id.tv_right));
        click(row(tiles, 0).findViewById(R.id.lay_all));
        assertEquals("删除1", ((TextView) gallery.findViewById(R.id.delete)).getText().toString());
        click(gallery.findViewById(R.id.delete));
        // Deleting must empty the month list; the hub's own list is checked again after another
        // pause and resume.
        waitFor(() -> data(months).isEmpty());
        hubController.pause().resume();
        waitFor(() -> data(mine).isEmpty());
    }

    @Test
    public void editingATextBlockReplacesItAndDeletingAsksFirst() throws Exception {
        TravelEditActivity edit = Robolectric.buildActivity(TravelEditActivity.class).setup().get();
        // Save checks the title before the cover: with neither set the title toast shows, and with
        // only a title the cover toast shows.
        click(edit.findViewById(R.id.tv_right));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_title)).setText("标题");
        click(edit.findViewById(R.id.tv_right));
        assertEquals("请选择封面图", ShadowToast.getTextOfLatestToast());

        click(edit.findViewById(R.id.folder));
        Intent add = shadowOf(edit).getNextStartedActivityForResult().intent;
        // A text block can be added by feeding the editor a result with a "text" extra, without
        // building the input screen.
        shadowOf(edit).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("text", "第一段"));
        RecyclerView blocks = edit.findViewById(R.id.detailRecyclerView);
        // Tapping a block opens the input screen with that block's text in et_content; the edited
        // text comes back as a result and replaces the block in place, with no second block added.
        click(row(blocks, 0).findViewById(R.id.lay_all));
        Intent toInput = shadowOf(edit).getNextStartedActivityForResult().intent;
        TravelEditInputActivity input = open(TravelEditInputActivity.class, toInput);
        EditText text = input.findViewById(R.id.et_content);
        assertEquals("第一段", text.getText().toString());
        text.setText("改过的第一段");
        click(input.findViewById(R.id.tv_right));
        shadowOf(edit).receiveResult(toInput, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        // The comparison relies on TravelStoryEditBean equality; in the beans these tests build,
        // the first constructor argument is 1 for text blocks and 2 for picture blocks.
        assertEquals(Arrays.asList(new TravelStoryEditBean(1, "改过的第一段", null, null)), data(blocks));

        // Delete first shows a confirm dialog and leaves the list unchanged; only tapping tv_ok in
        // that dialog removes the block.
        click(row(blocks, 0).findViewById(R.id.delete));
        assertEquals(1, data(blocks).size());
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_ok));
        assertTrue(data(blocks).isEmpty());

        // A block deleted while a picture after it is still uploading: the picture gets its address.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.copy(Paths.get("stubs/server/files/img/c02.png"), new File(pictures, "photo.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        login("13900001003");
        click(edit.findViewById(R.id.folder));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("text", "第二段"));
        // The text block's row view is kept before the picture block is added, so its delete
        // button can still be reached once the picture sits after it.
        View second = row(blocks, 0);
        click(((View) edit.findViewById(R.id.folder).getParent()).findViewById(R.id.img));   // the bar's, not the row's
        pickFirstPicture();
        // The text block is deleted and confirmed straight after the pick; the wait then expects
        // one block left whose server image is set, so the picture's address must land on it even
        // though the list shifted under it.
        second.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> data(blocks).size() == 1 && ((TravelStoryEditBean) data(blocks).get(0)).getServerImg() != null);
    }

    @Test
    public void blocksPackToHtmlAndJsonAndBack() {
        List<TravelStoryEditBean> blocks = Arrays.asList(
                new TravelStoryEditBean(1, "a<b & \"c\"\nd", null, null),
                new TravelStoryEditBean(2, null, "/sdcard/x.png", "upload/2025/01/x.png"));
        // Worked example of the HTML packing: each block becomes one <p>; in text, < becomes &lt;,
        // & becomes &amp;, a double quote becomes &quot; and a newline becomes <br/>; a picture
        // block becomes an img whose src is IMG_HOST plus the server path, and the local
        // "/sdcard/x.png" does not appear.
        assertEquals("<p>a&lt;b &amp; &quot;c&quot;<br/>d</p><p><img src=\"" + Constant.IMG_HOST + "upload/2025/01/x.png\"/></p>",
                RichTextSwitch.packDetailsRichText(blocks));
        // Packing to JSON and reading it back must give equal beans, local and server paths
        // included; an empty string and null both read as an empty list.
        assertEquals(blocks, RichTextSwitch.Json2Bean(RichTextSwitch.packDetailsJSON(blocks)));
        assertTrue(RichTextSwitch.Json2Bean("").isEmpty());
        assertTrue(RichTextSwitch.Json2Bean(null).isEmpty());
    }

    /**
     * Only the id and creation time are set, which is what the grouping test checks.
     */
    static TravelStoryBean story(int id, String createTime) {
        TravelStoryBean bean = new TravelStoryBean();
        bean.setId(id);
        bean.setCreateTime(createTime);
        return bean;
    }

    @Test
    public void galleryGroupsByMonthNewestFirstAndSelectsAll() {
        // logged out, the gallery's own load ends at the login screen and leaves the list to us
        MyGalleryActivity gallery = Robolectric.buildActivity(MyGalleryActivity.class).setup().get();
        // peekNextStartedActivityForResult leaves the intent in place; a non-null value means the
        // login screen was requested, after which the test fills the list itself.
        waitFor(() -> shadowOf(gallery).peekNextStartedActivityForResult() != null);
        ListPageBean<TravelStoryBean> page = new ListPageBean<>();
        // Worked example: Jan 5, Mar 1, Dec 31 and Mar 31 of 2024 give three groups ordered
        // December, March, January; the times 00:00:00 and 23:59:59 sit on month edges and must
        // not spill into a neighbouring month.
        page.setList(new ArrayList<>(Arrays.asList(story(1, "2024-01-05 10:00:00"), story(2, "2024-03-01 00:00:00"),
                story(3, "2024-12-31 23:59:59"), story(4, "2024-03-31 23:59:59"))));
        gallery.setMyTravel(page);
        RecyclerView months = gallery.findViewById(R.id.dataRecyclerView);
        List<?> groups = data(months);
        assertEquals(3, groups.size());
        int[] expectedMonths = {12, 3, 1};
        for (int i = 0; i < 3; i++) {
            assertEquals(expectedMonths[i], ((TravelStoryGalleryData) groups.get(i)).getMoth());
        }
        // Within March, story 2 (Mar 1) comes before story 4 (Mar 31), matching both the input
        // order and the date order.
        assertEquals(Arrays.asList(2, 4), Arrays.asList(((TravelStoryGalleryData) groups.get(1)).getMData().get(0).getId(),
                ((TravelStoryGalleryData) groups.get(1)).getMData().get(1).getId()));
        // The second row's date label is the month padded to two digits followed by "|月".
        assertEquals("03|月", text(row(months, 1), R.id.date));

        TextView delete = gallery.findViewById(R.id.delete);
        // With selection on and nothing chosen, delete only shows a toast; checkAll then selects
        // all four stories and the label reads "删除4".
        click(gallery.findViewById(R.id.tv_right));
        click(delete);
        assertEquals("请选择删除游记", ShadowToast.getTextOfLatestToast());
        click(gallery.findViewById(R.id.checkAll));
        assertEquals("删除4", delete.getText().toString());

        // a date that does not parse lands in the current month
        page.setList(new ArrayList<>(Arrays.asList(story(5, "bad"))));
        gallery.setMyTravel(page);
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, ((TravelStoryGalleryData) data(months).get(0)).getMoth());
    }
}
