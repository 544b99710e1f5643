/*
 * Binds the views of the activity_add_user_order layout: a RelativeLayout root holding a
 * FrameLayout, three RecyclerViews and a plain View, each looked up by ID and held in a public
 * final field. Callers either use inflate, which inflates the layout and hands the root to bind,
 * or call bind directly on a view tree they already have. bind checks every required child before
 * building the object, so a returned binding never holds a null field. A missing child ends the
 * call with a NullPointerException naming that ID.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ActivityAddUserOrderBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to RelativeLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameAdAppNativeActivityAddUserOrderId;

  @NonNull
  public final RecyclerView recyclerViewAddOrderId;

  @NonNull
  public final RecyclerView recyclerViewMyOrderId;

  @NonNull
  public final RecyclerView recyclerViewShowOrderId;

  @NonNull
  public final View viewAdAppNativeActivityAddUserOrderId;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAddUserOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameAdAppNativeActivityAddUserOrderId,
      @NonNull RecyclerView recyclerViewAddOrderId, @NonNull RecyclerView recyclerViewMyOrderId,
      @NonNull RecyclerView recyclerViewShowOrderId,
      @NonNull View viewAdAppNativeActivityAddUserOrderId) {
    this.rootView = rootView;
    this.frameAdAppNativeActivityAddUserOrderId = frameAdAppNativeActivityAddUserOrderId;
    this.recyclerViewAddOrderId = recyclerViewAddOrderId;
    this.recyclerViewMyOrderId = recyclerViewMyOrderId;
    this.recyclerViewShowOrderId = recyclerViewShowOrderId;
    this.viewAdAppNativeActivityAddUserOrderId = viewAdAppNativeActivityAddUserOrderId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout parameters
    // from it without adding the view; attaching happens below, once, only if asked.
    View root = inflater.inflate(R.layout.activity_add_user_order, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the constructor and leaves id set to the lookup that
    // failed. For example, if recyclerViewMyOrderId is absent, id holds R.id.recyclerViewMyOrderId
    // when the block exits, even if later IDs are also absent.
    missingId: {
      id = R.id.frameAdAppNativeActivityAddUserOrderId;
      FrameLayout frameAdAppNativeActivityAddUserOrderId = ViewBindings.findChildViewById(rootView, id);
      if (frameAdAppNativeActivityAddUserOrderId == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddOrderId;
      RecyclerView recyclerViewAddOrderId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddOrderId == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyOrderId;
      RecyclerView recyclerViewMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyOrderId == null) {
        break missingId;
      }

      id = R.id.recyclerViewShowOrderId;
      RecyclerView recyclerViewShowOrderId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShowOrderId == null) {
        break missingId;
      }

      id = R.id.viewAdAppNativeActivityAddUserOrderId;
      View viewAdAppNativeActivityAddUserOrderId = ViewBindings.findChildViewById(rootView, id);
      if (viewAdAppNativeActivityAddUserOrderId == null) {
        break missingId;
      }

      return new ActivityAddUserOrderBinding((RelativeLayout) rootView,
          frameAdAppNativeActivityAddUserOrderId, recyclerViewAddOrderId, recyclerViewMyOrderId,
          recyclerViewShowOrderId, viewAdAppNativeActivityAddUserOrderId);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
