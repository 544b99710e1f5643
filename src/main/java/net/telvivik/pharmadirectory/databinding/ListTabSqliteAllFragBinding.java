/*
 * Wraps the list_tab_sqlite_all_frag layout, whose root is a LinearLayout with no child views to
 * look up. Both inflate overloads end in bind, which null-checks and casts the root that getRoot
 * later returns.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.telvivik.pharmadirectory.R;

public final class ListTabSqliteAllFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListTabSqliteAllFragBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTabSqliteAllFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTabSqliteAllFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that inflate returns the layout root rather than parent; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_tab_sqlite_all_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTabSqliteAllFragBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ListTabSqliteAllFragBinding((LinearLayout) rootView);
  }
}
