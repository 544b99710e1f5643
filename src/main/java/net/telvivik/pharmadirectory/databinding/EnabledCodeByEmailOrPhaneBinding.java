/*
 * Binds the enabled_code_by_email_or_phane layout, whose RelativeLayout root holds seven required
 * views: one EditText, one LinearLayout, three CardViews and two TextViews. inflate creates the
 * tree and passes it to bind. bind resolves the seven IDs in declaration order and either fills
 * the private constructor or throws with the name of the first view not found. Every returned
 * instance therefore has all fields non-null.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class EnabledCodeByEmailOrPhaneBinding implements ViewBinding {
  /**
   * Root kept for getRoot. bind casts the given view to RelativeLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText interCodeId;

  @NonNull
  public final LinearLayout linearsindUrlId;

  @NonNull
  public final CardView okCodeEnableUserId;

  @NonNull
  public final CardView repSandVerifyId;

  @NonNull
  public final CardView signOutLoginEnabledId;

  @NonNull
  public final TextView textErrorEnabledCodeByEmailOrPhaneId;

  @NonNull
  public final TextView textUserNameCodeId;

  /**
   * Called only by bind, after all seven views are found. The argument order matches the lookup
   * order.
   */
  private EnabledCodeByEmailOrPhaneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText interCodeId, @NonNull LinearLayout linearsindUrlId,
      @NonNull CardView okCodeEnableUserId, @NonNull CardView repSandVerifyId,
      @NonNull CardView signOutLoginEnabledId, @NonNull TextView textErrorEnabledCodeByEmailOrPhaneId,
      @NonNull TextView textUserNameCodeId) {
    this.rootView = rootView;
    this.interCodeId = interCodeId;
    this.linearsindUrlId = linearsindUrlId;
    this.okCodeEnableUserId = okCodeEnableUserId;
    this.repSandVerifyId = repSandVerifyId;
    this.signOutLoginEnabledId = signOutLoginEnabledId;
    this.textErrorEnabledCodeByEmailOrPhaneId = textErrorEnabledCodeByEmailOrPhaneId;
    this.textUserNameCodeId = textUserNameCodeId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnabledCodeByEmailOrPhaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds the returned root wherever
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnabledCodeByEmailOrPhaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. With a
    // non-null parent, the inflater still uses it to create the root's layout params.
    View root = inflater.inflate(R.layout.enabled_code_by_email_or_phane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnabledCodeByEmailOrPhaneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Every step assigns id first and breaks on a null lookup. For example, with interCodeId
    // present and linearsindUrlId absent, the block breaks on the second step, id holds
    // R.id.linearsindUrlId, and the five later lookups are skipped.
    missingId: {
      id = R.id.interCodeId;
      EditText interCodeId = ViewBindings.findChildViewById(rootView, id);
      if (interCodeId == null) {
        break missingId;
      }

      id = R.id.linearsindUrlId;
      LinearLayout linearsindUrlId = ViewBindings.findChildViewById(rootView, id);
      if (linearsindUrlId == null) {
        break missingId;
      }

      id = R.id.okCodeEnableUserId;
      CardView okCodeEnableUserId = ViewBindings.findChildViewById(rootView, id);
      if (okCodeEnableUserId == null) {
        break missingId;
      }

      id = R.id.repSandVerifyId;
      CardView repSandVerifyId = ViewBindings.findChildViewById(rootView, id);
      if (repSandVerifyId == null) {
        break missingId;
      }

      id = R.id.signOutLoginEnabledId;
      CardView signOutLoginEnabledId = ViewBindings.findChildViewById(rootView, id);
      if (signOutLoginEnabledId == null) {
        break missingId;
      }

      id = R.id.textErrorEnabledCodeByEmailOrPhaneId;
      TextView textErrorEnabledCodeByEmailOrPhaneId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorEnabledCodeByEmailOrPhaneId == null) {
        break missingId;
      }

      id = R.id.textUserNameCodeId;
      TextView textUserNameCodeId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameCodeId == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new EnabledCodeByEmailOrPhaneBinding((RelativeLayout) rootView, interCodeId,
          linearsindUrlId, okCodeEnableUserId, repSandVerifyId, signOutLoginEnabledId,
          textErrorEnabledCodeByEmailOrPhaneId, textUserNameCodeId);
    }
    // getResourceName maps the leftover id to a name of the form package:type/entry, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
