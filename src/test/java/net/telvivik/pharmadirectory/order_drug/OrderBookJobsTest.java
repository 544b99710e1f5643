package net.telvivik.pharmadirectory.order_drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.telvivik.pharmadirectory.ActivityAddUserOrder;
import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 15-21, the order book: started from the launcher; behind the start gate the run goes on from
 * MainActivity's "my orders" tile into ActivityAddUserOrder and its screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderBookJobsTest {

  // Job 15: my product list: add a product (group picked), edit it, delete it.
  @Test
  public void job15MyProductList() throws Exception {
    AppRun run = new AppRun();
    Activity order = openOrderBook(run);
    Activity list = openItem(run, order, R.id.recyclerViewMyOrderId, 0);
    assertEquals(ShowAllDrugAddUpdateMyOrder.class, list.getClass());
    pass(1);
    // A fresh book holds the sample product in the first group.
    assertEquals(1, CheckOrderSQLUser.setRowDrug(list));

    click(list, R.id.linearAddNewByDrugListOrderId);
    click(list, R.id.linearShowSelectedGroupMyOrderNameId);
    clickRow(list, R.id.listRecyclerGeneralSearchFragId, 0);
    type(list, R.id.editDrugNameEnMyOrderId, "Panadol");
    type(list, R.id.editDrugNameArMyOrderId, "بنادول");
    type(list, R.id.editPackMyOrderId, "24 tab");
    click(list, R.id.linearButActionId);
    pass(2);
    assertEquals(2, CheckOrderSQLUser.setRowDrug(list));
    View row = rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Panadol");
    assertNotNull(AppRun.texts(list).toString(), row);

    row.findViewById(R.id.linearUpdateItemOrderId).performClick();
    pass(0);
    type(list, R.id.editDrugNameEnMyOrderId, "Panadol Extra");
    click(list, R.id.linearButActionId);
    pass(2);
    assertNotNull(rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Panadol Extra"));

    rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Panadol Extra").findViewById(R.id.linearDeleteItemOrderId).performClick();
    pass(0);
    answerDialog(true);
    pass(2);
    assertEquals(1, CheckOrderSQLUser.setRowDrug(list));
    assertEquals(null, rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Panadol Extra"));
  }

  // ---------------------------------------------------------------- helpers

  /** Launcher start (the gate decides), then MainActivity's "my orders" tile. */
  private static Activity openOrderBook(AppRun run) {
    Activity main = run.launch();
    while (shadowOf(main).getNextStartedActivity() != null) {
      // the start gate's screen; the run goes on behind it
    }
    main.findViewById(R.id.linearShowMyOrderDrugId).performClick();
    Activity order = next(run, main);
    assertEquals(ActivityAddUserOrder.class, order.getClass());
    return order;
  }

  private static Activity next(AppRun run, Activity from) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
    return run.start(intent);
  }

  /** Taps the item at a position of one of ActivityAddUserOrder's lists and opens the screen it starts. */
  private static Activity openItem(AppRun run, Activity order, int listId, int position) {
    clickRow(order, listId, position);
    return next(run, order);
  }

  /** Lets posted and delayed work (the app's RunSyncApp timers) run. */
  private static void pass(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 100));
    AppRun.settle();
  }

  private static void click(Activity activity, int id) {
    View view = activity.findViewById(id);
    assertNotNull("view not found: " + activity.getResources().getResourceEntryName(id), view);
    assertTrue(view.performClick());
    pass(0);
  }

  private static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private static RecyclerView recycler(Activity activity, int id) {
    RecyclerView rv = activity.findViewById(id);
    assertNotNull(rv);
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    return rv;
  }

  private static void clickRow(Activity activity, int listId, int position) {
    RecyclerView rv = recycler(activity, listId);
    RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
    assertNotNull("no row " + position, holder);
    holder.itemView.performClick();
    pass(0);
  }

  /** The row of a list that shows the text, or null. */
  private static View rowWithText(Activity activity, int listId, String text) {
    RecyclerView rv = recycler(activity, listId);
    for (int i = 0; i < rv.getChildCount(); i++) {
      List<String> texts = new ArrayList<>();
      collect(rv.getChildAt(i), texts);
      for (String t : texts) {
        if (t.equals(text)) {
          return rv.getChildAt(i);
        }
      }
    }
    return null;
  }

  private static void collect(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  private static void answerDialog(boolean yes) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    ((AlertDialog) dialog).getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
    pass(0);
  }
}
