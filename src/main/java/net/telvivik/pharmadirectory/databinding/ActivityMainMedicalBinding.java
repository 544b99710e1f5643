/*
 * Binds the activity_main_medical layout: a LinearLayout root with one FrameLayout and three
 * LinearLayouts found by ID. inflate inflates the layout and passes the root to bind, which checks
 * the four children in order and constructs the binding only if all are present. A failed check
 * throws a NullPointerException with the resource name of the first missing ID, so a returned
 * binding never exposes a null field.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ActivityMainMedicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameAdAppAndAdUnifiedNativeMainMedicalId;

  @NonNull
  public final LinearLayout linearShowMedicalBusinessId;

  @NonNull
  public final LinearLayout linearShowMedicalRecipeId;

  @NonNull
  public final LinearLayout linearShowMedicalVacanciesJobId;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ActivityMainMedicalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAdAppAndAdUnifiedNativeMainMedicalId,
      @NonNull LinearLayout linearShowMedicalBusinessId,
      @NonNull LinearLayout linearShowMedicalRecipeId,
      @NonNull LinearLayout linearShowMedicalVacanciesJobId) {
    this.rootView = rootView;
    this.frameAdAppAndAdUnifiedNativeMainMedicalId = frameAdAppAndAdUnifiedNativeMainMedicalId;
    this.linearShowMedicalBusinessId = linearShowMedicalBusinessId;
    this.linearShowMedicalRecipeId = linearShowMedicalRecipeId;
    this.linearShowMedicalVacanciesJobId = linearShowMedicalVacanciesJobId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is left detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, addView below attaches the root,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_main_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMedicalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Any break leaves id holding the failing lookup's ID. If linearShowMedicalRecipeId were the
    // first absent child, the exception would name it even if linearShowMedicalVacanciesJobId were
    // also absent.
    missingId: {
      id = R.id.frameAdAppAndAdUnifiedNativeMainMedicalId;
      FrameLayout frameAdAppAndAdUnifiedNativeMainMedicalId = ViewBindings.findChildViewById(rootView, id);
      if (frameAdAppAndAdUnifiedNativeMainMedicalId == null) {
        break missingId;
      }

      id = R.id.linearShowMedicalBusinessId;
      LinearLayout linearShowMedicalBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowMedicalBusinessId == null) {
        break missingId;
      }

      id = R.id.linearShowMedicalRecipeId;
      LinearLayout linearShowMedicalRecipeId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowMedicalRecipeId == null) {
        break missingId;
      }

      id = R.id.linearShowMedicalVacanciesJobId;
      LinearLayout linearShowMedicalVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowMedicalVacanciesJobId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMainMedicalBinding((LinearLayout) rootView,
          frameAdAppAndAdUnifiedNativeMainMedicalId, linearShowMedicalBusinessId,
          linearShowMedicalRecipeId, linearShowMedicalVacanciesJobId);
    }
    // getResourceName converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
