/*
 * Binds the update_logo_icon_main_ad layout to one object whose final fields reference its nine
 * named child views, so callers avoid separate id lookups. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind finds each required child by id,
 * casts the root to RelativeLayout and calls the private constructor. If any child is absent, bind
 * throws a NullPointerException naming its resource, so a returned binding never holds a null
 * field.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.telvivik.pharmadirectory.R;

public final class UpdateLogoIconMainAdBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind. The cast there means the layout's root element must be
   * a RelativeLayout, or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to the descendant of the root whose id shares its name. The fields
   * are final, so one binding stays tied to one inflated tree for its whole life.
   */
  @NonNull
  public final CardView cardViewFileUploadUpdateIconMainAdId;

  @NonNull
  public final FrameLayout frameViewActionBotFileUpdateLogoIconMainAdId;

  @NonNull
  public final FrameLayout frameViewStreamFileUpdateLogoIconMainAdId;

  @NonNull
  public final ImageView iconFileUpdateLogoIconMainAdId;

  @NonNull
  public final LinearLayout linearAllUpdateLogoIconMainAdId;

  @NonNull
  public final LinearLayout linearIconFileUpdateLogoIconMainAdId;

  @NonNull
  public final LinearLayout linearSwitchUpdateLogoIconMainAdId;

  @NonNull
  public final SwitchMaterial switchMaterialNotIconUpdateLogoMainAdId;

  @NonNull
  public final TextView textErrorUpdateLogoIconMainAdId;

  private UpdateLogoIconMainAdBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewFileUploadUpdateIconMainAdId,
      @NonNull FrameLayout frameViewActionBotFileUpdateLogoIconMainAdId,
      @NonNull FrameLayout frameViewStreamFileUpdateLogoIconMainAdId,
      @NonNull ImageView iconFileUpdateLogoIconMainAdId,
      @NonNull LinearLayout linearAllUpdateLogoIconMainAdId,
      @NonNull LinearLayout linearIconFileUpdateLogoIconMainAdId,
      @NonNull LinearLayout linearSwitchUpdateLogoIconMainAdId,
      @NonNull SwitchMaterial switchMaterialNotIconUpdateLogoMainAdId,
      @NonNull TextView textErrorUpdateLogoIconMainAdId) {
    this.rootView = rootView;
    this.cardViewFileUploadUpdateIconMainAdId = cardViewFileUploadUpdateIconMainAdId;
    this.frameViewActionBotFileUpdateLogoIconMainAdId = frameViewActionBotFileUpdateLogoIconMainAdId;
    this.frameViewStreamFileUpdateLogoIconMainAdId = frameViewStreamFileUpdateLogoIconMainAdId;
    this.iconFileUpdateLogoIconMainAdId = iconFileUpdateLogoIconMainAdId;
    this.linearAllUpdateLogoIconMainAdId = linearAllUpdateLogoIconMainAdId;
    this.linearIconFileUpdateLogoIconMainAdId = linearIconFileUpdateLogoIconMainAdId;
    this.linearSwitchUpdateLogoIconMainAdId = linearSwitchUpdateLogoIconMainAdId;
    this.switchMaterialNotIconUpdateLogoMainAdId = switchMaterialNotIconUpdateLogoMainAdId;
    this.textErrorUpdateLogoIconMainAdId = textErrorUpdateLogoIconMainAdId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateLogoIconMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout root's XML layout parameters and leaves the
    // view detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateLogoIconMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams of parent's type without
    // attaching. Attaching separately keeps root as the inflated view; inflating with true would
    // return parent, and bind would then cast and search that instead.
    View root = inflater.inflate(R.layout.update_logo_icon_main_ad, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateLogoIconMainAdBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // If the ImageView is missing, control leaves the block with id equal to
      // R.id.iconFileUpdateLogoIconMainAdId, and the three views already found are discarded.
      id = R.id.cardViewFileUploadUpdateIconMainAdId;
      // A view found under this id but of another class fails the implicit cast on assignment with
      // ClassCastException, rather than taking the missing-view path.
      CardView cardViewFileUploadUpdateIconMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFileUploadUpdateIconMainAdId == null) {
        break missingId;
      }

      id = R.id.frameViewActionBotFileUpdateLogoIconMainAdId;
      FrameLayout frameViewActionBotFileUpdateLogoIconMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (frameViewActionBotFileUpdateLogoIconMainAdId == null) {
        break missingId;
      }

      id = R.id.frameViewStreamFileUpdateLogoIconMainAdId;
      FrameLayout frameViewStreamFileUpdateLogoIconMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (frameViewStreamFileUpdateLogoIconMainAdId == null) {
        break missingId;
      }

      id = R.id.iconFileUpdateLogoIconMainAdId;
      ImageView iconFileUpdateLogoIconMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (iconFileUpdateLogoIconMainAdId == null) {
        break missingId;
      }

      id = R.id.linearAllUpdateLogoIconMainAdId;
      LinearLayout linearAllUpdateLogoIconMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllUpdateLogoIconMainAdId == null) {
        break missingId;
      }

      id = R.id.linearIconFileUpdateLogoIconMainAdId;
      LinearLayout linearIconFileUpdateLogoIconMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (linearIconFileUpdateLogoIconMainAdId == null) {
        break missingId;
      }

      id = R.id.linearSwitchUpdateLogoIconMainAdId;
      LinearLayout linearSwitchUpdateLogoIconMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (linearSwitchUpdateLogoIconMainAdId == null) {
        break missingId;
      }

      id = R.id.switchMaterialNotIconUpdateLogoMainAdId;
      SwitchMaterial switchMaterialNotIconUpdateLogoMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialNotIconUpdateLogoMainAdId == null) {
        break missingId;
      }

      id = R.id.textErrorUpdateLogoIconMainAdId;
      TextView textErrorUpdateLogoIconMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdateLogoIconMainAdId == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The arguments are positional, so their order
      // must match the constructor's parameter list.
      return new UpdateLogoIconMainAdBinding((RelativeLayout) rootView,
          cardViewFileUploadUpdateIconMainAdId, frameViewActionBotFileUpdateLogoIconMainAdId,
          frameViewStreamFileUpdateLogoIconMainAdId, iconFileUpdateLogoIconMainAdId,
          linearAllUpdateLogoIconMainAdId, linearIconFileUpdateLogoIconMainAdId,
          linearSwitchUpdateLogoIconMainAdId, switchMaterialNotIconUpdateLogoMainAdId,
          textErrorUpdateLogoIconMainAdId);
    }
    // getResourceName yields the full package:type/entry name, so the message ends with text such
    // as :id/textErrorUpdateLogoIconMainAdId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
