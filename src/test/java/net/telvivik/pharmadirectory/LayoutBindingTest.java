/*
 * Loads every generated binding class by reflection from the databinding source folder, calls its
 * static inflate(LayoutInflater) and collects each failure so that one run reports every broken
 * layout. A custom Factory2 turns each fragment tag into a FrameLayout and returns null for every
 * other tag, so all other views inflate the normal way.
 */
package net.telvivik.pharmadirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every generated binding inflates its own layout and finds every view it binds. A layout's
 * {@code <fragment>} stands as an empty frame here: the fragment needs the activity that hosts it,
 * and its own layout is checked through its own binding.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // The app theme is wrapped around the application so that layouts which reference theme
    // attributes can resolve them.
    Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PharmaDirectory);
    // A clone is needed because an inflater accepts a factory only once, and setting it on the
    // shared inflater could throw.
    LayoutInflater inflater = LayoutInflater.from(themed).cloneInContext(themed);
    inflater.setFactory2(new LayoutInflater.Factory2() {
      @Override
      public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return name.equals("fragment") ? new FrameLayout(context, attrs) : null;
      }

      @Override
      public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
      }
    });
    File dir = new File("src/main/java/net/telvivik/pharmadirectory/databinding");
    List<String> failed = new ArrayList<>();
    int count = 0;
    // The path is relative to the test's working directory; if the folder is missing, list()
    // returns null and the loop throws.
    for (String name : dir.list()) {
      // Class lookup sits outside the try, so a file with no matching class fails the whole test.
      Class<?> binding = Class.forName("net.telvivik.pharmadirectory.databinding." + name.replace(".java", ""));
      try {
        ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertTrue(bound.getRoot() != null);
      } catch (Exception e) {
        // The cause is reported when there is one, because reflection wraps an exception thrown by
        // inflate.
        failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
      }
      count++;
    }
    // A fixed count catches bindings that were added or removed without the test noticing.
    assertEquals(405, count);
    assertEquals(String.join("\n", failed), 0, failed.size());
  }
}
