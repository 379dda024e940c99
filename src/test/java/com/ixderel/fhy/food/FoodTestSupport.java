package com.ixderel.fhy.food;

import static com.ixderel.fhy.AppTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.account.LoginWithSMSActivity;
import com.ixderel.fhy.app.bean.Order;
import com.ixderel.fhy.appcatch.MemeryCatch;
import com.ixderel.fhy.net.RetrofitClient;
import com.ixderel.fhy.stubserver.BackendServer;

import java.util.List;

import org.robolectric.Robolectric;

/** Steps the food, scenic and pay tests share. */
final class FoodTestSupport {
    private FoodTestSupport() {
    }


    /** How many rows of data the list holds (its empty view aside). */
    static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row view at this position, once the list's data has it and it is laid out. */
    static View row(RecyclerView list, int position) {
        waitFor(() -> size(list) > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the screen the given one asked for, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }


    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The member's orders of one state (0 unpaid), as my orders lists them. */
    static List<Order> orders(String state) {
        return RetrofitClient.getInstance().getMeApi().getOrderList(state, 1, 50, null).blockingFirst().getData().getList();
    }
}
