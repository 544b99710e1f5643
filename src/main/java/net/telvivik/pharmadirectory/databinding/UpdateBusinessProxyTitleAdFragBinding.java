/*
 * Resolves the tree from R.layout.update_business_proxy_title_ad_frag into a LinearLayout root and
 * twelve descendant views held in final public fields: two EditText, six LinearLayout and four
 * TextView. Control runs inflate, then bind, then the private constructor. inflate only builds the
 * tree, bind looks each child up by id, and the constructor merely stores what bind found. Because
 * bind is also public, a caller holding an already-inflated view of this layout can skip inflate
 * and bind it directly. No state is shared between instances; each binding refers only to the tree
 * it was built from.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdateBusinessProxyTitleAdFragBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so the layout's top element must be a LinearLayout for the final cast
   * in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTitleUpdateBusinessProxyTitleAdFragId;

  /**
   * Resolved second, right after the first EditText, so when both edit fields are missing only the
   * first one's id appears in the error.
   */
  @NonNull
  public final EditText editTitleUpdateBusinessProxyTitleAdditionalAdFragId;

  @NonNull
  public final LinearLayout linearActionUpdateBusinessProxyTitleAdFragId;

  @NonNull
  public final LinearLayout linearCloseUpdateBusinessProxyTitleAdFragId;

  @NonNull
  public final LinearLayout linearEditTitleUpdateBusinessProxyTitleAdFragId;

  @NonNull
  public final LinearLayout linearEditTitleUpdateBusinessProxyTitleAdditionalAdFragId;

  @NonNull
  public final LinearLayout linearSelectedStatusTitleUpdateBusinessProxyTitleAdFragId;

  @NonNull
  public final LinearLayout linearUpdateBusinessProxyTitleAdFragId;

  @NonNull
  public final TextView textErrorUpdateBusinessProxyTitleAdFragId;

  @NonNull
  public final TextView textNameBusinessProxyUpdateBusinessProxyTitleAdFragId;

  @NonNull
  public final TextView textStatusBusinessUpdateBusinessProxyTitleAdFragId;

  @NonNull
  public final TextView textTypeItemUpdateBusinessProxyTitleAdFragId;

  /**
   * Takes the thirteen views in the same order bind resolves them; several parameters share a
   * type, so swapping two of the same type would compile yet bind the wrong views.
   */
  private UpdateBusinessProxyTitleAdFragBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTitleUpdateBusinessProxyTitleAdFragId,
      @NonNull EditText editTitleUpdateBusinessProxyTitleAdditionalAdFragId,
      @NonNull LinearLayout linearActionUpdateBusinessProxyTitleAdFragId,
      @NonNull LinearLayout linearCloseUpdateBusinessProxyTitleAdFragId,
      @NonNull LinearLayout linearEditTitleUpdateBusinessProxyTitleAdFragId,
      @NonNull LinearLayout linearEditTitleUpdateBusinessProxyTitleAdditionalAdFragId,
      @NonNull LinearLayout linearSelectedStatusTitleUpdateBusinessProxyTitleAdFragId,
      @NonNull LinearLayout linearUpdateBusinessProxyTitleAdFragId,
      @NonNull TextView textErrorUpdateBusinessProxyTitleAdFragId,
      @NonNull TextView textNameBusinessProxyUpdateBusinessProxyTitleAdFragId,
      @NonNull TextView textStatusBusinessUpdateBusinessProxyTitleAdFragId,
      @NonNull TextView textTypeItemUpdateBusinessProxyTitleAdFragId) {
    this.rootView = rootView;
    this.editTitleUpdateBusinessProxyTitleAdFragId = editTitleUpdateBusinessProxyTitleAdFragId;
    this.editTitleUpdateBusinessProxyTitleAdditionalAdFragId = editTitleUpdateBusinessProxyTitleAdditionalAdFragId;
    this.linearActionUpdateBusinessProxyTitleAdFragId = linearActionUpdateBusinessProxyTitleAdFragId;
    this.linearCloseUpdateBusinessProxyTitleAdFragId = linearCloseUpdateBusinessProxyTitleAdFragId;
    this.linearEditTitleUpdateBusinessProxyTitleAdFragId = linearEditTitleUpdateBusinessProxyTitleAdFragId;
    this.linearEditTitleUpdateBusinessProxyTitleAdditionalAdFragId = linearEditTitleUpdateBusinessProxyTitleAdditionalAdFragId;
    this.linearSelectedStatusTitleUpdateBusinessProxyTitleAdFragId = linearSelectedStatusTitleUpdateBusinessProxyTitleAdFragId;
    this.linearUpdateBusinessProxyTitleAdFragId = linearUpdateBusinessProxyTitleAdFragId;
    this.textErrorUpdateBusinessProxyTitleAdFragId = textErrorUpdateBusinessProxyTitleAdFragId;
    this.textNameBusinessProxyUpdateBusinessProxyTitleAdFragId = textNameBusinessProxyUpdateBusinessProxyTitleAdFragId;
    this.textStatusBusinessUpdateBusinessProxyTitleAdFragId = textStatusBusinessUpdateBusinessProxyTitleAdFragId;
    this.textTypeItemUpdateBusinessProxyTitleAdFragId = textTypeItemUpdateBusinessProxyTitleAdFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBusinessProxyTitleAdFragBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container yet: delegates with parent null and attachToParent false, so
    // the returned root stays detached until added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBusinessProxyTitleAdFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater build LayoutParams suited to
    // parent while still returning the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.update_business_proxy_title_ad_frag, parent, false);
    // When true, parent must be non-null; the view is added before bind runs, so if a lookup
    // fails, the exception is thrown after the tree is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBusinessProxyTitleAdFragBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; after a break it identifies the missing view for the
    // message below.
    int id;
    // A labelled block stands in for twelve nested ifs. Any null lookup breaks to the throw, and
    // the block ends in a return, so control leaves it only one of those two ways.
    missingId: {
      id = R.id.editTitleUpdateBusinessProxyTitleAdFragId;
      // Looked up below rootView by id; a view found under this id but of another class throws
      // ClassCastException at this assignment instead of taking the break.
      EditText editTitleUpdateBusinessProxyTitleAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (editTitleUpdateBusinessProxyTitleAdFragId == null) {
        break missingId;
      }

      id = R.id.editTitleUpdateBusinessProxyTitleAdditionalAdFragId;
      EditText editTitleUpdateBusinessProxyTitleAdditionalAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (editTitleUpdateBusinessProxyTitleAdditionalAdFragId == null) {
        break missingId;
      }

      id = R.id.linearActionUpdateBusinessProxyTitleAdFragId;
      LinearLayout linearActionUpdateBusinessProxyTitleAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionUpdateBusinessProxyTitleAdFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseUpdateBusinessProxyTitleAdFragId;
      LinearLayout linearCloseUpdateBusinessProxyTitleAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseUpdateBusinessProxyTitleAdFragId == null) {
        break missingId;
      }

      id = R.id.linearEditTitleUpdateBusinessProxyTitleAdFragId;
      LinearLayout linearEditTitleUpdateBusinessProxyTitleAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearEditTitleUpdateBusinessProxyTitleAdFragId == null) {
        break missingId;
      }

      id = R.id.linearEditTitleUpdateBusinessProxyTitleAdditionalAdFragId;
      LinearLayout linearEditTitleUpdateBusinessProxyTitleAdditionalAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearEditTitleUpdateBusinessProxyTitleAdditionalAdFragId == null) {
        break missingId;
      }

      id = R.id.linearSelectedStatusTitleUpdateBusinessProxyTitleAdFragId;
      LinearLayout linearSelectedStatusTitleUpdateBusinessProxyTitleAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedStatusTitleUpdateBusinessProxyTitleAdFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateBusinessProxyTitleAdFragId;
      LinearLayout linearUpdateBusinessProxyTitleAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateBusinessProxyTitleAdFragId == null) {
        break missingId;
      }

      // If this TextView and the views checked after it were absent, the message would name this
      // id: the lookups before it succeeded, and the first null ends the search.
      id = R.id.textErrorUpdateBusinessProxyTitleAdFragId;
      TextView textErrorUpdateBusinessProxyTitleAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdateBusinessProxyTitleAdFragId == null) {
        break missingId;
      }

      id = R.id.textNameBusinessProxyUpdateBusinessProxyTitleAdFragId;
      TextView textNameBusinessProxyUpdateBusinessProxyTitleAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNameBusinessProxyUpdateBusinessProxyTitleAdFragId == null) {
        break missingId;
      }

      id = R.id.textStatusBusinessUpdateBusinessProxyTitleAdFragId;
      TextView textStatusBusinessUpdateBusinessProxyTitleAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textStatusBusinessUpdateBusinessProxyTitleAdFragId == null) {
        break missingId;
      }

      id = R.id.textTypeItemUpdateBusinessProxyTitleAdFragId;
      TextView textTypeItemUpdateBusinessProxyTitleAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeItemUpdateBusinessProxyTitleAdFragId == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a matching set of children under some other
      // root type still fails here with ClassCastException.
      return new UpdateBusinessProxyTitleAdFragBinding((LinearLayout) rootView,
          editTitleUpdateBusinessProxyTitleAdFragId,
          editTitleUpdateBusinessProxyTitleAdditionalAdFragId,
          linearActionUpdateBusinessProxyTitleAdFragId,
          linearCloseUpdateBusinessProxyTitleAdFragId,
          linearEditTitleUpdateBusinessProxyTitleAdFragId,
          linearEditTitleUpdateBusinessProxyTitleAdditionalAdFragId,
          linearSelectedStatusTitleUpdateBusinessProxyTitleAdFragId,
          linearUpdateBusinessProxyTitleAdFragId, textErrorUpdateBusinessProxyTitleAdFragId,
          textNameBusinessProxyUpdateBusinessProxyTitleAdFragId,
          textStatusBusinessUpdateBusinessProxyTitleAdFragId,
          textTypeItemUpdateBusinessProxyTitleAdFragId);
    }
    // getResourceName yields a package:type/entry name for the id, which the message reports
    // instead of the raw integer; if the id is not found in these resources, that call itself
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
