/*
 * Binds R.layout.list_drug_sqlite_all_frag and exposes only its LinearLayout root, as no child
 * views are looked up. inflate inflates it, attaches on request and passes the root to bind, which
 * checks only that the root is non-null and casts it.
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

public final class ListDrugSqliteAllFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListDrugSqliteAllFragBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDrugSqliteAllFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDrugSqliteAllFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.list_drug_sqlite_all_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDrugSqliteAllFragBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check; a null root is rejected with the message
    // "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ListDrugSqliteAllFragBinding((LinearLayout) rootView);
  }
}
