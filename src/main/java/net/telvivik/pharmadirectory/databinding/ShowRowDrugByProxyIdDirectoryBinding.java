/*
 * Wraps the show_row_drug_by_proxy_id_directory layout as a typed holder for its RelativeLayout
 * root and seven child views: an ad banner, a frame, two linear containers, a list, a search box
 * and a text bar. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. Both inflate paths end in bind, which looks up every child by
 * id and then either builds the holder or throws, naming the first view it could not find. Because
 * of this, a holder never exists with a missing child.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once the holder exists.
 */
public final class ShowRowDrugByProxyIdDirectoryBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout's top-level view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewAddShowProxyOrderId;

  @NonNull
  public final FrameLayout frameShowRowDrugAllProxyDirectoryId;

  @NonNull
  public final LinearLayout linearAdViewAddShowProxyOrderId;

  @NonNull
  public final LinearLayout linearShowRowDrugByProxyIdDirectoryId;

  @NonNull
  public final RecyclerView listDrugOrderDirectoryId;

  @NonNull
  public final SearchView searchAddAllOrderDrugId;

  @NonNull
  public final TextView textBarListDrugAddOrderId;

  private ShowRowDrugByProxyIdDirectoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewAddShowProxyOrderId,
      @NonNull FrameLayout frameShowRowDrugAllProxyDirectoryId,
      @NonNull LinearLayout linearAdViewAddShowProxyOrderId,
      @NonNull LinearLayout linearShowRowDrugByProxyIdDirectoryId,
      @NonNull RecyclerView listDrugOrderDirectoryId, @NonNull SearchView searchAddAllOrderDrugId,
      @NonNull TextView textBarListDrugAddOrderId) {
    this.rootView = rootView;
    this.adViewAddShowProxyOrderId = adViewAddShowProxyOrderId;
    this.frameShowRowDrugAllProxyDirectoryId = frameShowRowDrugAllProxyDirectoryId;
    this.linearAdViewAddShowProxyOrderId = linearAdViewAddShowProxyOrderId;
    this.linearShowRowDrugByProxyIdDirectoryId = linearShowRowDrugByProxyIdDirectoryId;
    this.listDrugOrderDirectoryId = listDrugOrderDirectoryId;
    this.searchAddAllOrderDrugId = searchAddAllOrderDrugId;
    this.textBarListDrugAddOrderId = textBarListDrugAddOrderId;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ShowRowDrugByProxyIdDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then used
   * directly to add the view.
   */
  @NonNull
  public static ShowRowDrugByProxyIdDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.show_row_drug_by_proxy_id_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowRowDrugByProxyIdDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // The lookups run in declaration order. Any null breaks out with id still holding the failed
    // lookup, and only a full pass reaches the return.
    missingId: {
      id = R.id.adViewAddShowProxyOrderId;
      AdView adViewAddShowProxyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (adViewAddShowProxyOrderId == null) {
        break missingId;
      }

      id = R.id.frameShowRowDrugAllProxyDirectoryId;
      FrameLayout frameShowRowDrugAllProxyDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowRowDrugAllProxyDirectoryId == null) {
        break missingId;
      }

      id = R.id.linearAdViewAddShowProxyOrderId;
      LinearLayout linearAdViewAddShowProxyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdViewAddShowProxyOrderId == null) {
        break missingId;
      }

      id = R.id.linearShowRowDrugByProxyIdDirectoryId;
      LinearLayout linearShowRowDrugByProxyIdDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowRowDrugByProxyIdDirectoryId == null) {
        break missingId;
      }

      id = R.id.listDrugOrderDirectoryId;
      RecyclerView listDrugOrderDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (listDrugOrderDirectoryId == null) {
        break missingId;
      }

      id = R.id.searchAddAllOrderDrugId;
      SearchView searchAddAllOrderDrugId = ViewBindings.findChildViewById(rootView, id);
      if (searchAddAllOrderDrugId == null) {
        break missingId;
      }

      id = R.id.textBarListDrugAddOrderId;
      TextView textBarListDrugAddOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textBarListDrugAddOrderId == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ShowRowDrugByProxyIdDirectoryBinding((RelativeLayout) rootView,
          adViewAddShowProxyOrderId, frameShowRowDrugAllProxyDirectoryId,
          linearAdViewAddShowProxyOrderId, linearShowRowDrugByProxyIdDirectoryId,
          listDrugOrderDirectoryId, searchAddAllOrderDrugId, textBarListDrugAddOrderId);
    }
    // For example, if the layout lacks the search view, the first five lookups succeed and id is
    // left at R.id.searchAddAllOrderDrugId. The message then ends with that id's resource name.
    // Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
