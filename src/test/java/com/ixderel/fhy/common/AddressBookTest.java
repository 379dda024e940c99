/*
 * Exercises the address book and its editor. One test adds an address with the area picker and
 * picks it for an order. Another checks the order of the editor's checks. A third moves the
 * default badge through an edit and a delete. The helpers open SelectAddressActivity with a type
 * extra, and they build EditAddressActivity from the intent that a click recorded. An area is
 * picked by accepting the newest alert dialog. After each save the list is paused and resumed, and
 * the test waits for an expected row count.
 */
package com.ixderel.fhy.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.fhy.AppTestBase;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.common.EditAddressActivity;
import com.ixderel.fhy.app.act.common.SelectAddressActivity;
import com.ixderel.fhy.app.act.common.adapter.AddressSelectAdapter;
import com.ixderel.fhy.app.bean.address.OrderAddressBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddressBookTest extends AppTestBase {

    /** The address book as an order screen opens it (type 1: a tap picks the address). */
    static ActivityController<SelectAddressActivity> addressBook(int type) {
        // The type extra chooses the list's mode: these tests pass 1 to pick an address for an
        // order and 0 to manage the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAddressActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(SelectAddressActivity.class, intent).setup();
    }

    static void fill(EditAddressActivity edit, String name, String phone, String detail) {
        ((EditText) edit.findViewById(R.id.name)).setText(name);
        ((EditText) edit.findViewById(R.id.pnoneNum)).setText(phone);
        ((EditText) edit.findViewById(R.id.addressDetail)).setText(detail);
    }

    /** Opens the area picker and takes what its wheels show. */
    static void pickArea(EditAddressActivity edit) {
        // The dialog from before the click is remembered, so the wait ends only when a new alert
        // dialog appears, not on one left from an earlier pick.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        edit.findViewById(R.id.address).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        // The positive button takes whatever the wheels show at first, so every pick in these
        // tests yields the same area.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A condition that is already true makes waitFor idle the main looper once, so the chosen
        // area reaches the address view.
        waitFor(() -> true);
    }

    /** Fills and saves the editor the list opened, then comes back to the list. */
    static void save(ActivityController<SelectAddressActivity> book, EditAddressActivity edit, int rows) {
        edit.findViewById(R.id.submit).performClick();
        waitFor(edit::isFinishing);
        // The test relies on the list reloading its data when resumed. The count wait below only
        // passes once that reload brings in the saved address.
        book.pause().resume();
        RecyclerView list = book.get().findViewById(R.id.recycler_view);
        waitFor(() -> ((AddressSelectAdapter) list.getAdapter()).getData().size() == rows);
    }

    static EditAddressActivity openEditor(Activity from, View button) {
        button.performClick();
        // The editor is built from the intent that the click just recorded, so it gets the same
        // extras, such as the address of the row whose edit button was clicked.
        return Robolectric.buildActivity(EditAddressActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anAddressAddedWithTheAreaPickerIsPickedForTheOrder() {
        login("13900000061");
        ActivityController<SelectAddressActivity> book = addressBook(1);
        SelectAddressActivity list = book.get();
        EditAddressActivity edit = openEditor(list, list.findViewById(R.id.add));
        fill(edit, "张三", "13900000061", "解放碑1号");
        pickArea(edit);
        // The picker writes province, city and district joined by slashes. The row below shows the
        // same parts and the detail run together without separators.
        assertEquals("重庆市/重庆市/渝中区", ((TextView) edit.findViewById(R.id.address)).getText().toString());
        save(book, edit, 1);

        View row = row(list.findViewById(R.id.recycler_view), 0);
        assertEquals("重庆市重庆市渝中区解放碑1号", ((TextView) row.findViewById(R.id.address)).getText().toString());
        // The only address in the book shows the default badge.
        assertEquals(View.VISIBLE, row.findViewById(R.id.defaule).getVisibility());
        row.performClick();
        // In type 1 a tap ends the list with RESULT_OK and returns the address as the serializable
        // "add" extra.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        OrderAddressBean picked = (OrderAddressBean) shadowOf(list).getResultIntent().getSerializableExtra("add");
        assertEquals("张三", picked.getAddressee());
    }

    @Test
    public void theEditorChecksPhoneAreaDetailAndNameInThatOrder() {
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        fill(edit, "", "1390000", "");
        // The messages are expected in this order: phone, area, detail, name. Each step fixes the
        // field the last message named, so the next click fails on the next check.
        String[] expected = {"请输入正确的手机号码", "请选择地区", "请输入详细地址", "请输入真实姓名"};
        for (int step = 0; step < expected.length; step++) {
            // Step 0 leaves the phone at seven digits, which fails the phone check before the
            // empty area, detail and name are reached.
            if (step == 1) ((EditText) edit.findViewById(R.id.pnoneNum)).setText("13900000063");
            if (step == 2) pickArea(edit);
            if (step == 3) ((EditText) edit.findViewById(R.id.addressDetail)).setText("磁器口2号");
            edit.findViewById(R.id.submit).performClick();
            assertEquals(expected[step], ShadowToast.getTextOfLatestToast());
            // Idling between clicks lets the last toast and any pending work finish before the
            // next submit.
            waitFor(() -> true);
        }
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theBadgeFollowsTheDefaultAddressThroughEditAndDelete() {
        login("13900000062");
        ActivityController<SelectAddressActivity> book = addressBook(0);
        SelectAddressActivity list = book.get();
        for (String name : new String[]{"李四", "王五"}) {
            EditAddressActivity edit = openEditor(list, list.findViewById(R.id.add));
            fill(edit, name, "13900000062", "观音桥3号");
            pickArea(edit);
            ((CheckBox) edit.findViewById(R.id.isdefault)).setChecked(name.equals("王五"));
            // The list should hold one row after the first save and two after the second.
            save(book, edit, name.equals("王五") ? 2 : 1);
        }
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Rows keep the order in which they were added, so row 0 is the first address without the
        // badge.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.defaule).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.defaule).getVisibility());

        // Editing 李四 into the default moves the badge; the editor opens with the saved fields.
        EditAddressActivity edit = openEditor(list, row(rows, 0).findViewById(R.id.edit));
        assertEquals("李四", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        // The editor opens with the saved fields, and the checkbox shows that the first address is
        // not the default.
        assertFalse(((CheckBox) edit.findViewById(R.id.isdefault)).isChecked());
        ((CheckBox) edit.findViewById(R.id.isdefault)).setChecked(true);
        // The area is picked again before the edit is saved.
        pickArea(edit);
        save(book, edit, 2);
        // The badge is polled because the rows are rebound only after the reload that follows the
        // resume.
        waitFor(() -> row(rows, 0).findViewById(R.id.defaule).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.defaule).getVisibility());

        // Outside pick mode a tap keeps the list open; delete asks first.
        row(rows, 1).performClick();
        // In type 0 a tap on a row leaves the list open and sets no result.
        assertFalse(list.isFinishing());
        row(rows, 1).findViewById(R.id.delete).performClick();
        // The delete button opens a confirmation dialog, and its tv_ok button confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // After the delete one row remains, and it is the address that was just made default.
        waitFor(() -> ((AddressSelectAdapter) rows.getAdapter()).getData().size() == 1);
        assertEquals("李四", ((TextView) row(rows, 0).findViewById(R.id.name)).getText().toString());
    }
}
