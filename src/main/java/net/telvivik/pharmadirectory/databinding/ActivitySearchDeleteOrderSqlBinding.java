/*
 * Gives typed access to the activity_search_delete_order_sql layout: a RelativeLayout root holding
 * an AdView, six LinearLayouts, a ProgressBar and a TextView, each found by id. The inflate
 * overloads create the view tree and hand it to bind. bind checks the nine children in field order
 * and stops at the first absent one with a NullPointerException naming it. Only when all nine are
 * found does the private constructor store them, so callers can read every public field without
 * null checks. A fresh instance is made on each bind.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import net.telvivik.pharmadirectory.R;

public final class ActivitySearchDeleteOrderSqlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AdView, so the view under this id must be that class or a subclass; a different class
   * surfaces in bind as ClassCastException at the assignment.
   */
  @NonNull
  public final AdView adViewSearchDeleteOrderSqlId;

  @NonNull
  public final LinearLayout linearActivitySearchDeleteOrderSqlId;

  @NonNull
  public final LinearLayout linearAdViewSearchDeleteOrderSqlId;

  @NonNull
  public final LinearLayout linearButBackUpDeleteId;

  @NonNull
  public final LinearLayout linearButDeleteOrderEndId;

  @NonNull
  public final LinearLayout linearButInfoDeleteOrderId;

  @NonNull
  public final LinearLayout linearRunRoleAddDeleteOrderId;

  @NonNull
  public final ProgressBar progressAddDeleteOrderId;

  @NonNull
  public final TextView textProAddDeleteOrderId;

  private ActivitySearchDeleteOrderSqlBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewSearchDeleteOrderSqlId,
      @NonNull LinearLayout linearActivitySearchDeleteOrderSqlId,
      @NonNull LinearLayout linearAdViewSearchDeleteOrderSqlId,
      @NonNull LinearLayout linearButBackUpDeleteId,
      @NonNull LinearLayout linearButDeleteOrderEndId,
      @NonNull LinearLayout linearButInfoDeleteOrderId,
      @NonNull LinearLayout linearRunRoleAddDeleteOrderId,
      @NonNull ProgressBar progressAddDeleteOrderId, @NonNull TextView textProAddDeleteOrderId) {
    this.rootView = rootView;
    this.adViewSearchDeleteOrderSqlId = adViewSearchDeleteOrderSqlId;
    this.linearActivitySearchDeleteOrderSqlId = linearActivitySearchDeleteOrderSqlId;
    this.linearAdViewSearchDeleteOrderSqlId = linearAdViewSearchDeleteOrderSqlId;
    this.linearButBackUpDeleteId = linearButBackUpDeleteId;
    this.linearButDeleteOrderEndId = linearButDeleteOrderEndId;
    this.linearButInfoDeleteOrderId = linearButInfoDeleteOrderId;
    this.linearRunRoleAddDeleteOrderId = linearRunRoleAddDeleteOrderId;
    this.progressAddDeleteOrderId = progressAddDeleteOrderId;
    this.textProAddDeleteOrderId = textProAddDeleteOrderId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeleteOrderSqlBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeleteOrderSqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root rather than
    // the parent; attachment, when asked for, is done by addView just below.
    View root = inflater.inflate(R.layout.activity_search_delete_order_sql, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDeleteOrderSqlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id;
    // falling out of it is the only way to reach the throw below.
    missingId: {
      id = R.id.adViewSearchDeleteOrderSqlId;
      AdView adViewSearchDeleteOrderSqlId = ViewBindings.findChildViewById(rootView, id);
      if (adViewSearchDeleteOrderSqlId == null) {
        break missingId;
      }

      id = R.id.linearActivitySearchDeleteOrderSqlId;
      LinearLayout linearActivitySearchDeleteOrderSqlId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivitySearchDeleteOrderSqlId == null) {
        break missingId;
      }

      id = R.id.linearAdViewSearchDeleteOrderSqlId;
      LinearLayout linearAdViewSearchDeleteOrderSqlId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdViewSearchDeleteOrderSqlId == null) {
        break missingId;
      }

      id = R.id.linearButBackUpDeleteId;
      LinearLayout linearButBackUpDeleteId = ViewBindings.findChildViewById(rootView, id);
      if (linearButBackUpDeleteId == null) {
        break missingId;
      }

      id = R.id.linearButDeleteOrderEndId;
      LinearLayout linearButDeleteOrderEndId = ViewBindings.findChildViewById(rootView, id);
      if (linearButDeleteOrderEndId == null) {
        break missingId;
      }

      id = R.id.linearButInfoDeleteOrderId;
      LinearLayout linearButInfoDeleteOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearButInfoDeleteOrderId == null) {
        break missingId;
      }

      id = R.id.linearRunRoleAddDeleteOrderId;
      LinearLayout linearRunRoleAddDeleteOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearRunRoleAddDeleteOrderId == null) {
        break missingId;
      }

      id = R.id.progressAddDeleteOrderId;
      ProgressBar progressAddDeleteOrderId = ViewBindings.findChildViewById(rootView, id);
      if (progressAddDeleteOrderId == null) {
        break missingId;
      }

      // Checked last: if both the progress bar and this text view are absent, only
      // progressAddDeleteOrderId is named, since lookups stop at the first gap.
      id = R.id.textProAddDeleteOrderId;
      TextView textProAddDeleteOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textProAddDeleteOrderId == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; another root type fails with ClassCastException
      // after all children were found.
      return new ActivitySearchDeleteOrderSqlBinding((RelativeLayout) rootView,
          adViewSearchDeleteOrderSqlId, linearActivitySearchDeleteOrderSqlId,
          linearAdViewSearchDeleteOrderSqlId, linearButBackUpDeleteId, linearButDeleteOrderEndId,
          linearButInfoDeleteOrderId, linearRunRoleAddDeleteOrderId, progressAddDeleteOrderId,
          textProAddDeleteOrderId);
    }
    // getResourceName returns the full package:type/entry form, so a missing
    // textProAddDeleteOrderId reads as ...:id/textProAddDeleteOrderId in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
