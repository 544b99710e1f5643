/*
 * Wraps the set_update_proxy_name_ar_en layout in typed fields: a LinearLayout root holding two
 * EditTexts, six nested LinearLayouts and one TextView. Callers obtain an instance through either
 * inflate overload, which inflates the layout and passes its root to bind, or by calling bind on a
 * view tree they already have. bind checks the nine children in declaration order and throws on
 * the first absent id, so all fields of a returned instance are non-null and refer to views inside
 * getRoot.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Holds no behaviour beyond lookup; reading or changing the text fields and layouts is done by
 * whatever code owns the instance.
 */
public final class SetUpdateProxyNameArEnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two EditText fields are the only input views in this binding; the LinearLayout fields
   * after them are containers found by id like any other child.
   */
  @NonNull
  public final EditText editTextUpdateProxyNameArId;

  @NonNull
  public final EditText editTextUpdateProxyNameEnId;

  @NonNull
  public final LinearLayout linearActionUpdateProxyNameArId;

  @NonNull
  public final LinearLayout linearActionUpdateProxyNameEnId;

  @NonNull
  public final LinearLayout linearActivityUpdateProxyNameId;

  @NonNull
  public final LinearLayout linearAllViewUpdateProxyNameId;

  @NonNull
  public final LinearLayout linearBackFaceUpdateProxyNameId;

  @NonNull
  public final LinearLayout linearOkDoneUpdateProxyNameId;

  @NonNull
  public final TextView textErrorUpdateProxyNameId;

  /**
   * Takes the nine child views plus the root, in the same order bind finds them; keep the two
   * orders aligned when adding a view, since parameters of the same type could be swapped without
   * any compile error.
   */
  private SetUpdateProxyNameArEnBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextUpdateProxyNameArId,
      @NonNull EditText editTextUpdateProxyNameEnId,
      @NonNull LinearLayout linearActionUpdateProxyNameArId,
      @NonNull LinearLayout linearActionUpdateProxyNameEnId,
      @NonNull LinearLayout linearActivityUpdateProxyNameId,
      @NonNull LinearLayout linearAllViewUpdateProxyNameId,
      @NonNull LinearLayout linearBackFaceUpdateProxyNameId,
      @NonNull LinearLayout linearOkDoneUpdateProxyNameId,
      @NonNull TextView textErrorUpdateProxyNameId) {
    this.rootView = rootView;
    this.editTextUpdateProxyNameArId = editTextUpdateProxyNameArId;
    this.editTextUpdateProxyNameEnId = editTextUpdateProxyNameEnId;
    this.linearActionUpdateProxyNameArId = linearActionUpdateProxyNameArId;
    this.linearActionUpdateProxyNameEnId = linearActionUpdateProxyNameEnId;
    this.linearActivityUpdateProxyNameId = linearActivityUpdateProxyNameId;
    this.linearAllViewUpdateProxyNameId = linearAllViewUpdateProxyNameId;
    this.linearBackFaceUpdateProxyNameId = linearBackFaceUpdateProxyNameId;
    this.linearOkDoneUpdateProxyNameId = linearOkDoneUpdateProxyNameId;
    this.textErrorUpdateProxyNameId = textErrorUpdateProxyNameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetUpdateProxyNameArEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetUpdateProxyNameArEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout parameters; attaching here would make the inflater
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.set_update_proxy_name_ar_en, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // If bind throws, a root already added above stays in parent.
    return bind(root);
  }

  @NonNull
  public static SetUpdateProxyNameArEnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends either in the return or, through any break, in the throw after it, so no path
    // returns null.
    missingId: {
      id = R.id.editTextUpdateProxyNameArId;
      EditText editTextUpdateProxyNameArId = ViewBindings.findChildViewById(rootView, id);
      if (editTextUpdateProxyNameArId == null) {
        break missingId;
      }

      id = R.id.editTextUpdateProxyNameEnId;
      EditText editTextUpdateProxyNameEnId = ViewBindings.findChildViewById(rootView, id);
      if (editTextUpdateProxyNameEnId == null) {
        break missingId;
      }

      id = R.id.linearActionUpdateProxyNameArId;
      LinearLayout linearActionUpdateProxyNameArId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionUpdateProxyNameArId == null) {
        break missingId;
      }

      id = R.id.linearActionUpdateProxyNameEnId;
      LinearLayout linearActionUpdateProxyNameEnId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionUpdateProxyNameEnId == null) {
        break missingId;
      }

      id = R.id.linearActivityUpdateProxyNameId;
      LinearLayout linearActivityUpdateProxyNameId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityUpdateProxyNameId == null) {
        break missingId;
      }

      id = R.id.linearAllViewUpdateProxyNameId;
      LinearLayout linearAllViewUpdateProxyNameId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllViewUpdateProxyNameId == null) {
        break missingId;
      }

      // Each lookup follows the same pattern: assign id first, search, then break on null, so the
      // id recorded is always the one that failed.
      id = R.id.linearBackFaceUpdateProxyNameId;
      LinearLayout linearBackFaceUpdateProxyNameId = ViewBindings.findChildViewById(rootView, id);
      if (linearBackFaceUpdateProxyNameId == null) {
        break missingId;
      }

      id = R.id.linearOkDoneUpdateProxyNameId;
      LinearLayout linearOkDoneUpdateProxyNameId = ViewBindings.findChildViewById(rootView, id);
      if (linearOkDoneUpdateProxyNameId == null) {
        break missingId;
      }

      id = R.id.textErrorUpdateProxyNameId;
      TextView textErrorUpdateProxyNameId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdateProxyNameId == null) {
        break missingId;
      }

      // The unchecked cast of rootView to LinearLayout happens only after all nine children were
      // found.
      return new SetUpdateProxyNameArEnBinding((LinearLayout) rootView, editTextUpdateProxyNameArId,
          editTextUpdateProxyNameEnId, linearActionUpdateProxyNameArId,
          linearActionUpdateProxyNameEnId, linearActivityUpdateProxyNameId,
          linearAllViewUpdateProxyNameId, linearBackFaceUpdateProxyNameId,
          linearOkDoneUpdateProxyNameId, textErrorUpdateProxyNameId);
    }
    // For a missing error text view, the name ends in id/textErrorUpdateProxyNameId, giving a
    // message that points straight at the layout entry to look for.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches only ClassCastException or
    // resource errors will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
