/*
 * Inflates or wraps the add_update_news_directory layout and exposes its RelativeLayout root plus
 * thirteen typed views: a CardView, a CheckBox, three EditTexts, a FrameLayout, four
 * LinearLayouts, three RadioButtons and a TextView. Both inflate overloads delegate to bind, which
 * walks the ids in field order. bind stops at the first id that resolves to null and reports it in
 * a NullPointerException; otherwise it hands all thirteen views plus the root to the private
 * constructor. The binding holds no state besides these final references, so callers read views
 * straight from its public fields instead of calling findViewById themselves.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class AddUpdateNewsDirectoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CardView comes from the androidx cardview library, so the layout element with this id must be
   * that class or a subclass for the lookup in bind to type-check at runtime.
   */
  @NonNull
  public final CardView cardViewAddUpdateNewsDirectoryId;

  @NonNull
  public final CheckBox checkBoxAddNewImageAddUpdateNewsDirectoryId;

  @NonNull
  public final EditText editAddressTitleAddUpdateNewsDirectoryId;

  @NonNull
  public final EditText editPostAddUpdateNewsDirectoryId;

  @NonNull
  public final EditText editWebSiteAddUpdateNewsDirectoryId;

  @NonNull
  public final FrameLayout frameAddUpdateNewsDirectoryId;

  @NonNull
  public final LinearLayout linearAllAddUpdateNewsDirectoryId;

  @NonNull
  public final LinearLayout linearProgressAddUpdateNewsDirectoryId;

  @NonNull
  public final LinearLayout linearSendAddUpdateNewsDirectoryId;

  @NonNull
  public final LinearLayout linearUpdateAddUpdateNewsDirectoryId;

  @NonNull
  public final RadioButton radioDeleteAddUpdateNewsDirectoryId;

  @NonNull
  public final RadioButton radioUpdateImageAddUpdateNewsDirectoryId;

  @NonNull
  public final RadioButton radioUpdatePostAddUpdateNewsDirectoryId;

  @NonNull
  public final TextView textErrorAddUpdateNewsDirectoryId;

  /**
   * Several parameters share a type (three EditTexts, four LinearLayouts, three RadioButtons).
   * Swapping two of them at the call in bind would still compile but would put views into the
   * wrong fields, so the argument order there must follow this parameter list.
   */
  private AddUpdateNewsDirectoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewAddUpdateNewsDirectoryId,
      @NonNull CheckBox checkBoxAddNewImageAddUpdateNewsDirectoryId,
      @NonNull EditText editAddressTitleAddUpdateNewsDirectoryId,
      @NonNull EditText editPostAddUpdateNewsDirectoryId,
      @NonNull EditText editWebSiteAddUpdateNewsDirectoryId,
      @NonNull FrameLayout frameAddUpdateNewsDirectoryId,
      @NonNull LinearLayout linearAllAddUpdateNewsDirectoryId,
      @NonNull LinearLayout linearProgressAddUpdateNewsDirectoryId,
      @NonNull LinearLayout linearSendAddUpdateNewsDirectoryId,
      @NonNull LinearLayout linearUpdateAddUpdateNewsDirectoryId,
      @NonNull RadioButton radioDeleteAddUpdateNewsDirectoryId,
      @NonNull RadioButton radioUpdateImageAddUpdateNewsDirectoryId,
      @NonNull RadioButton radioUpdatePostAddUpdateNewsDirectoryId,
      @NonNull TextView textErrorAddUpdateNewsDirectoryId) {
    this.rootView = rootView;
    this.cardViewAddUpdateNewsDirectoryId = cardViewAddUpdateNewsDirectoryId;
    this.checkBoxAddNewImageAddUpdateNewsDirectoryId = checkBoxAddNewImageAddUpdateNewsDirectoryId;
    this.editAddressTitleAddUpdateNewsDirectoryId = editAddressTitleAddUpdateNewsDirectoryId;
    this.editPostAddUpdateNewsDirectoryId = editPostAddUpdateNewsDirectoryId;
    this.editWebSiteAddUpdateNewsDirectoryId = editWebSiteAddUpdateNewsDirectoryId;
    this.frameAddUpdateNewsDirectoryId = frameAddUpdateNewsDirectoryId;
    this.linearAllAddUpdateNewsDirectoryId = linearAllAddUpdateNewsDirectoryId;
    this.linearProgressAddUpdateNewsDirectoryId = linearProgressAddUpdateNewsDirectoryId;
    this.linearSendAddUpdateNewsDirectoryId = linearSendAddUpdateNewsDirectoryId;
    this.linearUpdateAddUpdateNewsDirectoryId = linearUpdateAddUpdateNewsDirectoryId;
    this.radioDeleteAddUpdateNewsDirectoryId = radioDeleteAddUpdateNewsDirectoryId;
    this.radioUpdateImageAddUpdateNewsDirectoryId = radioUpdateImageAddUpdateNewsDirectoryId;
    this.radioUpdatePostAddUpdateNewsDirectoryId = radioUpdatePostAddUpdateNewsDirectoryId;
    this.textErrorAddUpdateNewsDirectoryId = textErrorAddUpdateNewsDirectoryId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received.
    return rootView;
  }

  @NonNull
  public static AddUpdateNewsDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created standalone, and the layout
    // params written on its root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateNewsDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so a non-null parent only supplies layout params; attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.add_update_news_directory, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // Binding runs on root itself rather than on parent, so lookups search only below the inflated
    // layout whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static AddUpdateNewsDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code after it, with
    // id naming the view that was absent.
    missingId: {
      id = R.id.cardViewAddUpdateNewsDirectoryId;
      // Lookup order follows the field list. With the card present but the checkbox absent, the
      // break happens at the second step and the remaining eleven ids are never searched.
      CardView cardViewAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.checkBoxAddNewImageAddUpdateNewsDirectoryId;
      CheckBox checkBoxAddNewImageAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAddNewImageAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.editAddressTitleAddUpdateNewsDirectoryId;
      EditText editAddressTitleAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (editAddressTitleAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.editPostAddUpdateNewsDirectoryId;
      EditText editPostAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (editPostAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.editWebSiteAddUpdateNewsDirectoryId;
      EditText editWebSiteAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (editWebSiteAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.frameAddUpdateNewsDirectoryId;
      FrameLayout frameAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.linearAllAddUpdateNewsDirectoryId;
      LinearLayout linearAllAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.linearProgressAddUpdateNewsDirectoryId;
      LinearLayout linearProgressAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.linearSendAddUpdateNewsDirectoryId;
      LinearLayout linearSendAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (linearSendAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.linearUpdateAddUpdateNewsDirectoryId;
      LinearLayout linearUpdateAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.radioDeleteAddUpdateNewsDirectoryId;
      RadioButton radioDeleteAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (radioDeleteAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.radioUpdateImageAddUpdateNewsDirectoryId;
      RadioButton radioUpdateImageAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (radioUpdateImageAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.radioUpdatePostAddUpdateNewsDirectoryId;
      RadioButton radioUpdatePostAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (radioUpdatePostAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirteen views exist below rootView.
      id = R.id.textErrorAddUpdateNewsDirectoryId;
      TextView textErrorAddUpdateNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorAddUpdateNewsDirectoryId == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeded, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new AddUpdateNewsDirectoryBinding((RelativeLayout) rootView,
          cardViewAddUpdateNewsDirectoryId, checkBoxAddNewImageAddUpdateNewsDirectoryId,
          editAddressTitleAddUpdateNewsDirectoryId, editPostAddUpdateNewsDirectoryId,
          editWebSiteAddUpdateNewsDirectoryId, frameAddUpdateNewsDirectoryId,
          linearAllAddUpdateNewsDirectoryId, linearProgressAddUpdateNewsDirectoryId,
          linearSendAddUpdateNewsDirectoryId, linearUpdateAddUpdateNewsDirectoryId,
          radioDeleteAddUpdateNewsDirectoryId, radioUpdateImageAddUpdateNewsDirectoryId,
          radioUpdatePostAddUpdateNewsDirectoryId, textErrorAddUpdateNewsDirectoryId);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows an entry such as editPostAddUpdateNewsDirectoryId instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing and a missing view surfaces at
    // the first inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
