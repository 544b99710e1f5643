/*
 * Holds typed references to the views of the show_list_user_answer_assess_frag layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up thirteen child views by id in a fixed order and calls the private constructor only when
 * every one is found. The fields are final and set once, so a binding always refers to the view
 * tree it was created from, and callers reach that tree through getRoot. If any id is absent, bind
 * throws rather than returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * callers reach the root through getRoot without knowing this class.
 */
public final class ShowListUserAnswerAssessFragBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearButCloseShowUserAnswerAssessFragId;

  @NonNull
  public final LinearLayout linearCheckDataShowListUserAnswerAssessFragId;

  @NonNull
  public final LinearLayout linearDetailsShowListUserAnswerAssessFragId;

  @NonNull
  public final LinearLayout linearNotDataShowListUserAnswerAssessFragId;

  @NonNull
  public final LinearLayout linearNotMoreShowListUserAnswerAssessFragId;

  @NonNull
  public final LinearLayout linearProgressShowListUserAnswerAssessFragId;

  @NonNull
  public final LinearLayout linearRowOpposedShowListUserAnswerAssessFragId;

  @NonNull
  public final LinearLayout linearRowSupporterOpposedShowListUserAnswerAssessFragId;

  @NonNull
  public final LinearLayout linearRowSupporterShowListUserAnswerAssessFragId;

  /**
   * Only the view reference is stored here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerShowListUserAnswerAssessFragId;

  @NonNull
  public final TextView textRowOpposedShowListUserAnswerAssessFragId;

  @NonNull
  public final TextView textRowSupporterOpposedShowListUserAnswerAssessFragId;

  @NonNull
  public final TextView textRowSupporterShowListUserAnswerAssessFragId;

  /**
   * Called only from bind after all thirteen lookups succeed; the argument order must match the
   * order of the call at the end of bind.
   */
  private ShowListUserAnswerAssessFragBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearButCloseShowUserAnswerAssessFragId,
      @NonNull LinearLayout linearCheckDataShowListUserAnswerAssessFragId,
      @NonNull LinearLayout linearDetailsShowListUserAnswerAssessFragId,
      @NonNull LinearLayout linearNotDataShowListUserAnswerAssessFragId,
      @NonNull LinearLayout linearNotMoreShowListUserAnswerAssessFragId,
      @NonNull LinearLayout linearProgressShowListUserAnswerAssessFragId,
      @NonNull LinearLayout linearRowOpposedShowListUserAnswerAssessFragId,
      @NonNull LinearLayout linearRowSupporterOpposedShowListUserAnswerAssessFragId,
      @NonNull LinearLayout linearRowSupporterShowListUserAnswerAssessFragId,
      @NonNull RecyclerView recyclerShowListUserAnswerAssessFragId,
      @NonNull TextView textRowOpposedShowListUserAnswerAssessFragId,
      @NonNull TextView textRowSupporterOpposedShowListUserAnswerAssessFragId,
      @NonNull TextView textRowSupporterShowListUserAnswerAssessFragId) {
    this.rootView = rootView;
    this.linearButCloseShowUserAnswerAssessFragId = linearButCloseShowUserAnswerAssessFragId;
    this.linearCheckDataShowListUserAnswerAssessFragId = linearCheckDataShowListUserAnswerAssessFragId;
    this.linearDetailsShowListUserAnswerAssessFragId = linearDetailsShowListUserAnswerAssessFragId;
    this.linearNotDataShowListUserAnswerAssessFragId = linearNotDataShowListUserAnswerAssessFragId;
    this.linearNotMoreShowListUserAnswerAssessFragId = linearNotMoreShowListUserAnswerAssessFragId;
    this.linearProgressShowListUserAnswerAssessFragId = linearProgressShowListUserAnswerAssessFragId;
    this.linearRowOpposedShowListUserAnswerAssessFragId = linearRowOpposedShowListUserAnswerAssessFragId;
    this.linearRowSupporterOpposedShowListUserAnswerAssessFragId = linearRowSupporterOpposedShowListUserAnswerAssessFragId;
    this.linearRowSupporterShowListUserAnswerAssessFragId = linearRowSupporterShowListUserAnswerAssessFragId;
    this.recyclerShowListUserAnswerAssessFragId = recyclerShowListUserAnswerAssessFragId;
    this.textRowOpposedShowListUserAnswerAssessFragId = textRowOpposedShowListUserAnswerAssessFragId;
    this.textRowSupporterOpposedShowListUserAnswerAssessFragId = textRowSupporterOpposedShowListUserAnswerAssessFragId;
    this.textRowSupporterShowListUserAnswerAssessFragId = textRowSupporterShowListUserAnswerAssessFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ShowListUserAnswerAssessFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflater has no parent from which to build LayoutParams
    // for the root; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowListUserAnswerAssessFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so the root's
    // LayoutParams match the parent's type; attaching through the inflater would make it return
    // the parent instead of the layout root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.show_list_user_answer_assess_frag, parent, false);
    // A true attachToParent needs a non-null parent, because with a null parent addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ShowListUserAnswerAssessFragBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the first id that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block; full success returns from inside it,
    // so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first miss: if both
      // linearCheckDataShowListUserAnswerAssessFragId and
      // textRowSupporterShowListUserAnswerAssessFragId were absent, only the first would be
      // reported.
      id = R.id.linearButCloseShowUserAnswerAssessFragId;
      // The generic result is assigned to a LinearLayout, so a view that has this id but a
      // different class throws ClassCastException here rather than breaking to the error path.
      LinearLayout linearButCloseShowUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseShowUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.linearCheckDataShowListUserAnswerAssessFragId;
      LinearLayout linearCheckDataShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckDataShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.linearDetailsShowListUserAnswerAssessFragId;
      LinearLayout linearDetailsShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.linearNotDataShowListUserAnswerAssessFragId;
      LinearLayout linearNotDataShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotDataShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreShowListUserAnswerAssessFragId;
      LinearLayout linearNotMoreShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.linearProgressShowListUserAnswerAssessFragId;
      LinearLayout linearProgressShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.linearRowOpposedShowListUserAnswerAssessFragId;
      LinearLayout linearRowOpposedShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowOpposedShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.linearRowSupporterOpposedShowListUserAnswerAssessFragId;
      LinearLayout linearRowSupporterOpposedShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowSupporterOpposedShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.linearRowSupporterShowListUserAnswerAssessFragId;
      LinearLayout linearRowSupporterShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowSupporterShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      // The RecyclerView is checked the same way as the containers; a null result sends control to
      // the error path with this id.
      id = R.id.recyclerShowListUserAnswerAssessFragId;
      RecyclerView recyclerShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.textRowOpposedShowListUserAnswerAssessFragId;
      TextView textRowOpposedShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (textRowOpposedShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.textRowSupporterOpposedShowListUserAnswerAssessFragId;
      TextView textRowSupporterOpposedShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (textRowSupporterOpposedShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      id = R.id.textRowSupporterShowListUserAnswerAssessFragId;
      TextView textRowSupporterShowListUserAnswerAssessFragId = ViewBindings.findChildViewById(rootView, id);
      if (textRowSupporterShowListUserAnswerAssessFragId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new ShowListUserAnswerAssessFragBinding((RelativeLayout) rootView,
          linearButCloseShowUserAnswerAssessFragId, linearCheckDataShowListUserAnswerAssessFragId,
          linearDetailsShowListUserAnswerAssessFragId, linearNotDataShowListUserAnswerAssessFragId,
          linearNotMoreShowListUserAnswerAssessFragId, linearProgressShowListUserAnswerAssessFragId,
          linearRowOpposedShowListUserAnswerAssessFragId,
          linearRowSupporterOpposedShowListUserAnswerAssessFragId,
          linearRowSupporterShowListUserAnswerAssessFragId,
          recyclerShowListUserAnswerAssessFragId, textRowOpposedShowListUserAnswerAssessFragId,
          textRowSupporterOpposedShowListUserAnswerAssessFragId,
          textRowSupporterShowListUserAnswerAssessFragId);
    }
    // getResourceName turns the integer id into the package:type/entry form, such as a name ending
    // in id/linearNotMoreShowListUserAnswerAssessFragId, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, while the view is being bound, surfaces a layout and binding mismatch at once
    // instead of as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
