/*
 * Wraps the recycler_info_input layout in a holder for its LinearLayout root, an ImageView and a
 * TextView. Both inflate overloads end in bind, which finds the two children in a fixed order. It
 * then either builds the instance with all three references or throws, naming the first child it
 * could not find.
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

public final class RecyclerInfoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRecyclerInputId;

  @NonNull
  public final TextView textRecyclerInputId;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private RecyclerInfoInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRecyclerInputId, @NonNull TextView textRecyclerInputId) {
    this.rootView = rootView;
    this.imgRecyclerInputId = imgRecyclerInputId;
    this.textRecyclerInputId = textRecyclerInputId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root instead of the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.recycler_info_input, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerInfoInputBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imgRecyclerInputId;
      ImageView imgRecyclerInputId = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerInputId == null) {
        break missingId;
      }

      // Checked after the image view: if both children are missing, the message names
      // imgRecyclerInputId because its break comes first.
      id = R.id.textRecyclerInputId;
      TextView textRecyclerInputId = ViewBindings.findChildViewById(rootView, id);
      if (textRecyclerInputId == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new RecyclerInfoInputBinding((LinearLayout) rootView, imgRecyclerInputId,
          textRecyclerInputId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
