/*
 * Binds the activity_start_app_exception layout, whose root is a LinearLayout, to six typed child
 * fields: two CardViews and four LinearLayouts. Both inflate overloads build the view tree and end
 * in bind. bind resolves every child by ID in declaration order before the private constructor
 * runs. A returned binding therefore holds all six views, and a layout lacking any of them makes
 * bind throw, naming the first ID it could not find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ActivityStartAppExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDownloadJsonStartId;

  @NonNull
  public final CardView cardViewUpdateAppNowId;

  @NonNull
  public final LinearLayout linearCheckDownloadDataId;

  @NonNull
  public final LinearLayout linearCloseAppId;

  @NonNull
  public final LinearLayout linearErrorConnectionExceptionId;

  @NonNull
  public final LinearLayout linearWaitConnId;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ActivityStartAppExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDownloadJsonStartId, @NonNull CardView cardViewUpdateAppNowId,
      @NonNull LinearLayout linearCheckDownloadDataId, @NonNull LinearLayout linearCloseAppId,
      @NonNull LinearLayout linearErrorConnectionExceptionId,
      @NonNull LinearLayout linearWaitConnId) {
    this.rootView = rootView;
    this.cardDownloadJsonStartId = cardDownloadJsonStartId;
    this.cardViewUpdateAppNowId = cardViewUpdateAppNowId;
    this.linearCheckDownloadDataId = linearCheckDownloadDataId;
    this.linearCloseAppId = linearCloseAppId;
    this.linearErrorConnectionExceptionId = linearErrorConnectionExceptionId;
    this.linearWaitConnId = linearWaitConnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartAppExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartAppExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and calls addView below. The parent still supplies layout params, and both
    // paths go through one bind call.
    View root = inflater.inflate(R.layout.activity_start_app_exception, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartAppExceptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.cardDownloadJsonStartId;
      // Checked first, so a layout missing both cards reports cardDownloadJsonStartId.
      CardView cardDownloadJsonStartId = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadJsonStartId == null) {
        break missingId;
      }

      id = R.id.cardViewUpdateAppNowId;
      CardView cardViewUpdateAppNowId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpdateAppNowId == null) {
        break missingId;
      }

      id = R.id.linearCheckDownloadDataId;
      LinearLayout linearCheckDownloadDataId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckDownloadDataId == null) {
        break missingId;
      }

      id = R.id.linearCloseAppId;
      LinearLayout linearCloseAppId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseAppId == null) {
        break missingId;
      }

      id = R.id.linearErrorConnectionExceptionId;
      LinearLayout linearErrorConnectionExceptionId = ViewBindings.findChildViewById(rootView, id);
      if (linearErrorConnectionExceptionId == null) {
        break missingId;
      }

      id = R.id.linearWaitConnId;
      LinearLayout linearWaitConnId = ViewBindings.findChildViewById(rootView, id);
      if (linearWaitConnId == null) {
        break missingId;
      }

      // All six lookups succeeded when this line is reached.
      return new ActivityStartAppExceptionBinding((LinearLayout) rootView, cardDownloadJsonStartId,
          cardViewUpdateAppNowId, linearCheckDownloadDataId, linearCloseAppId,
          linearErrorConnectionExceptionId, linearWaitConnId);
    }
    // Reached only by break. id still holds the ID of the failed lookup, for example
    // R.id.linearWaitConnId if only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
