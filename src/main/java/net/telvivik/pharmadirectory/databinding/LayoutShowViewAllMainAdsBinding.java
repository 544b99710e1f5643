/*
 * Binds the views of the layout_show_view_all_main_ads resource to typed final fields, so callers
 * can reach them without repeated lookups. Control runs from inflate to bind. inflate builds the
 * view tree, optionally adds it to a parent and hands the root to bind. bind finds each of the
 * seventeen children by id and passes them to the private constructor. Every field is set once and
 * never reassigned. If any child is absent, bind throws, so a caller never receives a binding with
 * some fields unset.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The private constructor means instances come only from bind, and the root is typed LinearLayout
 * because bind casts the passed view to that class.
 */
public final class LayoutShowViewAllMainAdsBinding implements ViewBinding {
  /**
   * Outer view of the layout, exposed only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameShowViewAllMainAdsId;

  /**
   * Six arrow icons follow, two per button row. Each has its own lookup in bind, so all six must
   * exist in the layout.
   */
  @NonNull
  public final ImageView iconButBannerArrowNextAllMainAdsId;

  @NonNull
  public final ImageView iconButBannerArrowPreviousAllMainAdsId;

  @NonNull
  public final ImageView iconButNativeImageArrowNextAllMainAdsId;

  @NonNull
  public final ImageView iconButNativeImageArrowPreviousAllMainAdsId;

  @NonNull
  public final ImageView iconButNativeVideoArrowNextAllMainAdsId;

  @NonNull
  public final ImageView iconButNativeVideoArrowPreviousAllMainAdsId;

  /**
   * Five rows follow: the three button rows, the not-data row and the media-type row. bind
   * requires every one of them.
   */
  @NonNull
  public final LinearLayout linearButBannerShowViewAllMainAdsId;

  @NonNull
  public final LinearLayout linearButNativeImageShowViewAllMainAdsId;

  @NonNull
  public final LinearLayout linearButNativeVideoShowViewAllMainAdsId;

  @NonNull
  public final LinearLayout linearNotDataShowViewAllMainAdsId;

  @NonNull
  public final LinearLayout linearTypeShapeMediaShowViewAllMainAdsId;

  /**
   * Text views that share their name parts with the rows above; bind requires these as well.
   */
  @NonNull
  public final TextView textButBannerShowViewAllMainAdsId;

  @NonNull
  public final TextView textButNativeImageShowViewAllMainAdsId;

  @NonNull
  public final TextView textButNativeVideoShowViewAllMainAdsId;

  @NonNull
  public final TextView textNotDataShowViewAllMainAdsId;

  @NonNull
  public final TextView textTypeShapeMediaShowViewAllMainAdsId;

