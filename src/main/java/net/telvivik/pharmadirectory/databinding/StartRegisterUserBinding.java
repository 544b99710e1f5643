/*
 * Binds the start_register_user layout to fifteen typed view fields. These are EditTexts,
 * CardViews, a CountryCodePicker from the com.hbb20 library, a Spinner, a LinearLayout and a
 * TextView, all under a RelativeLayout root. Callers get an instance from inflate, which creates
 * the tree and then calls bind, or by calling bind on an existing tree. bind checks each required
 * id in a fixed order and stops at the first view it cannot find. Only a binding whose fields are
 * all non-null is returned; otherwise bind throws.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

public final class StartRegisterUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText EmailUserAddId;

  @NonNull
  public final EditText UserFirstNameAddId;

  @NonNull
  public final EditText UserLastNameAddId;

  @NonNull
  public final CardView butSeleyearmonthUserAddId;

  @NonNull
  public final CountryCodePicker ccpRegisterAddId;

  @NonNull
  public final EditText dayUserAddId;

  @NonNull
  public final LinearLayout linearRegisterAddId;

  @NonNull
  public final EditText monthUserAddId;

  @NonNull
  public final EditText passwordAddId;

  @NonNull
  public final EditText passwordonAddId;

  @NonNull
  public final EditText phoneRegisterAddId;

  @NonNull
  public final CardView sendataRigistrerAddId;

  @NonNull
  public final Spinner spinnergenderAddId;

  @NonNull
  public final TextView textErrorStartRegisterUserId;

  @NonNull
  public final EditText yearUserAddId;

  /**
   * The only constructor is private, so bind is the only path to an instance. It copies each
   * checked view into its field, and nothing changes them afterwards.
   */
  private StartRegisterUserBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText EmailUserAddId, @NonNull EditText UserFirstNameAddId,
      @NonNull EditText UserLastNameAddId, @NonNull CardView butSeleyearmonthUserAddId,
      @NonNull CountryCodePicker ccpRegisterAddId, @NonNull EditText dayUserAddId,
      @NonNull LinearLayout linearRegisterAddId, @NonNull EditText monthUserAddId,
      @NonNull EditText passwordAddId, @NonNull EditText passwordonAddId,
      @NonNull EditText phoneRegisterAddId, @NonNull CardView sendataRigistrerAddId,
      @NonNull Spinner spinnergenderAddId, @NonNull TextView textErrorStartRegisterUserId,
      @NonNull EditText yearUserAddId) {
    this.rootView = rootView;
    this.EmailUserAddId = EmailUserAddId;
    this.UserFirstNameAddId = UserFirstNameAddId;
    this.UserLastNameAddId = UserLastNameAddId;
    this.butSeleyearmonthUserAddId = butSeleyearmonthUserAddId;
    this.ccpRegisterAddId = ccpRegisterAddId;
    this.dayUserAddId = dayUserAddId;
    this.linearRegisterAddId = linearRegisterAddId;
    this.monthUserAddId = monthUserAddId;
    this.passwordAddId = passwordAddId;
    this.passwordonAddId = passwordonAddId;
    this.phoneRegisterAddId = phoneRegisterAddId;
    this.sendataRigistrerAddId = sendataRigistrerAddId;
    this.spinnergenderAddId = spinnergenderAddId;
    this.textErrorStartRegisterUserId = textErrorStartRegisterUserId;
    this.yearUserAddId = yearUserAddId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The returned root has no parent layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so the
    // value handed to bind is always the layout's root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.start_register_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartRegisterUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id whose view was
    // missing. The block's normal exit is the return statement, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.EmailUserAddId;
      // The generic return type lets each call assign straight to the declared field type. If a
      // view with this id exists but has another type, a ClassCastException is thrown here instead
      // of the missing-view error.
      EditText EmailUserAddId = ViewBindings.findChildViewById(rootView, id);
      if (EmailUserAddId == null) {
        break missingId;
      }

      id = R.id.UserFirstNameAddId;
      EditText UserFirstNameAddId = ViewBindings.findChildViewById(rootView, id);
      if (UserFirstNameAddId == null) {
        break missingId;
      }

      id = R.id.UserLastNameAddId;
      EditText UserLastNameAddId = ViewBindings.findChildViewById(rootView, id);
      if (UserLastNameAddId == null) {
        break missingId;
      }

      id = R.id.butSeleyearmonthUserAddId;
      CardView butSeleyearmonthUserAddId = ViewBindings.findChildViewById(rootView, id);
      if (butSeleyearmonthUserAddId == null) {
        break missingId;
      }

      id = R.id.ccpRegisterAddId;
      // The view with this id must be a com.hbb20 CountryCodePicker, or this assignment throws
      // ClassCastException.
      CountryCodePicker ccpRegisterAddId = ViewBindings.findChildViewById(rootView, id);
      if (ccpRegisterAddId == null) {
        break missingId;
      }

      id = R.id.dayUserAddId;
      EditText dayUserAddId = ViewBindings.findChildViewById(rootView, id);
      if (dayUserAddId == null) {
        break missingId;
      }

      id = R.id.linearRegisterAddId;
      LinearLayout linearRegisterAddId = ViewBindings.findChildViewById(rootView, id);
      if (linearRegisterAddId == null) {
        break missingId;
      }

      id = R.id.monthUserAddId;
      EditText monthUserAddId = ViewBindings.findChildViewById(rootView, id);
      if (monthUserAddId == null) {
        break missingId;
      }

      id = R.id.passwordAddId;
      EditText passwordAddId = ViewBindings.findChildViewById(rootView, id);
      if (passwordAddId == null) {
        break missingId;
      }

      id = R.id.passwordonAddId;
      EditText passwordonAddId = ViewBindings.findChildViewById(rootView, id);
      if (passwordonAddId == null) {
        break missingId;
      }

      id = R.id.phoneRegisterAddId;
      EditText phoneRegisterAddId = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegisterAddId == null) {
        break missingId;
      }

      id = R.id.sendataRigistrerAddId;
      CardView sendataRigistrerAddId = ViewBindings.findChildViewById(rootView, id);
      if (sendataRigistrerAddId == null) {
        break missingId;
      }

      id = R.id.spinnergenderAddId;
      // A Spinner is required at this id. A plain view with the same id would fail the implicit
      // cast on this assignment.
      Spinner spinnergenderAddId = ViewBindings.findChildViewById(rootView, id);
      if (spinnergenderAddId == null) {
        break missingId;
      }

      id = R.id.textErrorStartRegisterUserId;
      TextView textErrorStartRegisterUserId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorStartRegisterUserId == null) {
        break missingId;
      }

      id = R.id.yearUserAddId;
      EditText yearUserAddId = ViewBindings.findChildViewById(rootView, id);
      if (yearUserAddId == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded by this point. The cast requires rootView itself to be
      // a RelativeLayout.
      return new StartRegisterUserBinding((RelativeLayout) rootView, EmailUserAddId,
          UserFirstNameAddId, UserLastNameAddId, butSeleyearmonthUserAddId, ccpRegisterAddId,
          dayUserAddId, linearRegisterAddId, monthUserAddId, passwordAddId, passwordonAddId,
          phoneRegisterAddId, sendataRigistrerAddId, spinnergenderAddId,
          textErrorStartRegisterUserId, yearUserAddId);
    }
    // Example: if yearUserAddId, the last view checked, is absent while all others exist, id still
    // holds R.id.yearUserAddId. The message then ends with its resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
