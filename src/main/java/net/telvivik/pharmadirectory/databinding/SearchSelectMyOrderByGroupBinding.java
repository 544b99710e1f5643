/*
 * Wraps the search_select_my_order_by_group layout so callers reach its eight child views through
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind finds every child by id, casts the root to RelativeLayout and passes all
 * nine views to the private constructor, and it can also be used alone on a tree inflated
 * elsewhere. Construction is all-or-nothing: if any child is missing, no binding is made and a
 * NullPointerException names the first absent id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import net.telvivik.pharmadirectory.R;

public final class SearchSelectMyOrderByGroupBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as a RelativeLayout so getRoot can return it
   * without another cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewSelectGroupOrderId;

  @NonNull
  public final FrameLayout frameSearchSelectMyOrderByGroupId;

  @NonNull
  public final ImageView imgAddNewSearchSelectMyOrderByGroupId;

  @NonNull
  public final LinearLayout linearAdViewSelectGroupOrderId;

  @NonNull
  public final LinearLayout linearSearchSelectMyOrderByGroupId;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listSearchSelectMyOrderByGroupId;

  @NonNull
  public final SearchView searchSearchSelectMyOrderByGroupId;

  @NonNull
  public final TextView textBarListSearchSelectMyOrderByGroupId;

  private SearchSelectMyOrderByGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewSelectGroupOrderId,
      @NonNull FrameLayout frameSearchSelectMyOrderByGroupId,
      @NonNull ImageView imgAddNewSearchSelectMyOrderByGroupId,
      @NonNull LinearLayout linearAdViewSelectGroupOrderId,
      @NonNull LinearLayout linearSearchSelectMyOrderByGroupId,
      @NonNull RecyclerView listSearchSelectMyOrderByGroupId,
      @NonNull SearchView searchSearchSelectMyOrderByGroupId,
      @NonNull TextView textBarListSearchSelectMyOrderByGroupId) {
    // References are stored unchanged, and the constructor is private, so bind is the only way to
    // get an instance and its null checks are what back the NonNull annotations.
    this.rootView = rootView;
    this.adViewSelectGroupOrderId = adViewSelectGroupOrderId;
    this.frameSearchSelectMyOrderByGroupId = frameSearchSelectMyOrderByGroupId;
    this.imgAddNewSearchSelectMyOrderByGroupId = imgAddNewSearchSelectMyOrderByGroupId;
    this.linearAdViewSelectGroupOrderId = linearAdViewSelectGroupOrderId;
    this.linearSearchSelectMyOrderByGroupId = linearSearchSelectMyOrderByGroupId;
    this.listSearchSelectMyOrderByGroupId = listSearchSelectMyOrderByGroupId;
    this.searchSearchSelectMyOrderByGroupId = searchSearchSelectMyOrderByGroupId;
    this.textBarListSearchSelectMyOrderByGroupId = textBarListSearchSelectMyOrderByGroupId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSelectMyOrderByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSelectMyOrderByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the returned view
    // stays the layout root. Attaching happens in addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_select_my_order_by_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSelectMyOrderByGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error lines, with id still holding the failed
    // lookup's id. Lookups run in the order written, so only the first missing view is reported;
    // reaching the return means all eight were found.
    missingId: {
      id = R.id.adViewSelectGroupOrderId;
      AdView adViewSelectGroupOrderId = ViewBindings.findChildViewById(rootView, id);
      if (adViewSelectGroupOrderId == null) {
        break missingId;
      }

      id = R.id.frameSearchSelectMyOrderByGroupId;
      FrameLayout frameSearchSelectMyOrderByGroupId = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchSelectMyOrderByGroupId == null) {
        break missingId;
      }

      id = R.id.imgAddNewSearchSelectMyOrderByGroupId;
      ImageView imgAddNewSearchSelectMyOrderByGroupId = ViewBindings.findChildViewById(rootView, id);
      if (imgAddNewSearchSelectMyOrderByGroupId == null) {
        break missingId;
      }

      id = R.id.linearAdViewSelectGroupOrderId;
      LinearLayout linearAdViewSelectGroupOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdViewSelectGroupOrderId == null) {
        break missingId;
      }

      id = R.id.linearSearchSelectMyOrderByGroupId;
      LinearLayout linearSearchSelectMyOrderByGroupId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchSelectMyOrderByGroupId == null) {
        break missingId;
      }

      id = R.id.listSearchSelectMyOrderByGroupId;
      RecyclerView listSearchSelectMyOrderByGroupId = ViewBindings.findChildViewById(rootView, id);
      if (listSearchSelectMyOrderByGroupId == null) {
        break missingId;
      }

      id = R.id.searchSearchSelectMyOrderByGroupId;
      SearchView searchSearchSelectMyOrderByGroupId = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchSelectMyOrderByGroupId == null) {
        break missingId;
      }

      id = R.id.textBarListSearchSelectMyOrderByGroupId;
      TextView textBarListSearchSelectMyOrderByGroupId = ViewBindings.findChildViewById(rootView, id);
      if (textBarListSearchSelectMyOrderByGroupId == null) {
        break missingId;
      }

      // The cast assumes the given view is this layout's RelativeLayout root; a different root
      // type fails here with ClassCastException even when every child was found.
      return new SearchSelectMyOrderByGroupBinding((RelativeLayout) rootView,
          adViewSelectGroupOrderId, frameSearchSelectMyOrderByGroupId,
          imgAddNewSearchSelectMyOrderByGroupId, linearAdViewSelectGroupOrderId,
          linearSearchSelectMyOrderByGroupId, listSearchSelectMyOrderByGroupId,
          searchSearchSelectMyOrderByGroupId, textBarListSearchSelectMyOrderByGroupId);
    }
    // Example: if only the frame is absent, the second lookup breaks out with id set to
    // R.id.frameSearchSelectMyOrderByGroupId. getResourceName then gives a package-qualified name
    // ending in id/frameSearchSelectMyOrderByGroupId, and it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