  /**
   * Only stores references and does no lookups or checks, so every argument is taken as already
   * found by bind.
   */
  private LayoutShowViewAllMainAdsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameShowViewAllMainAdsId,
      @NonNull ImageView iconButBannerArrowNextAllMainAdsId,
      @NonNull ImageView iconButBannerArrowPreviousAllMainAdsId,
      @NonNull ImageView iconButNativeImageArrowNextAllMainAdsId,
      @NonNull ImageView iconButNativeImageArrowPreviousAllMainAdsId,
      @NonNull ImageView iconButNativeVideoArrowNextAllMainAdsId,
      @NonNull ImageView iconButNativeVideoArrowPreviousAllMainAdsId,
      @NonNull LinearLayout linearButBannerShowViewAllMainAdsId,
      @NonNull LinearLayout linearButNativeImageShowViewAllMainAdsId,
      @NonNull LinearLayout linearButNativeVideoShowViewAllMainAdsId,
      @NonNull LinearLayout linearNotDataShowViewAllMainAdsId,
      @NonNull LinearLayout linearTypeShapeMediaShowViewAllMainAdsId,
      @NonNull TextView textButBannerShowViewAllMainAdsId,
      @NonNull TextView textButNativeImageShowViewAllMainAdsId,
      @NonNull TextView textButNativeVideoShowViewAllMainAdsId,
      @NonNull TextView textNotDataShowViewAllMainAdsId,
      @NonNull TextView textTypeShapeMediaShowViewAllMainAdsId) {
    this.rootView = rootView;
    this.frameShowViewAllMainAdsId = frameShowViewAllMainAdsId;
    this.iconButBannerArrowNextAllMainAdsId = iconButBannerArrowNextAllMainAdsId;
    this.iconButBannerArrowPreviousAllMainAdsId = iconButBannerArrowPreviousAllMainAdsId;
    this.iconButNativeImageArrowNextAllMainAdsId = iconButNativeImageArrowNextAllMainAdsId;
    this.iconButNativeImageArrowPreviousAllMainAdsId = iconButNativeImageArrowPreviousAllMainAdsId;
    this.iconButNativeVideoArrowNextAllMainAdsId = iconButNativeVideoArrowNextAllMainAdsId;
    this.iconButNativeVideoArrowPreviousAllMainAdsId = iconButNativeVideoArrowPreviousAllMainAdsId;
    this.linearButBannerShowViewAllMainAdsId = linearButBannerShowViewAllMainAdsId;
    this.linearButNativeImageShowViewAllMainAdsId = linearButNativeImageShowViewAllMainAdsId;
    this.linearButNativeVideoShowViewAllMainAdsId = linearButNativeVideoShowViewAllMainAdsId;
    this.linearNotDataShowViewAllMainAdsId = linearNotDataShowViewAllMainAdsId;
    this.linearTypeShapeMediaShowViewAllMainAdsId = linearTypeShapeMediaShowViewAllMainAdsId;
    this.textButBannerShowViewAllMainAdsId = textButBannerShowViewAllMainAdsId;
    this.textButNativeImageShowViewAllMainAdsId = textButNativeImageShowViewAllMainAdsId;
    this.textButNativeVideoShowViewAllMainAdsId = textButNativeVideoShowViewAllMainAdsId;
    this.textNotDataShowViewAllMainAdsId = textNotDataShowViewAllMainAdsId;
    this.textTypeShapeMediaShowViewAllMainAdsId = textTypeShapeMediaShowViewAllMainAdsId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; this is the view to attach to a screen.
    return rootView;
  }

  @NonNull
  public static LayoutShowViewAllMainAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowViewAllMainAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking the inflater not to attach lets it build layout params
    // for that parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_show_view_all_main_ads, parent, false);
    // attachToParent true needs a non-null parent, because parent is dereferenced only on this
    // path and a null one throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first one not found. For example, if both
   * textNotDataShowViewAllMainAdsId and textTypeShapeMediaShowViewAllMainAdsId were absent, the
   * message would name textNotDataShowViewAllMainAdsId, since it is looked up first.
   */
  @NonNull
  public static LayoutShowViewAllMainAdsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView and never rootView itself, so
      // none of these ids may sit on the root.
      id = R.id.frameShowViewAllMainAdsId;
      // The generic result is cast to the declared type on assignment. A view with this id but of
      // another class therefore raises ClassCastException instead of taking the missing path.
      FrameLayout frameShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowViewAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.iconButBannerArrowNextAllMainAdsId;
      ImageView iconButBannerArrowNextAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (iconButBannerArrowNextAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.iconButBannerArrowPreviousAllMainAdsId;
      ImageView iconButBannerArrowPreviousAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (iconButBannerArrowPreviousAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.iconButNativeImageArrowNextAllMainAdsId;
      ImageView iconButNativeImageArrowNextAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (iconButNativeImageArrowNextAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.iconButNativeImageArrowPreviousAllMainAdsId;
      ImageView iconButNativeImageArrowPreviousAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (iconButNativeImageArrowPreviousAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.iconButNativeVideoArrowNextAllMainAdsId;
      ImageView iconButNativeVideoArrowNextAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (iconButNativeVideoArrowNextAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.iconButNativeVideoArrowPreviousAllMainAdsId;
      ImageView iconButNativeVideoArrowPreviousAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (iconButNativeVideoArrowPreviousAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.linearButBannerShowViewAllMainAdsId;
      LinearLayout linearButBannerShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (linearButBannerShowViewAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.linearButNativeImageShowViewAllMainAdsId;
      LinearLayout linearButNativeImageShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (linearButNativeImageShowViewAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.linearButNativeVideoShowViewAllMainAdsId;
      LinearLayout linearButNativeVideoShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (linearButNativeVideoShowViewAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.linearNotDataShowViewAllMainAdsId;
      LinearLayout linearNotDataShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotDataShowViewAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.linearTypeShapeMediaShowViewAllMainAdsId;
      LinearLayout linearTypeShapeMediaShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeShapeMediaShowViewAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.textButBannerShowViewAllMainAdsId;
      TextView textButBannerShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (textButBannerShowViewAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.textButNativeImageShowViewAllMainAdsId;
      TextView textButNativeImageShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (textButNativeImageShowViewAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.textButNativeVideoShowViewAllMainAdsId;
      TextView textButNativeVideoShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (textButNativeVideoShowViewAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.textNotDataShowViewAllMainAdsId;
      TextView textNotDataShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (textNotDataShowViewAllMainAdsId == null) {
        break missingId;
      }

      id = R.id.textTypeShapeMediaShowViewAllMainAdsId;
      TextView textTypeShapeMediaShowViewAllMainAdsId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeShapeMediaShowViewAllMainAdsId == null) {
        break missingId;
      }

      // The cast assumes the caller passed this layout's root. Any other view class throws
      // ClassCastException here, after every child lookup has already passed.
      return new LayoutShowViewAllMainAdsBinding((LinearLayout) rootView, frameShowViewAllMainAdsId,
          iconButBannerArrowNextAllMainAdsId, iconButBannerArrowPreviousAllMainAdsId,
          iconButNativeImageArrowNextAllMainAdsId, iconButNativeImageArrowPreviousAllMainAdsId,
          iconButNativeVideoArrowNextAllMainAdsId, iconButNativeVideoArrowPreviousAllMainAdsId,
          linearButBannerShowViewAllMainAdsId, linearButNativeImageShowViewAllMainAdsId,
          linearButNativeVideoShowViewAllMainAdsId, linearNotDataShowViewAllMainAdsId,
          linearTypeShapeMediaShowViewAllMainAdsId, textButBannerShowViewAllMainAdsId,
          textButNativeImageShowViewAllMainAdsId, textButNativeVideoShowViewAllMainAdsId,
          textNotDataShowViewAllMainAdsId, textTypeShapeMediaShowViewAllMainAdsId);
    }
    // Turns the numeric id into its full package:type/name resource name so the message names the
    // view. getResourceName throws Resources.NotFoundException if those resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the rule that a returned binding has no
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
