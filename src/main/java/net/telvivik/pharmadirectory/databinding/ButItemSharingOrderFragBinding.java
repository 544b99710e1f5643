/*
 * Wraps one inflated order-sharing layout and exposes its ten required LinearLayout children as
 * final fields. Both inflate methods end in bind, and a caller can also pass an already inflated
 * view straight to bind. bind looks up every child by resource id in a fixed order and builds the
 * object only when all of them are found. Otherwise it throws, naming the first id that was
 * missing. After construction nothing is reassigned, so the owner can read the fields at any time.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The constructor is private, so instances exist only through bind, and every field is final and
 * set exactly once.
 */
public final class ButItemSharingOrderFragBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout, so a layout whose root is
   * another view type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * In any constructed instance each of the ten child fields is non-null, because bind leaves
   * before construction as soon as a lookup returns null.
   */
  @NonNull
  public final LinearLayout linearAllOrderItemNotNameProxyFileExcelId;

  @NonNull
  public final LinearLayout linearAllOrderItemNotNameProxyId;

  @NonNull
  public final LinearLayout linearAllOrderItemOkNameProxyFileExcelId;

  @NonNull
  public final LinearLayout linearAllOrderItemOkNameProxyId;

  @NonNull
  public final LinearLayout linearInfoItemSendAllOrderId;

  @NonNull
  public final LinearLayout linearInfoItemSharingSendOrderByProxyId;

  @NonNull
  public final LinearLayout linearOrderItemNameProxyOnlyFileExcelId;

  @NonNull
  public final LinearLayout linearOrderItemNameProxyOnlyId;

  @NonNull
  public final LinearLayout linearShowItemAllRoleOrderId;

  @NonNull
  public final LinearLayout linearShowItemRoleOrderByProxyId;

  private ButItemSharingOrderFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAllOrderItemNotNameProxyFileExcelId,
      @NonNull LinearLayout linearAllOrderItemNotNameProxyId,
      @NonNull LinearLayout linearAllOrderItemOkNameProxyFileExcelId,
      @NonNull LinearLayout linearAllOrderItemOkNameProxyId,
      @NonNull LinearLayout linearInfoItemSendAllOrderId,
      @NonNull LinearLayout linearInfoItemSharingSendOrderByProxyId,
      @NonNull LinearLayout linearOrderItemNameProxyOnlyFileExcelId,
      @NonNull LinearLayout linearOrderItemNameProxyOnlyId,
      @NonNull LinearLayout linearShowItemAllRoleOrderId,
      @NonNull LinearLayout linearShowItemRoleOrderByProxyId) {
    this.rootView = rootView;
    this.linearAllOrderItemNotNameProxyFileExcelId = linearAllOrderItemNotNameProxyFileExcelId;
    this.linearAllOrderItemNotNameProxyId = linearAllOrderItemNotNameProxyId;
    this.linearAllOrderItemOkNameProxyFileExcelId = linearAllOrderItemOkNameProxyFileExcelId;
    this.linearAllOrderItemOkNameProxyId = linearAllOrderItemOkNameProxyId;
    this.linearInfoItemSendAllOrderId = linearInfoItemSendAllOrderId;
    this.linearInfoItemSharingSendOrderByProxyId = linearInfoItemSharingSendOrderByProxyId;
    this.linearOrderItemNameProxyOnlyFileExcelId = linearOrderItemNameProxyOnlyFileExcelId;
    this.linearOrderItemNameProxyOnlyId = linearOrderItemNameProxyOnlyId;
    this.linearShowItemAllRoleOrderId = linearShowItemAllRoleOrderId;
    this.linearShowItemRoleOrderByProxyId = linearShowItemRoleOrderByProxyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same object on every call; after inflate with attachToParent
    // true it is the view already added to the parent.
    return rootView;
  }

  @NonNull
  public static ButItemSharingOrderFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButItemSharingOrderFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout root rather than
    // the parent; the parent still lets it build matching layout parameters.
    View root = inflater.inflate(R.layout.but_item_sharing_order_frag, parent, false);
    // Attaching is done by hand afterwards, which needs parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButItemSharingOrderFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the local id always holds the id being searched, so when the
    // block is left early id still names the view that failed.
    missingId: {
      id = R.id.linearAllOrderItemNotNameProxyFileExcelId;
      // findChildViewById searches below rootView and returns null when nothing matches; a view
      // with this id that is not a LinearLayout fails the assignment with ClassCastException.
      LinearLayout linearAllOrderItemNotNameProxyFileExcelId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllOrderItemNotNameProxyFileExcelId == null) {
        break missingId;
      }

      id = R.id.linearAllOrderItemNotNameProxyId;
      LinearLayout linearAllOrderItemNotNameProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllOrderItemNotNameProxyId == null) {
        break missingId;
      }

      id = R.id.linearAllOrderItemOkNameProxyFileExcelId;
      LinearLayout linearAllOrderItemOkNameProxyFileExcelId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllOrderItemOkNameProxyFileExcelId == null) {
        break missingId;
      }

      id = R.id.linearAllOrderItemOkNameProxyId;
      LinearLayout linearAllOrderItemOkNameProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllOrderItemOkNameProxyId == null) {
        break missingId;
      }

      id = R.id.linearInfoItemSendAllOrderId;
      LinearLayout linearInfoItemSendAllOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearInfoItemSendAllOrderId == null) {
        break missingId;
      }

      id = R.id.linearInfoItemSharingSendOrderByProxyId;
      LinearLayout linearInfoItemSharingSendOrderByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearInfoItemSharingSendOrderByProxyId == null) {
        break missingId;
      }

      id = R.id.linearOrderItemNameProxyOnlyFileExcelId;
      LinearLayout linearOrderItemNameProxyOnlyFileExcelId = ViewBindings.findChildViewById(rootView, id);
      if (linearOrderItemNameProxyOnlyFileExcelId == null) {
        break missingId;
      }

      id = R.id.linearOrderItemNameProxyOnlyId;
      LinearLayout linearOrderItemNameProxyOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearOrderItemNameProxyOnlyId == null) {
        break missingId;
      }

      id = R.id.linearShowItemAllRoleOrderId;
      LinearLayout linearShowItemAllRoleOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowItemAllRoleOrderId == null) {
        break missingId;
      }

      id = R.id.linearShowItemRoleOrderByProxyId;
      LinearLayout linearShowItemRoleOrderByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowItemRoleOrderByProxyId == null) {
        break missingId;
      }

      return new ButItemSharingOrderFragBinding((LinearLayout) rootView,
          linearAllOrderItemNotNameProxyFileExcelId, linearAllOrderItemNotNameProxyId,
          linearAllOrderItemOkNameProxyFileExcelId, linearAllOrderItemOkNameProxyId,
          linearInfoItemSendAllOrderId, linearInfoItemSharingSendOrderByProxyId,
          linearOrderItemNameProxyOnlyFileExcelId, linearOrderItemNameProxyOnlyId,
          linearShowItemAllRoleOrderId, linearShowItemRoleOrderByProxyId);
    }
    // For example, if the first two lookups succeed and the third returns null, id still holds
    // R.id.linearAllOrderItemOkNameProxyFileExcelId, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
