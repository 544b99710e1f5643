/*
 * Binds the insert_phone_identifier_frag layout, whose RelativeLayout root must contain one
 * LinearLayout with id linearInsertPhoneIdentifierId. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up that single child, throws NullPointerException naming
 * its id if it is absent, and otherwise builds the binding through the private constructor.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class InsertPhoneIdentifierFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearInsertPhoneIdentifierId;

  private InsertPhoneIdentifierFragBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearInsertPhoneIdentifierId) {
    this.rootView = rootView;
    this.linearInsertPhoneIdentifierId = linearInsertPhoneIdentifierId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertPhoneIdentifierFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertPhoneIdentifierFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. attachToRoot is false so the returned view is
    // the layout root, and attaching happens afterwards when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.insert_phone_identifier_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertPhoneIdentifierFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearInsertPhoneIdentifierId;
      LinearLayout linearInsertPhoneIdentifierId = ViewBindings.findChildViewById(rootView, id);
      if (linearInsertPhoneIdentifierId == null) {
        break missingId;
      }

      return new InsertPhoneIdentifierFragBinding((RelativeLayout) rootView,
          linearInsertPhoneIdentifierId);
    }
    // With just one lookup, a failure here always refers to linearInsertPhoneIdentifierId, turned
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
