/*
 * Gives typed access to the nineteen views of the layout
 * R.layout.recycler_notice_business_branch_all, whose root must be a LinearLayout. Both inflate
 * methods end in bind. Callers may also pass an already inflated view straight to bind. bind looks
 * up every child by resource id before it calls the private constructor, so an instance exists
 * only when all views were found, and each public field is then non-null.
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

public final class RecyclerNoticeBusinessBranchAllBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor from a lookup
   * that bind already checked for null. It can be read without a null check for the life of this
   * object.
   */
  @NonNull
  public final ImageView imageUserAdminItemNoticeAllId;

  @NonNull
  public final ImageView imageUserAffectedItemNoticeAllId;

  @NonNull
  public final LinearLayout linearBusinessItemNoticeAllId;

  @NonNull
  public final LinearLayout linearItemNoticeBusinessBranchAllId;

  @NonNull
  public final LinearLayout linearItemShowDataNewNoticeAllId;

  @NonNull
  public final LinearLayout linearItemShowDataOldNewNoticeAllId;

  @NonNull
  public final LinearLayout linearItemShowDataOldNoticeAllId;

  @NonNull
  public final LinearLayout linearReasonActionItemNoticeAllId;

  @NonNull
  public final LinearLayout linearUserAdminNameItemNoticeAllId;

  @NonNull
  public final LinearLayout linearUserAffectedNameItemNoticeAllId;

  @NonNull
  public final TextView textActionTypeItemNoticeAllId;

  @NonNull
  public final TextView textDateTimeItemNoticeAllId;

  @NonNull
  public final TextView textItemShowDataOldNoticeAllId;

  @NonNull
  public final TextView textReasonActionItemNoticeAllId;

  @NonNull
  public final TextView textUserAdminNameItemNoticeAllId;

  @NonNull
  public final TextView textUserAdminStatusItemNoticeAllId;

  @NonNull
  public final TextView textUserAffectedFunctionItemNoticeAllId;

  @NonNull
  public final TextView textUserAffectedNameItemNoticeAllId;

  @NonNull
  public final TextView textUserAffectedStatusItemNoticeAllId;

  /**
   * Private, so bind is the only way to create an instance. The argument order must match the call
   * in bind exactly: many parameters share a type, so a swapped pair would still compile but would
   * wire the wrong views.
   */
  private RecyclerNoticeBusinessBranchAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageUserAdminItemNoticeAllId,
      @NonNull ImageView imageUserAffectedItemNoticeAllId,
      @NonNull LinearLayout linearBusinessItemNoticeAllId,
      @NonNull LinearLayout linearItemNoticeBusinessBranchAllId,
      @NonNull LinearLayout linearItemShowDataNewNoticeAllId,
      @NonNull LinearLayout linearItemShowDataOldNewNoticeAllId,
      @NonNull LinearLayout linearItemShowDataOldNoticeAllId,
      @NonNull LinearLayout linearReasonActionItemNoticeAllId,
      @NonNull LinearLayout linearUserAdminNameItemNoticeAllId,
      @NonNull LinearLayout linearUserAffectedNameItemNoticeAllId,
      @NonNull TextView textActionTypeItemNoticeAllId, @NonNull TextView textDateTimeItemNoticeAllId,
      @NonNull TextView textItemShowDataOldNoticeAllId,
      @NonNull TextView textReasonActionItemNoticeAllId,
      @NonNull TextView textUserAdminNameItemNoticeAllId,
      @NonNull TextView textUserAdminStatusItemNoticeAllId,
      @NonNull TextView textUserAffectedFunctionItemNoticeAllId,
      @NonNull TextView textUserAffectedNameItemNoticeAllId,
      @NonNull TextView textUserAffectedStatusItemNoticeAllId) {
    this.rootView = rootView;
    this.imageUserAdminItemNoticeAllId = imageUserAdminItemNoticeAllId;
    this.imageUserAffectedItemNoticeAllId = imageUserAffectedItemNoticeAllId;
    this.linearBusinessItemNoticeAllId = linearBusinessItemNoticeAllId;
    this.linearItemNoticeBusinessBranchAllId = linearItemNoticeBusinessBranchAllId;
    this.linearItemShowDataNewNoticeAllId = linearItemShowDataNewNoticeAllId;
    this.linearItemShowDataOldNewNoticeAllId = linearItemShowDataOldNewNoticeAllId;
    this.linearItemShowDataOldNoticeAllId = linearItemShowDataOldNoticeAllId;
    this.linearReasonActionItemNoticeAllId = linearReasonActionItemNoticeAllId;
    this.linearUserAdminNameItemNoticeAllId = linearUserAdminNameItemNoticeAllId;
    this.linearUserAffectedNameItemNoticeAllId = linearUserAffectedNameItemNoticeAllId;
    this.textActionTypeItemNoticeAllId = textActionTypeItemNoticeAllId;
    this.textDateTimeItemNoticeAllId = textDateTimeItemNoticeAllId;
    this.textItemShowDataOldNoticeAllId = textItemShowDataOldNoticeAllId;
    this.textReasonActionItemNoticeAllId = textReasonActionItemNoticeAllId;
    this.textUserAdminNameItemNoticeAllId = textUserAdminNameItemNoticeAllId;
    this.textUserAdminStatusItemNoticeAllId = textUserAdminStatusItemNoticeAllId;
    this.textUserAffectedFunctionItemNoticeAllId = textUserAffectedFunctionItemNoticeAllId;
    this.textUserAffectedNameItemNoticeAllId = textUserAffectedNameItemNoticeAllId;
    this.textUserAffectedStatusItemNoticeAllId = textUserAffectedStatusItemNoticeAllId;
  }

  /**
   * Returns the same view that was given to bind, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root are ignored. Use the
   * three-argument form when the result goes into a known ViewGroup.
   */
  @NonNull
  public static RecyclerNoticeBusinessBranchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNoticeBusinessBranchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent. A non-null parent still supplies layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.recycler_notice_business_branch_all, parent, false);
    // Attaching is done by hand here. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order inside the labeled block missingId. The first null result
   * breaks out of the block, skips construction and falls through to the throw. Nothing is cached:
   * binding one root twice gives two objects that share the same views.
   */
  @NonNull
  public static RecyclerNoticeBusinessBranchAllBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was not
    // found. Example: if both image lookups succeed and the third lookup returns null, id still
    // equals R.id.linearBusinessItemNoticeAllId, and the exception message names that resource.
    int id;
    missingId: {
      id = R.id.imageUserAdminItemNoticeAllId;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. Only that case leaves the block early.
      ImageView imageUserAdminItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAdminItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.imageUserAffectedItemNoticeAllId;
      ImageView imageUserAffectedItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAffectedItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.linearBusinessItemNoticeAllId;
      LinearLayout linearBusinessItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearBusinessItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.linearItemNoticeBusinessBranchAllId;
      LinearLayout linearItemNoticeBusinessBranchAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemNoticeBusinessBranchAllId == null) {
        break missingId;
      }

      id = R.id.linearItemShowDataNewNoticeAllId;
      LinearLayout linearItemShowDataNewNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemShowDataNewNoticeAllId == null) {
        break missingId;
      }

      id = R.id.linearItemShowDataOldNewNoticeAllId;
      LinearLayout linearItemShowDataOldNewNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemShowDataOldNewNoticeAllId == null) {
        break missingId;
      }

      id = R.id.linearItemShowDataOldNoticeAllId;
      LinearLayout linearItemShowDataOldNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemShowDataOldNoticeAllId == null) {
        break missingId;
      }

      id = R.id.linearReasonActionItemNoticeAllId;
      LinearLayout linearReasonActionItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearReasonActionItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.linearUserAdminNameItemNoticeAllId;
      LinearLayout linearUserAdminNameItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearUserAdminNameItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.linearUserAffectedNameItemNoticeAllId;
      LinearLayout linearUserAffectedNameItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearUserAffectedNameItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.textActionTypeItemNoticeAllId;
      TextView textActionTypeItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textActionTypeItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.textDateTimeItemNoticeAllId;
      TextView textDateTimeItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.textItemShowDataOldNoticeAllId;
      TextView textItemShowDataOldNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textItemShowDataOldNoticeAllId == null) {
        break missingId;
      }

      id = R.id.textReasonActionItemNoticeAllId;
      TextView textReasonActionItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textReasonActionItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.textUserAdminNameItemNoticeAllId;
      TextView textUserAdminNameItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserAdminNameItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.textUserAdminStatusItemNoticeAllId;
      TextView textUserAdminStatusItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserAdminStatusItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.textUserAffectedFunctionItemNoticeAllId;
      TextView textUserAffectedFunctionItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserAffectedFunctionItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.textUserAffectedNameItemNoticeAllId;
      TextView textUserAffectedNameItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserAffectedNameItemNoticeAllId == null) {
        break missingId;
      }

      id = R.id.textUserAffectedStatusItemNoticeAllId;
      TextView textUserAffectedStatusItemNoticeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserAffectedStatusItemNoticeAllId == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. A root that is not a
      // LinearLayout fails on this cast with a ClassCastException, not with the missing-view
      // exception.
      return new RecyclerNoticeBusinessBranchAllBinding((LinearLayout) rootView,
          imageUserAdminItemNoticeAllId, imageUserAffectedItemNoticeAllId,
          linearBusinessItemNoticeAllId, linearItemNoticeBusinessBranchAllId,
          linearItemShowDataNewNoticeAllId, linearItemShowDataOldNewNoticeAllId,
          linearItemShowDataOldNoticeAllId, linearReasonActionItemNoticeAllId,
          linearUserAdminNameItemNoticeAllId, linearUserAffectedNameItemNoticeAllId,
          textActionTypeItemNoticeAllId, textDateTimeItemNoticeAllId,
          textItemShowDataOldNoticeAllId, textReasonActionItemNoticeAllId,
          textUserAdminNameItemNoticeAllId, textUserAdminStatusItemNoticeAllId,
          textUserAffectedFunctionItemNoticeAllId, textUserAffectedNameItemNoticeAllId,
          textUserAffectedStatusItemNoticeAllId);
    }
    // Turns the numeric id into its full resource name so the message is readable. This local
    // shares its name with the block label, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so any caller that catches it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
