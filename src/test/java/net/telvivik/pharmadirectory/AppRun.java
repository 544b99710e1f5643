package net.telvivik.pharmadirectory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.telvivik.pharmadirectory.check.check_remote_config.PointAppAtServer;
import net.telvivik.pharmadirectory.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test support: the stand-in server, the app pointed at it, and the app started as its user starts it. */
public final class AppRun {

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
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return condition.getAsBoolean();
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
