/*
 * Binds the show_app_service_data_bank_frag layout, rooted at a RelativeLayout, to two CardViews,
 * two LinearLayouts and a TextView. Callers either inflate the layout through the inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which resolves the
 * five children by id in field order. Success yields an instance whose fields are all non-null; a
 * missing child ends instead in a NullPointerException naming its resource.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAppServiceDataBankFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCopyShowAppServiceDataBankFragId;

  @NonNull
  public final CardView cardSharingShowAppServiceDataBankFragId;

  @NonNull
  public final LinearLayout linearCloseShowAppServiceDataBankFragId;

  @NonNull
  public final LinearLayout linearShowAppServiceDataBankFragId;

  /**
   * Like the other fields, this view is found by id beneath the root rather than being the root
   * itself, because findChildViewById searches only the root's children and their descendants.
   */
  @NonNull
  public final TextView textDataShowAppServiceDataBankFragId;

  /**
   * Private; bind calls it only after checking that all five views exist.
   */
  private ShowAppServiceDataBankFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCopyShowAppServiceDataBankFragId,
      @NonNull CardView cardSharingShowAppServiceDataBankFragId,
      @NonNull LinearLayout linearCloseShowAppServiceDataBankFragId,
      @NonNull LinearLayout linearShowAppServiceDataBankFragId,
      @NonNull TextView textDataShowAppServiceDataBankFragId) {
    this.rootView = rootView;
    this.cardCopyShowAppServiceDataBankFragId = cardCopyShowAppServiceDataBankFragId;
    this.cardSharingShowAppServiceDataBankFragId = cardSharingShowAppServiceDataBankFragId;
    this.linearCloseShowAppServiceDataBankFragId = linearCloseShowAppServiceDataBankFragId;
    this.linearShowAppServiceDataBankFragId = linearShowAppServiceDataBankFragId;
    this.textDataShowAppServiceDataBankFragId = textDataShowAppServiceDataBankFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAppServiceDataBankFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAppServiceDataBankFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the call returns the layout root. The flag governs only the
    // addView below, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.show_app_service_data_bank_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAppServiceDataBankFragBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // Each id is checked before the next one is looked up. With
    // linearCloseShowAppServiceDataBankFragId absent, the two lookups after it are skipped and it
    // alone is named.
    missingId: {
      id = R.id.cardCopyShowAppServiceDataBankFragId;
      CardView cardCopyShowAppServiceDataBankFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardCopyShowAppServiceDataBankFragId == null) {
        break missingId;
      }

      id = R.id.cardSharingShowAppServiceDataBankFragId;
      CardView cardSharingShowAppServiceDataBankFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardSharingShowAppServiceDataBankFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseShowAppServiceDataBankFragId;
      LinearLayout linearCloseShowAppServiceDataBankFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseShowAppServiceDataBankFragId == null) {
        break missingId;
      }

      id = R.id.linearShowAppServiceDataBankFragId;
      LinearLayout linearShowAppServiceDataBankFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAppServiceDataBankFragId == null) {
        break missingId;
      }

      id = R.id.textDataShowAppServiceDataBankFragId;
      TextView textDataShowAppServiceDataBankFragId = ViewBindings.findChildViewById(rootView, id);
      if (textDataShowAppServiceDataBankFragId == null) {
        break missingId;
      }

      // The cast to RelativeLayout needs the layout root to be one, or this line throws
      // ClassCastException.
      return new ShowAppServiceDataBankFragBinding((RelativeLayout) rootView,
          cardCopyShowAppServiceDataBankFragId, cardSharingShowAppServiceDataBankFragId,
          linearCloseShowAppServiceDataBankFragId, linearShowAppServiceDataBankFragId,
          textDataShowAppServiceDataBankFragId);
    }
    // getResourceName gives the package:type/name form of id, which becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
