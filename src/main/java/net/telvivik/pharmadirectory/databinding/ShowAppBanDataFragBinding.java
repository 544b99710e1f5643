/*
 * Binds the show_app_ban_data_frag layout, whose root is a LinearLayout, to four typed child
 * views: two CardViews, a LinearLayout and a TextView. inflate creates the view tree and defers to
 * bind. bind finds each child by id in declaration order and either builds the binding with all
 * four or throws a NullPointerException naming the first id it could not find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAppBanDataFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSetCopyDataBanId;

  @NonNull
  public final CardView cardSetShearDataBanId;

  @NonNull
  public final LinearLayout linearButCloseShowDataAppFragId;

  @NonNull
  public final TextView textSetShearDataBanId;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private ShowAppBanDataFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSetCopyDataBanId, @NonNull CardView cardSetShearDataBanId,
      @NonNull LinearLayout linearButCloseShowDataAppFragId,
      @NonNull TextView textSetShearDataBanId) {
    this.rootView = rootView;
    this.cardSetCopyDataBanId = cardSetCopyDataBanId;
    this.cardSetShearDataBanId = cardSetShearDataBanId;
    this.linearButCloseShowDataAppFragId = linearButCloseShowDataAppFragId;
    this.textSetShearDataBanId = textSetShearDataBanId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAppBanDataFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAppBanDataFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attach false, inflate returns the layout
    // root itself. That root is attached by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.show_app_ban_data_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAppBanDataFragBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // Example: a layout lacking cardSetShearDataBanId passes the first lookup and stops at the
    // second. The message names cardSetShearDataBanId even if textSetShearDataBanId is also
    // absent.
    missingId: {
      id = R.id.cardSetCopyDataBanId;
      CardView cardSetCopyDataBanId = ViewBindings.findChildViewById(rootView, id);
      if (cardSetCopyDataBanId == null) {
        break missingId;
      }

      id = R.id.cardSetShearDataBanId;
      CardView cardSetShearDataBanId = ViewBindings.findChildViewById(rootView, id);
      if (cardSetShearDataBanId == null) {
        break missingId;
      }

      id = R.id.linearButCloseShowDataAppFragId;
      LinearLayout linearButCloseShowDataAppFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseShowDataAppFragId == null) {
        break missingId;
      }

      id = R.id.textSetShearDataBanId;
      TextView textSetShearDataBanId = ViewBindings.findChildViewById(rootView, id);
      if (textSetShearDataBanId == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout root has that type; calling bind on any other
      // root fails here.
      return new ShowAppBanDataFragBinding((LinearLayout) rootView, cardSetCopyDataBanId,
          cardSetShearDataBanId, linearButCloseShowDataAppFragId, textSetShearDataBanId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
