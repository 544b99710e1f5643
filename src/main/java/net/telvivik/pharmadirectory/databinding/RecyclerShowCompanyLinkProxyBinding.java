/*
 * Holds the view tree of the recycler_show_company_link_proxy layout with references to five of
 * its descendants, one LinearLayout and four TextViews. inflate builds the tree, optionally
 * attaches it to a parent by hand, and passes it to bind. bind looks the five IDs up in order,
 * then either constructs the binding or throws a NullPointerException naming the first ID it could
 * not find.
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

public final class RecyclerShowCompanyLinkProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearUpCompanyRecyclerLinkProxyId;

  @NonNull
  public final TextView textNameCompanyArComRecyclerLinkProxyId;

  @NonNull
  public final TextView textNameCompanyEnComRecyclerLinkProxyId;

  @NonNull
  public final TextView textNameCountryArCompanyRecyclerLinkProxyId;

  @NonNull
  public final TextView textNameCountryEnCompanyRecyclerLinkProxyId;

  /**
   * Private, so a binding exists only after bind found all five views. The four TextView
   * parameters share a type, so their order must match the call in bind.
   */
  private RecyclerShowCompanyLinkProxyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearUpCompanyRecyclerLinkProxyId,
      @NonNull TextView textNameCompanyArComRecyclerLinkProxyId,
      @NonNull TextView textNameCompanyEnComRecyclerLinkProxyId,
      @NonNull TextView textNameCountryArCompanyRecyclerLinkProxyId,
      @NonNull TextView textNameCountryEnCompanyRecyclerLinkProxyId) {
    this.rootView = rootView;
    this.linearUpCompanyRecyclerLinkProxyId = linearUpCompanyRecyclerLinkProxyId;
    this.textNameCompanyArComRecyclerLinkProxyId = textNameCompanyArComRecyclerLinkProxyId;
    this.textNameCompanyEnComRecyclerLinkProxyId = textNameCompanyEnComRecyclerLinkProxyId;
    this.textNameCountryArCompanyRecyclerLinkProxyId = textNameCountryArCompanyRecyclerLinkProxyId;
    this.textNameCountryEnCompanyRecyclerLinkProxyId = textNameCountryEnCompanyRecyclerLinkProxyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowCompanyLinkProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowCompanyLinkProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, with parent only supplying
    // LayoutParams here. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.recycler_show_company_link_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowCompanyLinkProxyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id still naming the view that was not found, skipping the
    // return below.
    missingId: {
      id = R.id.linearUpCompanyRecyclerLinkProxyId;
      // Searches only the subtrees under rootView's children, so an ID on rootView itself would
      // not be found. A view of another class under this ID fails the assignment with a
      // ClassCastException.
      LinearLayout linearUpCompanyRecyclerLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpCompanyRecyclerLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCompanyArComRecyclerLinkProxyId;
      TextView textNameCompanyArComRecyclerLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCompanyArComRecyclerLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCompanyEnComRecyclerLinkProxyId;
      TextView textNameCompanyEnComRecyclerLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCompanyEnComRecyclerLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCountryArCompanyRecyclerLinkProxyId;
      TextView textNameCountryArCompanyRecyclerLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryArCompanyRecyclerLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCountryEnCompanyRecyclerLinkProxyId;
      TextView textNameCountryEnCompanyRecyclerLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryEnCompanyRecyclerLinkProxyId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new RecyclerShowCompanyLinkProxyBinding((LinearLayout) rootView,
          linearUpCompanyRecyclerLinkProxyId, textNameCompanyArComRecyclerLinkProxyId,
          textNameCompanyEnComRecyclerLinkProxyId, textNameCountryArCompanyRecyclerLinkProxyId,
          textNameCountryEnCompanyRecyclerLinkProxyId);
    }
    // For example, if the four TextViews exist but linearUpCompanyRecyclerLinkProxyId does not,
    // the very first lookup breaks and the message carries that ID's resource name. The TextViews
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
