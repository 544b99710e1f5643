/*
 * Binds the show_details_only_frag layout: a LinearLayout root with three LinearLayout children
 * and six TextView children, all required. The inflate overloads create the tree without attaching
 * it during inflation, optionally add it to a parent afterwards, and then call bind. bind walks
 * the nine ids in field order, keeping the current one in id. When every view is found it passes
 * them positionally to the private constructor. Otherwise it throws a NullPointerException built
 * from the name of the id that failed. Each field is final and set once, so the binding keeps
 * pointing at the views of the tree it was created from.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances are created only by bind, because the constructor is private.
 */
public final class ShowDetailsOnlyFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBranchDetailsOnlyFragId;

  @NonNull
  public final LinearLayout linearButCloseDetailsOnlyFragId;

  @NonNull
  public final LinearLayout linearButShareDetailsOnlyFragId;

  @NonNull
  public final TextView textNameBranchArDetailsOnlyFragId;

  @NonNull
  public final TextView textNameBranchEnDetailsOnlyFragId;

  @NonNull
  public final TextView textNameOfficeArDetailsOnlyFragId;

  @NonNull
  public final TextView textNameOfficeEnDetailsOnlyFragId;

  @NonNull
  public final TextView textNoteBranchDetailsOnlyFragId;

  @NonNull
  public final TextView textNoteOfficeDetailsOnlyFragId;

  /**
   * Takes the root and the nine children in the same order as the fields. bind passes them by
   * position, so changing this order needs the same change in the return statement of bind.
   */
  private ShowDetailsOnlyFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBranchDetailsOnlyFragId,
      @NonNull LinearLayout linearButCloseDetailsOnlyFragId,
      @NonNull LinearLayout linearButShareDetailsOnlyFragId,
      @NonNull TextView textNameBranchArDetailsOnlyFragId,
      @NonNull TextView textNameBranchEnDetailsOnlyFragId,
      @NonNull TextView textNameOfficeArDetailsOnlyFragId,
      @NonNull TextView textNameOfficeEnDetailsOnlyFragId,
      @NonNull TextView textNoteBranchDetailsOnlyFragId,
      @NonNull TextView textNoteOfficeDetailsOnlyFragId) {
    this.rootView = rootView;
    this.linearBranchDetailsOnlyFragId = linearBranchDetailsOnlyFragId;
    this.linearButCloseDetailsOnlyFragId = linearButCloseDetailsOnlyFragId;
    this.linearButShareDetailsOnlyFragId = linearButShareDetailsOnlyFragId;
    this.textNameBranchArDetailsOnlyFragId = textNameBranchArDetailsOnlyFragId;
    this.textNameBranchEnDetailsOnlyFragId = textNameBranchEnDetailsOnlyFragId;
    this.textNameOfficeArDetailsOnlyFragId = textNameOfficeArDetailsOnlyFragId;
    this.textNameOfficeEnDetailsOnlyFragId = textNameOfficeEnDetailsOnlyFragId;
    this.textNoteBranchDetailsOnlyFragId = textNoteBranchDetailsOnlyFragId;
    this.textNoteOfficeDetailsOnlyFragId = textNoteOfficeDetailsOnlyFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout, the object the caller adds to the screen.
    return rootView;
  }

  @NonNull
  public static ShowDetailsOnlyFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDetailsOnlyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so that inflate returns the layout root rather than parent;
    // the parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.show_details_only_frag, parent, false);
    if (attachToParent) {
      // Adding the view here instead of during inflation still attaches it while keeping root
      // pointing at the layout root. With a null parent this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDetailsOnlyFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup searches the root's descendants. The result is assigned to the declared type,
      // so an id that matches a view of another type raises ClassCastException instead of the
      // missing-view error.
      id = R.id.linearBranchDetailsOnlyFragId;
      LinearLayout linearBranchDetailsOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearBranchDetailsOnlyFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseDetailsOnlyFragId;
      LinearLayout linearButCloseDetailsOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseDetailsOnlyFragId == null) {
        break missingId;
      }

      id = R.id.linearButShareDetailsOnlyFragId;
      LinearLayout linearButShareDetailsOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButShareDetailsOnlyFragId == null) {
        break missingId;
      }

      // From here the six text views are checked in field order: branch Ar, branch En, office Ar,
      // office En, then the two notes.
      id = R.id.textNameBranchArDetailsOnlyFragId;
      TextView textNameBranchArDetailsOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNameBranchArDetailsOnlyFragId == null) {
        break missingId;
      }

      id = R.id.textNameBranchEnDetailsOnlyFragId;
      TextView textNameBranchEnDetailsOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNameBranchEnDetailsOnlyFragId == null) {
        break missingId;
      }

      id = R.id.textNameOfficeArDetailsOnlyFragId;
      TextView textNameOfficeArDetailsOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNameOfficeArDetailsOnlyFragId == null) {
        break missingId;
      }

      id = R.id.textNameOfficeEnDetailsOnlyFragId;
      TextView textNameOfficeEnDetailsOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNameOfficeEnDetailsOnlyFragId == null) {
        break missingId;
      }

      id = R.id.textNoteBranchDetailsOnlyFragId;
      TextView textNoteBranchDetailsOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteBranchDetailsOnlyFragId == null) {
        break missingId;
      }

      id = R.id.textNoteOfficeDetailsOnlyFragId;
      TextView textNoteOfficeDetailsOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteOfficeDetailsOnlyFragId == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views; the cast needs the root to be a
      // LinearLayout.
      return new ShowDetailsOnlyFragBinding((LinearLayout) rootView, linearBranchDetailsOnlyFragId,
          linearButCloseDetailsOnlyFragId, linearButShareDetailsOnlyFragId,
          textNameBranchArDetailsOnlyFragId, textNameBranchEnDetailsOnlyFragId,
          textNameOfficeArDetailsOnlyFragId, textNameOfficeEnDetailsOnlyFragId,
          textNoteBranchDetailsOnlyFragId, textNoteOfficeDetailsOnlyFragId);
    }
    // Example: if the three LinearLayouts and the first two TextViews are found but
    // textNameOfficeArDetailsOnlyFragId is not, id holds that sixth id. The message then ends with
    // id/textNameOfficeArDetailsOnlyFragId, because getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
