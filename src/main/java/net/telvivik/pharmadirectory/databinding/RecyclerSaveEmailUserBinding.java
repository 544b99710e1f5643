/*
 * Binds the recycler_save_email_user row, exposing one ImageView, one LinearLayout and one
 * TextView under its root LinearLayout as typed fields. inflate builds the row and forwards it to
 * bind. bind looks up the three children by id in order and constructs the binding only if none is
 * missing. Otherwise it throws, naming the first absent id.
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

public final class RecyclerSaveEmailUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDeleteItemSaveEmailId;

  @NonNull
  public final LinearLayout linearItemSaveEmailId;

  @NonNull
  public final TextView textItemSaveEmailId;

  private RecyclerSaveEmailUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDeleteItemSaveEmailId, @NonNull LinearLayout linearItemSaveEmailId,
      @NonNull TextView textItemSaveEmailId) {
    this.rootView = rootView;
    this.imageDeleteItemSaveEmailId = imageDeleteItemSaveEmailId;
    this.linearItemSaveEmailId = linearItemSaveEmailId;
    this.textItemSaveEmailId = textItemSaveEmailId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSaveEmailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSaveEmailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. The addView below
    // performs the attach when requested.
    View root = inflater.inflate(R.layout.recycler_save_email_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSaveEmailUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported: if both the image and the text are
    // missing, the image id is the one named.
    missingId: {
      id = R.id.imageDeleteItemSaveEmailId;
      ImageView imageDeleteItemSaveEmailId = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteItemSaveEmailId == null) {
        break missingId;
      }

      id = R.id.linearItemSaveEmailId;
      LinearLayout linearItemSaveEmailId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemSaveEmailId == null) {
        break missingId;
      }

      id = R.id.textItemSaveEmailId;
      TextView textItemSaveEmailId = ViewBindings.findChildViewById(rootView, id);
      if (textItemSaveEmailId == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; its children have already
      // been checked as non-null.
      return new RecyclerSaveEmailUserBinding((LinearLayout) rootView,
          imageDeleteItemSaveEmailId, linearItemSaveEmailId, textItemSaveEmailId);
    }
    // Converts the id left over from the failed lookup to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
