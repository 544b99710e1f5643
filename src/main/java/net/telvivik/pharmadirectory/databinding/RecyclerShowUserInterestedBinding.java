/*
 * Wraps one inflated recycler_show_user_interested layout and keeps direct references to five of
 * its child views, so callers reach them without repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind, which finds every child by id and then calls the private
 * constructor. bind can also be called on its own for a tree that already exists. The binding
 * holds no state beyond these final references, set once and never changed.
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
 * Instances come only from bind, because the constructor is private; getRoot satisfies ViewBinding
 * so generic code can reach the item's root view.
 */
public final class RecyclerShowUserInterestedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageUserItemShowUserInterestedId;

  @NonNull
  public final LinearLayout linearAddInterestedItemShowUserInterestedId;

  @NonNull
  public final LinearLayout linearItemShowUserInterestedId;

  @NonNull
  public final TextView nameUserItemShowUserInterestedId;

  @NonNull
  public final TextView textDateTimeItemShowUserInterestedId;

  /**
   * Does no null checks of its own and relies on bind having rejected every missing view before
   * this runs.
   */
  private RecyclerShowUserInterestedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageUserItemShowUserInterestedId,
      @NonNull LinearLayout linearAddInterestedItemShowUserInterestedId,
      @NonNull LinearLayout linearItemShowUserInterestedId,
      @NonNull TextView nameUserItemShowUserInterestedId,
      @NonNull TextView textDateTimeItemShowUserInterestedId) {
    this.rootView = rootView;
    this.imageUserItemShowUserInterestedId = imageUserItemShowUserInterestedId;
    this.linearAddInterestedItemShowUserInterestedId = linearAddInterestedItemShowUserInterestedId;
    this.linearItemShowUserInterestedId = linearItemShowUserInterestedId;
    this.nameUserItemShowUserInterestedId = nameUserItemShowUserInterestedId;
    this.textDateTimeItemShowUserInterestedId = textDateTimeItemShowUserInterestedId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowUserInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowUserInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned root is the item itself; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.recycler_show_user_interested, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, and parent must be non-null whenever attachToParent is true
      // because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowUserInterestedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id holds the view that was not found.
    // Lookups run in the listed order, so when several views are missing only the first is
    // reported.
    missingId: {
      id = R.id.imageUserItemShowUserInterestedId;
      ImageView imageUserItemShowUserInterestedId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserItemShowUserInterestedId == null) {
        break missingId;
      }

      id = R.id.linearAddInterestedItemShowUserInterestedId;
      LinearLayout linearAddInterestedItemShowUserInterestedId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddInterestedItemShowUserInterestedId == null) {
        break missingId;
      }

      id = R.id.linearItemShowUserInterestedId;
      LinearLayout linearItemShowUserInterestedId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemShowUserInterestedId == null) {
        break missingId;
      }

      id = R.id.nameUserItemShowUserInterestedId;
      TextView nameUserItemShowUserInterestedId = ViewBindings.findChildViewById(rootView, id);
      if (nameUserItemShowUserInterestedId == null) {
        break missingId;
      }

      id = R.id.textDateTimeItemShowUserInterestedId;
      TextView textDateTimeItemShowUserInterestedId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemShowUserInterestedId == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerShowUserInterestedBinding((LinearLayout) rootView,
          imageUserItemShowUserInterestedId, linearAddInterestedItemShowUserInterestedId,
          linearItemShowUserInterestedId, nameUserItemShowUserInterestedId,
          textDateTimeItemShowUserInterestedId);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing name view is reported by its entry name
    // nameUserItemShowUserInterestedId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
