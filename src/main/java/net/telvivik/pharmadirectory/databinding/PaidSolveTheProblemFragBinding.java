/*
 * Binds the paid_solve_the_problem_frag layout, a LinearLayout root with one required inner
 * LinearLayout, to a final field. inflate inflates the layout, optionally adds it to parent, and
 * passes it to bind, which builds the binding only if that single child id is found.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class PaidSolveTheProblemFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCloseSolveProblemFragId;

  private PaidSolveTheProblemFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCloseSolveProblemFragId) {
    this.rootView = rootView;
    this.linearCloseSolveProblemFragId = linearCloseSolveProblemFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidSolveTheProblemFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidSolveTheProblemFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.paid_solve_the_problem_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidSolveTheProblemFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, this is the only id the error path after the block can ever
      // report.
      id = R.id.linearCloseSolveProblemFragId;
      LinearLayout linearCloseSolveProblemFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseSolveProblemFragId == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout itself, or it throws
      // ClassCastException.
      return new PaidSolveTheProblemFragBinding((LinearLayout) rootView,
          linearCloseSolveProblemFragId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
