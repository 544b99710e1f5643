package net.telvivik.pharmadirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.telvivik.pharmadirectory.check.check_remote_config.PointAppAtServer;
import net.telvivik.pharmadirectory.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test support: the stand-in server, the app pointed at it, and the app started as its user starts it. */
public final class AppRun {

  /** The parts' seed files, loaded by a test on top of the shared seed (StandInServer.SEED). */
  public static final String SEED_BC = "stubs/server/net/telvivik/pharmadirectory/server/seed-bc.json";
  public static final String SEED_HI = "stubs/server/net/telvivik/pharmadirectory/server/seed-hi.json";
  public static final String SEED_JK = "stubs/server/net/telvivik/pharmadirectory/server/seed-jk.json";

  public final StandInServer server;
  public final Context context = RuntimeEnvironment.getApplication();

  public AppRun() throws Exception {
    // The library's content provider that a real start creates (it hands Picasso its context).
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    // Play is absent here: its billing service cannot be bound, as on a phone without it.
    shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
    shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
    server = StandInServer.startSeeded();
    PointAppAtServer.at(context, server.url());
  }

  /** Launches the activity that the launcher intent names, as a user's tap on the icon does. */
  public Activity launch() {
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    return start(launcher);
  }

  /** Starts the activity an intent names (e.g. the next started activity) and lets it settle. */
  public Activity start(Intent intent) {
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
      settle();
      return controller.get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Threads that run for the whole test JVM (the JDK's, Surefire's, the stand-in's), never the app's work. */
  private static final java.util.Set<String> RESIDENT = java.util.Set.of("Reference Handler", "Signal Dispatcher",
      "Notification Thread", "Finalizer", "Common-Cleaner", "Attach Listener", "HTTP-Dispatcher", "RenderThread");

  /** Whether a thread other than the test's own is running or about to run (the app's requests, Picasso's decodes...). */
  static boolean working() {
    ThreadGroup root = Thread.currentThread().getThreadGroup();
    while (root.getParent() != null) {
      root = root.getParent();
    }
    Thread[] all = new Thread[root.activeCount() + 64];
    for (Thread t : java.util.Arrays.copyOf(all, root.enumerate(all, true))) {
      Thread.State state = t.getState();
      if (t != Thread.currentThread() && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)
          && !RESIDENT.contains(t.getName()) && !t.getName().startsWith("surefire-")) {
        return true;
      }
    }
    return false;
  }

  /** Waits (at most four seconds) while the app's background threads work. */
  static void quiet() {
    long end = System.currentTimeMillis() + 4_000;
    while (working() && System.currentTimeMillis() < end) {
      pause(5);
    }
  }

  private static void pause(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Runs the main looper until background replies have been handled (the app's executors post back to it): until
   * three rounds in a row find neither a due task nor a working thread, or four seconds pass.
   */
  public static void settle() {
    long end = System.currentTimeMillis() + 4_000;
    for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; ) {
      boolean due = !shadowOf(Looper.getMainLooper()).isIdle();
      shadowOf(Looper.getMainLooper()).idle();
      pause(5);
      calm = due || working() ? 0 : calm + 1;
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Moves the test clock on by the seconds, a tenth at a time, letting the app's threads finish between steps. */
  public static void clock(int seconds) {
    for (int i = 0; i < seconds * 10; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      quiet();
      shadowOf(Looper.getMainLooper()).idle();
    }
    settle();
  }

  /** Idles until the condition holds or ten seconds pass; returns whether it held. */
  public static boolean waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return true;
      }
      pause(25);
    }
    return condition.getAsBoolean();
  }

  /**
   * Moves the test clock on a tenth of a second at a time, letting the app's threads finish between steps, until the
   * condition holds or twenty seconds pass; returns whether it held.
   */
  public static boolean idleUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      quiet();
      shadowOf(Looper.getMainLooper()).idle();
    }
    return condition.getAsBoolean();
  }

  /** How many requests the stand-in server answered with the named op while the steps ran. */
  public static int asked(String op, Runnable steps) {
    StandInServer.Op served = StandInServer.OPS.get(op);
    java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
    StandInServer.OPS.put(op, (s, r, p) -> {
      asked.incrementAndGet();
      return served.run(s, r, p);
    });
    try {
      steps.run();
    } finally {
      StandInServer.OPS.put(op, served);
    }
    return asked.get();
  }

  /**
   * The start steps send a request that the stand-in answers with the op; its answer waits while the main looper
   * shows what they began and the meanwhile steps run (the user leaves the screen), then comes, and the app settles.
   */
  public static void whileAnswerHeld(String op, Runnable start, Runnable meanwhile) {
    StandInServer.Op served = StandInServer.OPS.get(op);
    java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(1);
    StandInServer.OPS.put(op, (s, r, p) -> {
      try {
        answer.await(10, java.util.concurrent.TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      return served.run(s, r, p);
    });
    try {
      start.run();
      shadowOf(Looper.getMainLooper()).idle();
      meanwhile.run();
    } finally {
      answer.countDown();
      StandInServer.OPS.put(op, served);
    }
    settle();
  }

  /** The next activity the given one started, of the given class (skipping others, e.g. the gate's). */
  public static Intent next(Activity from, Class<?> type) {
    Intent i;
    while ((i = shadowOf(from).getNextStartedActivity()) != null) {
      if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
        return i;
      }
    }
    throw new AssertionError("not started: " + type.getSimpleName());
  }

  /** The activity the screen started next, checked to be of the given class. */
  public static Intent nextStarted(Activity from, Class<?> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
    return intent;
  }

  /** Taps the view as its user does (it must take clicks) and lets the app settle. */
  public static void click(Activity a, int id) {
    View v = a.findViewById(id);
    assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
    assertTrue(v.performClick());
    settle();
  }

  public static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  /** The text a TextView of the activity shows. */
  public static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** The text a TextView under the view shows. */
  public static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** Whether a shown text of the activity holds the part. */
  public static boolean onScreen(Activity a, String part) {
    for (String t : texts(a)) {
      if (t.contains(part)) {
        return true;
      }
    }
    return false;
  }

  /** The texts of every TextView under the view, hidden and empty ones too. */
  public static List<String> textsUnder(View v) {
    List<String> out = new ArrayList<>();
    if (v instanceof TextView) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        out.addAll(textsUnder(((ViewGroup) v).getChildAt(i)));
      }
    }
    return out;
  }

  /** Lays the list out on a screen tall enough for all its rows; returns it. */
  public static RecyclerView layout(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, 20000);
    return list;
  }

  /** Lays the list out and returns its shown rows. */
  public static List<View> rows(RecyclerView list) {
    layout(list);
    List<View> out = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      out.add(list.getChildAt(i));
    }
    return out;
  }

  /** The activity's window laid out so the rows of its lists exist; returns its root view. */
  public static View layout(Activity activity) {
    View root = activity.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 4000);
    return root;
  }

  /** The row at the position of a list under root, the list laid out first. */
  public static View row(View root, int recyclerId, int position) {
    RecyclerView list = layout((RecyclerView) root.findViewById(recyclerId));
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull("no row " + position, holder);
    return holder.itemView;
  }

  /** The row at the position of one of the activity's lists, the list laid out first. */
  public static View row(Activity a, int recyclerId, int position) {
    return row(a.getWindow().getDecorView(), recyclerId, position);
  }

  /** The row of a laid-out list that shows the text (within one of its texts). */
  public static View rowShowing(RecyclerView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      for (String t : textsUnder(list.getChildAt(i))) {
        if (t.contains(text)) {
          return list.getChildAt(i);
        }
      }
    }
    throw new AssertionError("no row " + text);
  }

  /** The view of the fragment shown in a frame (of an activity, or of a fragment's own frame), once the app settles. */
  public static View shown(FragmentManager manager, int frameId) {
    settle();
    return manager.findFragmentById(frameId).requireView();
  }

  /** The view of the fragment shown in a frame of the activity, once the app settles. */
  public static View shown(Activity a, int frameId) {
    return shown(((FragmentActivity) a).getSupportFragmentManager(), frameId);
  }

  /** The fragments inside the fragment shown in a frame. */
  public static FragmentManager child(FragmentManager manager, int frameId) {
    return manager.findFragmentById(frameId).getChildFragmentManager();
  }

  /** The ListView under a view (a popup menu's items), or null. */
  public static ListView listIn(View v) {
    if (v instanceof ListView) {
      return (ListView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        ListView l = listIn(((ViewGroup) v).getChildAt(i));
        if (l != null) {
          return l;
        }
      }
    }
    return null;
  }

  /** The message of the newest dialog. */
  public static String dialogMessage() {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull(d);
    return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
  }

  /** Answers the newest dialog with its positive (yes) or negative button and lets the app settle. */
  public static void answerDialog(boolean yes) {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull(d);
    ((AlertDialog) d).getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
    settle();
  }

  /** The user allows the app's storage access, as the permission dialog's "allow" does. */
  public static void grantStorage(Activity activity) {
    shadowOf(activity.getApplication()).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  /** A small JPEG of that name in the app's files, as a gallery pick gives one. */
  public static File jpeg(Activity a, String name) throws Exception {
    File f = new File(a.getFilesDir(), name);
    Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    b.eraseColor(0xff3366cc);
    try (FileOutputStream out = new FileOutputStream(f)) {
      b.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return f;
  }

  /** The texts of every shown TextView (buttons included) under the activity's window. */
  public static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** The view, brought on screen as far as its parents scroll, has height inside the window. */
  public static boolean reached(View v) {
    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
    settle();
    return seen(v);
  }

  /** The view has height inside the window where it stands now, without scrolling to it. */
  public static boolean seen(View v) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    return v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= v.getRootView().getHeight();
  }

  /** Draws the activity's window into target/screenshots/name.png. */
  public static File screenshot(Activity activity, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target/screenshots/" + name + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
