/*
 * Wraps the start_update_add_con_user layout, a RelativeLayout root holding an ImageView, a
 * FrameLayout, four LinearLayouts and a ProgressBar, in typed final fields. inflate creates the
 * tree and hands it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up all
 * seven required views. It returns an instance only when every one exists; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the root view that bind
 * received.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class StartUpdateAddConUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView butImgSendConUserAllDataSQLitWitId;

  @NonNull
  public final FrameLayout fragStartSmallUpdateAddConUserFragId;

  @NonNull
  public final LinearLayout linearButImgDeleteConUserAllDataSQLitWitId;

  @NonNull
  public final LinearLayout linearButImgInfoConUserAllDataSQLitWitId;

  @NonNull
  public final LinearLayout linearButSendConUserAllDataSQLitWitId;

  @NonNull
  public final LinearLayout linearSendDataCoUpByUserId;

  @NonNull
  public final ProgressBar proBarSendConUserAllDataSQLitWitId;

  /**
   * Stores the views found by bind. Being private, it keeps callers from building a binding with
   * unchecked or null views.
   */
  private StartUpdateAddConUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView butImgSendConUserAllDataSQLitWitId,
      @NonNull FrameLayout fragStartSmallUpdateAddConUserFragId,
      @NonNull LinearLayout linearButImgDeleteConUserAllDataSQLitWitId,
      @NonNull LinearLayout linearButImgInfoConUserAllDataSQLitWitId,
      @NonNull LinearLayout linearButSendConUserAllDataSQLitWitId,
      @NonNull LinearLayout linearSendDataCoUpByUserId,
      @NonNull ProgressBar proBarSendConUserAllDataSQLitWitId) {
    this.rootView = rootView;
    this.butImgSendConUserAllDataSQLitWitId = butImgSendConUserAllDataSQLitWitId;
    this.fragStartSmallUpdateAddConUserFragId = fragStartSmallUpdateAddConUserFragId;
    this.linearButImgDeleteConUserAllDataSQLitWitId = linearButImgDeleteConUserAllDataSQLitWitId;
    this.linearButImgInfoConUserAllDataSQLitWitId = linearButImgInfoConUserAllDataSQLitWitId;
    this.linearButSendConUserAllDataSQLitWitId = linearButSendConUserAllDataSQLitWitId;
    this.linearSendDataCoUpByUserId = linearSendDataCoUpByUserId;
    this.proBarSendConUserAllDataSQLitWitId = proBarSendConUserAllDataSQLitWitId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartUpdateAddConUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartUpdateAddConUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root and not the parent. When
    // attachToParent is true, the root is added to the parent afterwards, and that parent must be
    // non-null.
    View root = inflater.inflate(R.layout.start_update_add_con_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static StartUpdateAddConUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so breaking out leaves id set to the view that was absent.
    // If, for example, only the ProgressBar is missing, the first six checks pass and id ends as
    // R.id.proBarSendConUserAllDataSQLitWitId.
    missingId: {
      id = R.id.butImgSendConUserAllDataSQLitWitId;
      // Only descendants of rootView are searched, and a view of another type under this id causes
      // a ClassCastException on assignment.
      ImageView butImgSendConUserAllDataSQLitWitId = ViewBindings.findChildViewById(rootView, id);
      if (butImgSendConUserAllDataSQLitWitId == null) {
        break missingId;
      }

      id = R.id.fragStartSmallUpdateAddConUserFragId;
      FrameLayout fragStartSmallUpdateAddConUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (fragStartSmallUpdateAddConUserFragId == null) {
        break missingId;
      }

      id = R.id.linearButImgDeleteConUserAllDataSQLitWitId;
      LinearLayout linearButImgDeleteConUserAllDataSQLitWitId = ViewBindings.findChildViewById(rootView, id);
      if (linearButImgDeleteConUserAllDataSQLitWitId == null) {
        break missingId;
      }

      id = R.id.linearButImgInfoConUserAllDataSQLitWitId;
      LinearLayout linearButImgInfoConUserAllDataSQLitWitId = ViewBindings.findChildViewById(rootView, id);
      if (linearButImgInfoConUserAllDataSQLitWitId == null) {
        break missingId;
      }

      id = R.id.linearButSendConUserAllDataSQLitWitId;
      LinearLayout linearButSendConUserAllDataSQLitWitId = ViewBindings.findChildViewById(rootView, id);
      if (linearButSendConUserAllDataSQLitWitId == null) {
        break missingId;
      }

      id = R.id.linearSendDataCoUpByUserId;
      LinearLayout linearSendDataCoUpByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearSendDataCoUpByUserId == null) {
        break missingId;
      }

      id = R.id.proBarSendConUserAllDataSQLitWitId;
      ProgressBar proBarSendConUserAllDataSQLitWitId = ViewBindings.findChildViewById(rootView, id);
      if (proBarSendConUserAllDataSQLitWitId == null) {
        break missingId;
      }

      // Every field is non-null at this return, and rootView must be a RelativeLayout for the cast
      // to succeed.
      return new StartUpdateAddConUserBinding((RelativeLayout) rootView,
          butImgSendConUserAllDataSQLitWitId, fragStartSmallUpdateAddConUserFragId,
          linearButImgDeleteConUserAllDataSQLitWitId, linearButImgInfoConUserAllDataSQLitWitId,
          linearButSendConUserAllDataSQLitWitId, linearSendDataCoUpByUserId,
          proBarSendConUserAllDataSQLitWitId);
    }
    // Converts the numeric id kept from the failed step into its package:id/entry resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
