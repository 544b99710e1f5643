/*
 * Gives typed access to the views of the start_log_in_sign_up_user layout through public final
 * fields, so callers do not repeat id lookups. Both inflate methods build the view tree and pass
 * it to bind, and bind can also be called on a tree that is already inflated. bind finds each
 * required view by id and either returns a complete instance or throws, so a returned binding has
 * no null fields. getRoot returns the same RelativeLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class StartLogInSignUpUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewLoginSignSetDataUserId;

  @NonNull
  public final CardView cardViewNewUserRegstrSignId;

  @NonNull
  public final LinearLayout linearForgotYourPasswordSignId;

  @NonNull
  public final LinearLayout linearRecyclerLoginSignEmailUserId;

  @NonNull
  public final LinearLayout linearStartLogInSignUpUserId;

  @NonNull
  public final EditText loginSignEmailPhoneIdUser;

  @NonNull
  public final RecyclerView recyclerLoginSignEmailUserId;

  @NonNull
  public final TextView textErrorStartLogInSignUpUserId;

  /**
   * Private, so an instance can only come from bind, after each view has been checked for null.
   * Each argument is stored as it is given.
   */
  private StartLogInSignUpUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewLoginSignSetDataUserId, @NonNull CardView cardViewNewUserRegstrSignId,
      @NonNull LinearLayout linearForgotYourPasswordSignId,
      @NonNull LinearLayout linearRecyclerLoginSignEmailUserId,
      @NonNull LinearLayout linearStartLogInSignUpUserId, @NonNull EditText loginSignEmailPhoneIdUser,
      @NonNull RecyclerView recyclerLoginSignEmailUserId,
      @NonNull TextView textErrorStartLogInSignUpUserId) {
    this.rootView = rootView;
    this.cardViewLoginSignSetDataUserId = cardViewLoginSignSetDataUserId;
    this.cardViewNewUserRegstrSignId = cardViewNewUserRegstrSignId;
    this.linearForgotYourPasswordSignId = linearForgotYourPasswordSignId;
    this.linearRecyclerLoginSignEmailUserId = linearRecyclerLoginSignEmailUserId;
    this.linearStartLogInSignUpUserId = linearStartLogInSignUpUserId;
    this.loginSignEmailPhoneIdUser = loginSignEmailPhoneIdUser;
    this.recyclerLoginSignEmailUserId = recyclerLoginSignEmailUserId;
    this.textErrorStartLogInSignUpUserId = textErrorStartLogInSignUpUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartLogInSignUpUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLogInSignUpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of the
    // parent, which is the view bind needs. The parent is still passed so its layout params apply.
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.start_log_in_sign_up_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLogInSignUpUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so a break leaves id holding the view that was
    // not found. Only the first missing view, in this order, is reported: if both the EditText and
    // the RecyclerView are absent, the message names the EditText.
    missingId: {
      id = R.id.cardViewLoginSignSetDataUserId;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      CardView cardViewLoginSignSetDataUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLoginSignSetDataUserId == null) {
        break missingId;
      }

      id = R.id.cardViewNewUserRegstrSignId;
      CardView cardViewNewUserRegstrSignId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNewUserRegstrSignId == null) {
        break missingId;
      }

      id = R.id.linearForgotYourPasswordSignId;
      LinearLayout linearForgotYourPasswordSignId = ViewBindings.findChildViewById(rootView, id);
      if (linearForgotYourPasswordSignId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerLoginSignEmailUserId;
      LinearLayout linearRecyclerLoginSignEmailUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerLoginSignEmailUserId == null) {
        break missingId;
      }

      id = R.id.linearStartLogInSignUpUserId;
      LinearLayout linearStartLogInSignUpUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearStartLogInSignUpUserId == null) {
        break missingId;
      }

      id = R.id.loginSignEmailPhoneIdUser;
      EditText loginSignEmailPhoneIdUser = ViewBindings.findChildViewById(rootView, id);
      if (loginSignEmailPhoneIdUser == null) {
        break missingId;
      }

      id = R.id.recyclerLoginSignEmailUserId;
      RecyclerView recyclerLoginSignEmailUserId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoginSignEmailUserId == null) {
        break missingId;
      }

      id = R.id.textErrorStartLogInSignUpUserId;
      TextView textErrorStartLogInSignUpUserId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorStartLogInSignUpUserId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // though every child was found.
      return new StartLogInSignUpUserBinding((RelativeLayout) rootView,
          cardViewLoginSignSetDataUserId, cardViewNewUserRegstrSignId,
          linearForgotYourPasswordSignId, linearRecyclerLoginSignEmailUserId,
          linearStartLogInSignUpUserId, loginSignEmailPhoneIdUser, recyclerLoginSignEmailUserId,
          textErrorStartLogInSignUpUserId);
    }
    // Reached only by a break. It turns the stored id into a name of the form package:id/entry,
    // such as one ending in id/recyclerLoginSignEmailUserId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
