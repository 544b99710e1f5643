/*
 * Binds R.layout.layout_action_upload_data_file_part to an object with a LinearLayout root and ten
 * typed child views: two ImageViews, two LinearLayouts, a ProgressBar and five TextViews. The
 * inflate overloads create the view tree and hand it to bind. bind finds each child by id in
 * declaration order, stops at the first absent one and throws a NullPointerException naming it. A
 * returned binding therefore always has every view field set.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutActionUploadDataFilePartBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is the child that bind found under the id of the same name, and it is
   * non-null on any constructed binding.
   */
  @NonNull
  public final ImageView imageDeleteShowActionUploadDataFileId;

  @NonNull
  public final ImageView imageSendErrorFileShowActionUploadDataFileId;

  @NonNull
  public final LinearLayout linearShowActionUploadDataFileId;

  @NonNull
  public final LinearLayout linearWriteAllDataShowActionUploadDataFileId;

  @NonNull
  public final ProgressBar progressWriteSizeByteShowActionUploadDataFileId;

  @NonNull
  public final TextView textPercentageWriteSizeByteShowActionUploadDataFileId;

  @NonNull
  public final TextView textRowLoopAllWriteShowActionUploadDataFileId;

  @NonNull
  public final TextView textSendErrorFileShowActionUploadDataFileId;

  @NonNull
  public final TextView textUnitWriteSizeByteShowActionUploadDataFileId;

  @NonNull
  public final TextView textUriFileMemoryShowActionUploadDataFileId;

  /**
   * Only bind calls this, and only after every lookup has succeeded; it copies the references
   * without checking them.
   */
  private LayoutActionUploadDataFilePartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDeleteShowActionUploadDataFileId,
      @NonNull ImageView imageSendErrorFileShowActionUploadDataFileId,
      @NonNull LinearLayout linearShowActionUploadDataFileId,
      @NonNull LinearLayout linearWriteAllDataShowActionUploadDataFileId,
      @NonNull ProgressBar progressWriteSizeByteShowActionUploadDataFileId,
      @NonNull TextView textPercentageWriteSizeByteShowActionUploadDataFileId,
      @NonNull TextView textRowLoopAllWriteShowActionUploadDataFileId,
      @NonNull TextView textSendErrorFileShowActionUploadDataFileId,
      @NonNull TextView textUnitWriteSizeByteShowActionUploadDataFileId,
      @NonNull TextView textUriFileMemoryShowActionUploadDataFileId) {
    this.rootView = rootView;
    this.imageDeleteShowActionUploadDataFileId = imageDeleteShowActionUploadDataFileId;
    this.imageSendErrorFileShowActionUploadDataFileId = imageSendErrorFileShowActionUploadDataFileId;
    this.linearShowActionUploadDataFileId = linearShowActionUploadDataFileId;
    this.linearWriteAllDataShowActionUploadDataFileId = linearWriteAllDataShowActionUploadDataFileId;
    this.progressWriteSizeByteShowActionUploadDataFileId = progressWriteSizeByteShowActionUploadDataFileId;
    this.textPercentageWriteSizeByteShowActionUploadDataFileId = textPercentageWriteSizeByteShowActionUploadDataFileId;
    this.textRowLoopAllWriteShowActionUploadDataFileId = textRowLoopAllWriteShowActionUploadDataFileId;
    this.textSendErrorFileShowActionUploadDataFileId = textSendErrorFileShowActionUploadDataFileId;
    this.textUnitWriteSizeByteShowActionUploadDataFileId = textUnitWriteSizeByteShowActionUploadDataFileId;
    this.textUriFileMemoryShowActionUploadDataFileId = textUriFileMemoryShowActionUploadDataFileId;
  }

  /**
   * Returns the root as a LinearLayout instead of the interface's plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root keeps no container-derived layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutActionUploadDataFilePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static LayoutActionUploadDataFilePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs; the
    // parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.layout_action_upload_data_file_part, parent, false);
    // Adding the view here, instead of through inflate, keeps root pointing at the layout and not
    // at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as all ten ids are found under rootView and
   * rootView is a LinearLayout.
   */
  @NonNull
  public static LayoutActionUploadDataFilePartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing child view can be reported.
    int id;
    // A break from this block skips construction and lands on the throw, with id left at the first
    // missing view.
    missingId: {
      id = R.id.imageDeleteShowActionUploadDataFileId;
      ImageView imageDeleteShowActionUploadDataFileId = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteShowActionUploadDataFileId == null) {
        break missingId;
      }

      id = R.id.imageSendErrorFileShowActionUploadDataFileId;
      ImageView imageSendErrorFileShowActionUploadDataFileId = ViewBindings.findChildViewById(rootView, id);
      if (imageSendErrorFileShowActionUploadDataFileId == null) {
        break missingId;
      }

      id = R.id.linearShowActionUploadDataFileId;
      LinearLayout linearShowActionUploadDataFileId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowActionUploadDataFileId == null) {
        break missingId;
      }

      id = R.id.linearWriteAllDataShowActionUploadDataFileId;
      LinearLayout linearWriteAllDataShowActionUploadDataFileId = ViewBindings.findChildViewById(rootView, id);
      if (linearWriteAllDataShowActionUploadDataFileId == null) {
        break missingId;
      }

      // Lookups follow field order; if, for example, both this ProgressBar and
      // textUriFileMemoryShowActionUploadDataFileId are missing, the search stops here and only
      // this id is named.
      id = R.id.progressWriteSizeByteShowActionUploadDataFileId;
      // A view of another type under this id makes the assignment throw ClassCastException rather
      // than break to the NullPointerException below.
      ProgressBar progressWriteSizeByteShowActionUploadDataFileId = ViewBindings.findChildViewById(rootView, id);
      if (progressWriteSizeByteShowActionUploadDataFileId == null) {
        break missingId;
      }

      id = R.id.textPercentageWriteSizeByteShowActionUploadDataFileId;
      TextView textPercentageWriteSizeByteShowActionUploadDataFileId = ViewBindings.findChildViewById(rootView, id);
      if (textPercentageWriteSizeByteShowActionUploadDataFileId == null) {
        break missingId;
      }

      id = R.id.textRowLoopAllWriteShowActionUploadDataFileId;
      TextView textRowLoopAllWriteShowActionUploadDataFileId = ViewBindings.findChildViewById(rootView, id);
      if (textRowLoopAllWriteShowActionUploadDataFileId == null) {
        break missingId;
      }

      id = R.id.textSendErrorFileShowActionUploadDataFileId;
      TextView textSendErrorFileShowActionUploadDataFileId = ViewBindings.findChildViewById(rootView, id);
      if (textSendErrorFileShowActionUploadDataFileId == null) {
        break missingId;
      }

      id = R.id.textUnitWriteSizeByteShowActionUploadDataFileId;
      TextView textUnitWriteSizeByteShowActionUploadDataFileId = ViewBindings.findChildViewById(rootView, id);
      if (textUnitWriteSizeByteShowActionUploadDataFileId == null) {
        break missingId;
      }

      id = R.id.textUriFileMemoryShowActionUploadDataFileId;
      TextView textUriFileMemoryShowActionUploadDataFileId = ViewBindings.findChildViewById(rootView, id);
      if (textUriFileMemoryShowActionUploadDataFileId == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all children are found, so a missing child is
      // reported before a wrong root type would be.
      return new LayoutActionUploadDataFilePartBinding((LinearLayout) rootView,
          imageDeleteShowActionUploadDataFileId, imageSendErrorFileShowActionUploadDataFileId,
          linearShowActionUploadDataFileId, linearWriteAllDataShowActionUploadDataFileId,
          progressWriteSizeByteShowActionUploadDataFileId,
          textPercentageWriteSizeByteShowActionUploadDataFileId,
          textRowLoopAllWriteShowActionUploadDataFileId,
          textSendErrorFileShowActionUploadDataFileId,
          textUnitWriteSizeByteShowActionUploadDataFileId,
          textUriFileMemoryShowActionUploadDataFileId);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
