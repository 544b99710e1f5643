/*
 * Holds typed references to the sixteen views of the open_account_proxy_by_user layout together
 * with its RelativeLayout root, so callers reach each widget through a field instead of repeated
 * lookups. Both inflate overloads inflate that layout and pass the resulting view to bind. bind
 * looks up every required id, fails fast with a NullPointerException naming the first one it
 * cannot find, and only then calls the private constructor. Every field is final and set once
 * there, so a binding from bind or inflate has all its references non-null and tied to one view
 * tree.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

public final class OpenAccountProxyByUserBinding implements ViewBinding {
  /**
   * The inflated layout's top view; it is kept private and handed out only through getRoot, and
   * bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewActionOpenAccountProxyByUserId;

  @NonNull
  public final CountryCodePicker codePickerNumberPhoneOpenAccountProxyByUserId;

  @NonNull
  public final EditText editBranchNameOpenAccountProxyByUserId;

  @NonNull
  public final EditText editFunctionNameOpenAccountProxyByUserId;

  @NonNull
  public final EditText editNumberPhoneOpenAccountProxyByUserId;

  @NonNull
  public final EditText editUserNameOpenAccountProxyByUserId;

  @NonNull
  public final FrameLayout frameOpenAccountProxyByUserId;

  @NonNull
  public final LinearLayout linearAllOpenAccountProxyByUserId;

  @NonNull
  public final LinearLayout linearOpenAccountProxyByUserId;

  @NonNull
  public final TextView textErrorOpenAccountProxyByUserId;

  @NonNull
  public final TextView textNameBranchOpenAccountProxyByUserId;

  @NonNull
  public final TextView textNameFunctionOpenAccountProxyByUserId;

  @NonNull
  public final TextView textNameProxyArOpenAccountProxyByUserId;

  @NonNull
  public final TextView textNameProxyEnOpenAccountProxyByUserId;

  @NonNull
  public final TextView textWarningNumberPhoneOpenAccountProxyByUserId;

  @NonNull
  public final TextView textWarningOpenAccountProxyByUserId;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null; it only stores references and does no lookups of its own.
   */
  private OpenAccountProxyByUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewActionOpenAccountProxyByUserId,
      @NonNull CountryCodePicker codePickerNumberPhoneOpenAccountProxyByUserId,
      @NonNull EditText editBranchNameOpenAccountProxyByUserId,
      @NonNull EditText editFunctionNameOpenAccountProxyByUserId,
      @NonNull EditText editNumberPhoneOpenAccountProxyByUserId,
      @NonNull EditText editUserNameOpenAccountProxyByUserId,
      @NonNull FrameLayout frameOpenAccountProxyByUserId,
      @NonNull LinearLayout linearAllOpenAccountProxyByUserId,
      @NonNull LinearLayout linearOpenAccountProxyByUserId,
      @NonNull TextView textErrorOpenAccountProxyByUserId,
      @NonNull TextView textNameBranchOpenAccountProxyByUserId,
      @NonNull TextView textNameFunctionOpenAccountProxyByUserId,
      @NonNull TextView textNameProxyArOpenAccountProxyByUserId,
      @NonNull TextView textNameProxyEnOpenAccountProxyByUserId,
      @NonNull TextView textWarningNumberPhoneOpenAccountProxyByUserId,
      @NonNull TextView textWarningOpenAccountProxyByUserId) {
    this.rootView = rootView;
    this.cardViewActionOpenAccountProxyByUserId = cardViewActionOpenAccountProxyByUserId;
    this.codePickerNumberPhoneOpenAccountProxyByUserId = codePickerNumberPhoneOpenAccountProxyByUserId;
    this.editBranchNameOpenAccountProxyByUserId = editBranchNameOpenAccountProxyByUserId;
    this.editFunctionNameOpenAccountProxyByUserId = editFunctionNameOpenAccountProxyByUserId;
    this.editNumberPhoneOpenAccountProxyByUserId = editNumberPhoneOpenAccountProxyByUserId;
    this.editUserNameOpenAccountProxyByUserId = editUserNameOpenAccountProxyByUserId;
    this.frameOpenAccountProxyByUserId = frameOpenAccountProxyByUserId;
    this.linearAllOpenAccountProxyByUserId = linearAllOpenAccountProxyByUserId;
    this.linearOpenAccountProxyByUserId = linearOpenAccountProxyByUserId;
    this.textErrorOpenAccountProxyByUserId = textErrorOpenAccountProxyByUserId;
    this.textNameBranchOpenAccountProxyByUserId = textNameBranchOpenAccountProxyByUserId;
    this.textNameFunctionOpenAccountProxyByUserId = textNameFunctionOpenAccountProxyByUserId;
    this.textNameProxyArOpenAccountProxyByUserId = textNameProxyArOpenAccountProxyByUserId;
    this.textNameProxyEnOpenAccountProxyByUserId = textNameProxyEnOpenAccountProxyByUserId;
    this.textWarningNumberPhoneOpenAccountProxyByUserId = textWarningNumberPhoneOpenAccountProxyByUserId;
    this.textWarningOpenAccountProxyByUserId = textWarningOpenAccountProxyByUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's getRoot to RelativeLayout and returns the same view that bind was
    // given, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static OpenAccountProxyByUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root has no parent and gets no layout params from
    // one, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAccountProxyByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout params for the root from
    // parent without adding it; attaching is done below, so bind always gets the layout's own root
    // and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.open_account_proxy_by_user, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAccountProxyByUserBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is assigned before each search, so when a check breaks out
    // it names exactly the view that was not found.
    int id;
    // Labelled block used as a structured jump: the block ends in a return, so the code after it
    // runs only when a failed lookup breaks out.
    missingId: {
      id = R.id.cardViewActionOpenAccountProxyByUserId;
      // Looks up the view with this id under rootView, where null means the layout lacks it; the
      // generic call takes CardView from the assignment, so a view of another type under this id
      // fails with ClassCastException instead of null.
      CardView cardViewActionOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionOpenAccountProxyByUserId == null) {
        break missingId;
      }

      // Checks run in field order, so only the first absent view in this sequence is reported: a
      // layout with the card but without the country code picker fails here with the picker's id,
      // even if later ids are also missing.
      id = R.id.codePickerNumberPhoneOpenAccountProxyByUserId;
      CountryCodePicker codePickerNumberPhoneOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (codePickerNumberPhoneOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.editBranchNameOpenAccountProxyByUserId;
      EditText editBranchNameOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (editBranchNameOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.editFunctionNameOpenAccountProxyByUserId;
      EditText editFunctionNameOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (editFunctionNameOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.editNumberPhoneOpenAccountProxyByUserId;
      EditText editNumberPhoneOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (editNumberPhoneOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.editUserNameOpenAccountProxyByUserId;
      EditText editUserNameOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (editUserNameOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.frameOpenAccountProxyByUserId;
      FrameLayout frameOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.linearAllOpenAccountProxyByUserId;
      LinearLayout linearAllOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.linearOpenAccountProxyByUserId;
      LinearLayout linearOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.textErrorOpenAccountProxyByUserId;
      TextView textErrorOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.textNameBranchOpenAccountProxyByUserId;
      TextView textNameBranchOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textNameBranchOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.textNameFunctionOpenAccountProxyByUserId;
      TextView textNameFunctionOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textNameFunctionOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.textNameProxyArOpenAccountProxyByUserId;
      TextView textNameProxyArOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyArOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.textNameProxyEnOpenAccountProxyByUserId;
      TextView textNameProxyEnOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyEnOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.textWarningNumberPhoneOpenAccountProxyByUserId;
      TextView textWarningNumberPhoneOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningNumberPhoneOpenAccountProxyByUserId == null) {
        break missingId;
      }

      id = R.id.textWarningOpenAccountProxyByUserId;
      TextView textWarningOpenAccountProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningOpenAccountProxyByUserId == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires rootView itself to be a
      // RelativeLayout and throws ClassCastException otherwise, even though every child was found.
      return new OpenAccountProxyByUserBinding((RelativeLayout) rootView,
          cardViewActionOpenAccountProxyByUserId, codePickerNumberPhoneOpenAccountProxyByUserId,
          editBranchNameOpenAccountProxyByUserId, editFunctionNameOpenAccountProxyByUserId,
          editNumberPhoneOpenAccountProxyByUserId, editUserNameOpenAccountProxyByUserId,
          frameOpenAccountProxyByUserId, linearAllOpenAccountProxyByUserId,
          linearOpenAccountProxyByUserId, textErrorOpenAccountProxyByUserId,
          textNameBranchOpenAccountProxyByUserId, textNameFunctionOpenAccountProxyByUserId,
          textNameProxyArOpenAccountProxyByUserId, textNameProxyEnOpenAccountProxyByUserId,
          textWarningNumberPhoneOpenAccountProxyByUserId, textWarningOpenAccountProxyByUserId);
    }
    // The local String shares its name with the label, but Java keeps labels and variables apart;
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/editUserNameOpenAccountProxyByUserId, which is easier to match to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
