package net.telvivik.pharmadirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import net.telvivik.pharmadirectory.paid_services.PaidHostActivity;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every generated binding inflates its own layout and finds every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(PaidHostActivity.class).setup().get();
    LayoutInflater inflater = activity.getLayoutInflater();
    File dir = new File("src/main/java/net/telvivik/pharmadirectory/databinding");
    List<String> failed = new ArrayList<>();
    int count = 0;
    for (String name : dir.list()) {
      Class<?> binding = Class.forName("net.telvivik.pharmadirectory.databinding." + name.replace(".java", ""));
      try {
        ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertTrue(bound.getRoot() != null);
      } catch (Exception e) {
        failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
      }
      count++;
    }
    assertEquals(405, count);
    assertEquals(String.join("\n", failed), 0, failed.size());
  }
}
