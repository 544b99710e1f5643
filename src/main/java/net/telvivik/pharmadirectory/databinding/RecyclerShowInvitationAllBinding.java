/*
 * Wraps the view tree inflated from R.layout.recycler_show_invitation_all in an object holding
 * typed references to 24 of its descendant views plus the root LinearLayout. Either inflate
 * overload leads into bind, which looks each child up by resource id and passes the results to the
 * private constructor. No other path reaches the constructor, so every instance has all views
 * present. The fields are final, so one binding stays tied to the one view tree it was made from.
 * If the layout lacks any listed id, bind throws instead of returning a partial binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Holds only view references and sets no view's contents, so callers fill in text and images
 * through the public fields.
 */
public final class RecyclerShowInvitationAllBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so
   * the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four image views come first in lookup order; each public field is set only through bind
   * after a non-null check, so callers can use them without null tests.
   */
  @NonNull
  public final ImageView imageIconBusinessItemInvitationAllId;

  @NonNull
  public final ImageView imageUserActionItemInvitationAllId;

  @NonNull
  public final ImageView imageUserAdminItemInvitationAllId;

  @NonNull
  public final ImageView imageUserAffectedItemInvitationAllId;

  /**
   * Nine LinearLayout children follow; findChildViewById casts to the declared type, so if the
   * layout gives one of these ids to another kind of view, bind fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout linearActionCancelItemInvitationAllId;

  @NonNull
  public final LinearLayout linearActionItemInvitationAllId;

  @NonNull
  public final LinearLayout linearBranchItemInvitationAllId;

  @NonNull
  public final LinearLayout linearBusinessItemInvitationAllId;

  @NonNull
  public final LinearLayout linearItemInvitationAllId;

  @NonNull
  public final LinearLayout linearTypeStatusItemInvitationAllId;

  @NonNull
  public final LinearLayout linearUserActionNameItemInvitationAllId;

  @NonNull
  public final LinearLayout linearUserAdminNameItemInvitationAllId;

  @NonNull
  public final LinearLayout linearUserAffectedNameItemInvitationAllId;

  /**
   * Eleven TextView children, looked up in bind in the same order as they are declared here.
   */
  @NonNull
  public final TextView textDateTimeItemInvitationAllId;

  @NonNull
  public final TextView textFirstBusinessNameItemInvitationAllId;

  @NonNull
  public final TextView textInfoBranchItemInvitationAllId;

  @NonNull
  public final TextView textSecondBusinessNameItemInvitationAllId;

  @NonNull
  public final TextView textStatusInvitationItemInvitationAllId;

  @NonNull
  public final TextView textStatusInvitationUserActionItemInvitationAllId;

  @NonNull
  public final TextView textTypeStatusItemInvitationAllId;

  @NonNull
  public final TextView textUserActionNameItemInvitationAllId;

  @NonNull
  public final TextView textUserAdminNameItemInvitationAllId;

  @NonNull
  public final TextView textUserAffectedFunctionItemInvitationAllId;

  @NonNull
  public final TextView textUserAffectedNameItemInvitationAllId;

  /**
   * Private, so the only way to build an instance is through bind, which passes 25 views
   * positionally; adding a view to the layout means adding a field, a parameter here and a lookup
   * in bind, with the call's argument order matching these parameters.
   */
  private RecyclerShowInvitationAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIconBusinessItemInvitationAllId,
      @NonNull ImageView imageUserActionItemInvitationAllId,
      @NonNull ImageView imageUserAdminItemInvitationAllId,
      @NonNull ImageView imageUserAffectedItemInvitationAllId,
      @NonNull LinearLayout linearActionCancelItemInvitationAllId,
      @NonNull LinearLayout linearActionItemInvitationAllId,
      @NonNull LinearLayout linearBranchItemInvitationAllId,
      @NonNull LinearLayout linearBusinessItemInvitationAllId,
      @NonNull LinearLayout linearItemInvitationAllId,
      @NonNull LinearLayout linearTypeStatusItemInvitationAllId,
      @NonNull LinearLayout linearUserActionNameItemInvitationAllId,
      @NonNull LinearLayout linearUserAdminNameItemInvitationAllId,
      @NonNull LinearLayout linearUserAffectedNameItemInvitationAllId,
      @NonNull TextView textDateTimeItemInvitationAllId,
      @NonNull TextView textFirstBusinessNameItemInvitationAllId,
      @NonNull TextView textInfoBranchItemInvitationAllId,
      @NonNull TextView textSecondBusinessNameItemInvitationAllId,
      @NonNull TextView textStatusInvitationItemInvitationAllId,
      @NonNull TextView textStatusInvitationUserActionItemInvitationAllId,
      @NonNull TextView textTypeStatusItemInvitationAllId,
      @NonNull TextView textUserActionNameItemInvitationAllId,
      @NonNull TextView textUserAdminNameItemInvitationAllId,
      @NonNull TextView textUserAffectedFunctionItemInvitationAllId,
      @NonNull TextView textUserAffectedNameItemInvitationAllId) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind.
    this.rootView = rootView;
    this.imageIconBusinessItemInvitationAllId = imageIconBusinessItemInvitationAllId;
    this.imageUserActionItemInvitationAllId = imageUserActionItemInvitationAllId;
    this.imageUserAdminItemInvitationAllId = imageUserAdminItemInvitationAllId;
    this.imageUserAffectedItemInvitationAllId = imageUserAffectedItemInvitationAllId;
    this.linearActionCancelItemInvitationAllId = linearActionCancelItemInvitationAllId;
    this.linearActionItemInvitationAllId = linearActionItemInvitationAllId;
    this.linearBranchItemInvitationAllId = linearBranchItemInvitationAllId;
    this.linearBusinessItemInvitationAllId = linearBusinessItemInvitationAllId;
    this.linearItemInvitationAllId = linearItemInvitationAllId;
    this.linearTypeStatusItemInvitationAllId = linearTypeStatusItemInvitationAllId;
    this.linearUserActionNameItemInvitationAllId = linearUserActionNameItemInvitationAllId;
    this.linearUserAdminNameItemInvitationAllId = linearUserAdminNameItemInvitationAllId;
    this.linearUserAffectedNameItemInvitationAllId = linearUserAffectedNameItemInvitationAllId;
    this.textDateTimeItemInvitationAllId = textDateTimeItemInvitationAllId;
    this.textFirstBusinessNameItemInvitationAllId = textFirstBusinessNameItemInvitationAllId;
    this.textInfoBranchItemInvitationAllId = textInfoBranchItemInvitationAllId;
    this.textSecondBusinessNameItemInvitationAllId = textSecondBusinessNameItemInvitationAllId;
    this.textStatusInvitationItemInvitationAllId = textStatusInvitationItemInvitationAllId;
    this.textStatusInvitationUserActionItemInvitationAllId = textStatusInvitationUserActionItemInvitationAllId;
    this.textTypeStatusItemInvitationAllId = textTypeStatusItemInvitationAllId;
    this.textUserActionNameItemInvitationAllId = textUserActionNameItemInvitationAllId;
    this.textUserAdminNameItemInvitationAllId = textUserAdminNameItemInvitationAllId;
    this.textUserAffectedFunctionItemInvitationAllId = textUserAffectedFunctionItemInvitationAllId;
    this.textUserAffectedNameItemInvitationAllId = textUserAffectedNameItemInvitationAllId;
  }

  /**
   * Returns the same LinearLayout every time, the one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to build layout
   * params from; use the three-argument form when a parent is available.
   */
  @NonNull
  public static RecyclerShowInvitationAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static RecyclerShowInvitationAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build the root's layout params,
    // while leaving the decision to attach to the explicit addView below.
    View root = inflater.inflate(R.layout.recycler_show_invitation_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already inside parent by now, so a failure in bind
    // leaves it attached.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as the view itself is a LinearLayout and its
   * tree contains every required id.
   */
  @NonNull
  public static RecyclerShowInvitationAllBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported; if both linearBranchItemInvitationAllId and textDateTimeItemInvitationAllId were
    // absent, the message would name linearBranchItemInvitationAllId, since it is checked seventh
    // and the text view fourteenth.
    missingId: {
      id = R.id.imageIconBusinessItemInvitationAllId;
      // findChildViewById searches the views beneath rootView and returns null rather than
      // throwing when none has the id.
      ImageView imageIconBusinessItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBusinessItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.imageUserActionItemInvitationAllId;
      ImageView imageUserActionItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserActionItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.imageUserAdminItemInvitationAllId;
      ImageView imageUserAdminItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAdminItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.imageUserAffectedItemInvitationAllId;
      ImageView imageUserAffectedItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAffectedItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.linearActionCancelItemInvitationAllId;
      LinearLayout linearActionCancelItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionCancelItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.linearActionItemInvitationAllId;
      LinearLayout linearActionItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.linearBranchItemInvitationAllId;
      LinearLayout linearBranchItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearBranchItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.linearBusinessItemInvitationAllId;
      LinearLayout linearBusinessItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearBusinessItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.linearItemInvitationAllId;
      LinearLayout linearItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.linearTypeStatusItemInvitationAllId;
      LinearLayout linearTypeStatusItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeStatusItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.linearUserActionNameItemInvitationAllId;
      LinearLayout linearUserActionNameItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearUserActionNameItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.linearUserAdminNameItemInvitationAllId;
      LinearLayout linearUserAdminNameItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearUserAdminNameItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.linearUserAffectedNameItemInvitationAllId;
      LinearLayout linearUserAffectedNameItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearUserAffectedNameItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textDateTimeItemInvitationAllId;
      TextView textDateTimeItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textFirstBusinessNameItemInvitationAllId;
      TextView textFirstBusinessNameItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textFirstBusinessNameItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textInfoBranchItemInvitationAllId;
      TextView textInfoBranchItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoBranchItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textSecondBusinessNameItemInvitationAllId;
      TextView textSecondBusinessNameItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondBusinessNameItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textStatusInvitationItemInvitationAllId;
      TextView textStatusInvitationItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textStatusInvitationItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textStatusInvitationUserActionItemInvitationAllId;
      TextView textStatusInvitationUserActionItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textStatusInvitationUserActionItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textTypeStatusItemInvitationAllId;
      TextView textTypeStatusItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeStatusItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textUserActionNameItemInvitationAllId;
      TextView textUserActionNameItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserActionNameItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textUserAdminNameItemInvitationAllId;
      TextView textUserAdminNameItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserAdminNameItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textUserAffectedFunctionItemInvitationAllId;
      TextView textUserAffectedFunctionItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserAffectedFunctionItemInvitationAllId == null) {
        break missingId;
      }

      id = R.id.textUserAffectedNameItemInvitationAllId;
      TextView textUserAffectedNameItemInvitationAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserAffectedNameItemInvitationAllId == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast needs rootView to be a LinearLayout
      // and throws a ClassCastException otherwise, even though every child check has passed.
      return new RecyclerShowInvitationAllBinding((LinearLayout) rootView,
          imageIconBusinessItemInvitationAllId, imageUserActionItemInvitationAllId,
          imageUserAdminItemInvitationAllId, imageUserAffectedItemInvitationAllId,
          linearActionCancelItemInvitationAllId, linearActionItemInvitationAllId,
          linearBranchItemInvitationAllId, linearBusinessItemInvitationAllId,
          linearItemInvitationAllId, linearTypeStatusItemInvitationAllId,
          linearUserActionNameItemInvitationAllId, linearUserAdminNameItemInvitationAllId,
          linearUserAffectedNameItemInvitationAllId, textDateTimeItemInvitationAllId,
          textFirstBusinessNameItemInvitationAllId, textInfoBranchItemInvitationAllId,
          textSecondBusinessNameItemInvitationAllId, textStatusInvitationItemInvitationAllId,
          textStatusInvitationUserActionItemInvitationAllId, textTypeStatusItemInvitationAllId,
          textUserActionNameItemInvitationAllId, textUserAdminNameItemInvitationAllId,
          textUserAffectedFunctionItemInvitationAllId, textUserAffectedNameItemInvitationAllId);
    }
    // id still holds the resource that failed, and getResourceName turns it into a readable name
    // of the form package:id/entry; when the third lookup fails, for instance, the name ends in
    // id/imageUserAdminItemInvitationAllId.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that does not match these fields fail at bind time rather than
    // later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
