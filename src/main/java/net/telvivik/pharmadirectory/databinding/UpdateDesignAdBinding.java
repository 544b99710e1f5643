/*
 * Binds the update_design_ad layout, rooted in a RelativeLayout, to twelve typed fields: a card
 * view, three frame layouts, an image view, four linear layouts and three text views. inflate
 * loads the layout and hands the root to bind. bind checks the twelve ids one after another in
 * field order and builds the binding only when every one resolves. The constructor is private, so
 * bind is the only way to get an instance, and it never yields one with a null field.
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

import net.telvivik.pharmadirectory.R;

public final class UpdateDesignAdBinding implements ViewBinding {
  /**
   * Set once by the constructor from the view given to bind, and returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewFileUploadUpdateDesignAdMainId;

  @NonNull
  public final FrameLayout frameMediaPlayerVideoUpdateDesignAdMainId;

  @NonNull
  public final FrameLayout frameViewActionBotIntentFileMainId;

  @NonNull
  public final FrameLayout frameViewUploadDataStreamFileMainId;

  @NonNull
  public final ImageView imageUpdateDesignAdMainId;

  @NonNull
  public final LinearLayout linearCloseUpdateDesignAdMainId;

  @NonNull
  public final LinearLayout linearFrameUpdateDesignAdMainId;

  @NonNull
  public final LinearLayout linearImageUpdateDesignAdMainId;

  @NonNull
  public final LinearLayout linearUpdateDesignAdMainId;

  @NonNull
  public final TextView textDurationVideoUpdateDesignAdMainId;

  @NonNull
  public final TextView textErrorUpdateDesignAdMainId;

  @NonNull
  public final TextView textNoteInsertUpdateDesignAdMainId;

  /**
   * Takes views that bind has already found and checked for null; it only stores them.
   */
  private UpdateDesignAdBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewFileUploadUpdateDesignAdMainId,
      @NonNull FrameLayout frameMediaPlayerVideoUpdateDesignAdMainId,
      @NonNull FrameLayout frameViewActionBotIntentFileMainId,
      @NonNull FrameLayout frameViewUploadDataStreamFileMainId,
      @NonNull ImageView imageUpdateDesignAdMainId,
      @NonNull LinearLayout linearCloseUpdateDesignAdMainId,
      @NonNull LinearLayout linearFrameUpdateDesignAdMainId,
      @NonNull LinearLayout linearImageUpdateDesignAdMainId,
      @NonNull LinearLayout linearUpdateDesignAdMainId,
      @NonNull TextView textDurationVideoUpdateDesignAdMainId,
      @NonNull TextView textErrorUpdateDesignAdMainId,
      @NonNull TextView textNoteInsertUpdateDesignAdMainId) {
    this.rootView = rootView;
    this.cardViewFileUploadUpdateDesignAdMainId = cardViewFileUploadUpdateDesignAdMainId;
    this.frameMediaPlayerVideoUpdateDesignAdMainId = frameMediaPlayerVideoUpdateDesignAdMainId;
    this.frameViewActionBotIntentFileMainId = frameViewActionBotIntentFileMainId;
    this.frameViewUploadDataStreamFileMainId = frameViewUploadDataStreamFileMainId;
    this.imageUpdateDesignAdMainId = imageUpdateDesignAdMainId;
    this.linearCloseUpdateDesignAdMainId = linearCloseUpdateDesignAdMainId;
    this.linearFrameUpdateDesignAdMainId = linearFrameUpdateDesignAdMainId;
    this.linearImageUpdateDesignAdMainId = linearImageUpdateDesignAdMainId;
    this.linearUpdateDesignAdMainId = linearUpdateDesignAdMainId;
    this.textDurationVideoUpdateDesignAdMainId = textDurationVideoUpdateDesignAdMainId;
    this.textErrorUpdateDesignAdMainId = textErrorUpdateDesignAdMainId;
    this.textNoteInsertUpdateDesignAdMainId = textNoteInsertUpdateDesignAdMainId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDesignAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDesignAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so layout params can be derived from the parent
    // while attaching stays a separate step below.
    View root = inflater.inflate(R.layout.update_design_ad, parent, false);
    // attachToParent true with a null parent fails here, so callers asking for attachment must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // be inside the parent.
    return bind(root);
  }

  @NonNull
  public static UpdateDesignAdBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so a break leaves id naming the failed lookup. For
    // example, if only textNoteInsertUpdateDesignAdMainId is absent, eleven lookups succeed and id
    // holds that last id.
    missingId: {
      id = R.id.cardViewFileUploadUpdateDesignAdMainId;
      // findChildViewById is generic, so the CardView type comes from the declared variable. A
      // view with this id but of another type fails with ClassCastException at this assignment.
      CardView cardViewFileUploadUpdateDesignAdMainId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFileUploadUpdateDesignAdMainId == null) {
        break missingId;
      }

      id = R.id.frameMediaPlayerVideoUpdateDesignAdMainId;
      FrameLayout frameMediaPlayerVideoUpdateDesignAdMainId = ViewBindings.findChildViewById(rootView, id);
      if (frameMediaPlayerVideoUpdateDesignAdMainId == null) {
        break missingId;
      }

      id = R.id.frameViewActionBotIntentFileMainId;
      FrameLayout frameViewActionBotIntentFileMainId = ViewBindings.findChildViewById(rootView, id);
      if (frameViewActionBotIntentFileMainId == null) {
        break missingId;
      }

      id = R.id.frameViewUploadDataStreamFileMainId;
      FrameLayout frameViewUploadDataStreamFileMainId = ViewBindings.findChildViewById(rootView, id);
      if (frameViewUploadDataStreamFileMainId == null) {
        break missingId;
      }

      id = R.id.imageUpdateDesignAdMainId;
      ImageView imageUpdateDesignAdMainId = ViewBindings.findChildViewById(rootView, id);
      if (imageUpdateDesignAdMainId == null) {
        break missingId;
      }

      id = R.id.linearCloseUpdateDesignAdMainId;
      LinearLayout linearCloseUpdateDesignAdMainId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseUpdateDesignAdMainId == null) {
        break missingId;
      }

      id = R.id.linearFrameUpdateDesignAdMainId;
      LinearLayout linearFrameUpdateDesignAdMainId = ViewBindings.findChildViewById(rootView, id);
      if (linearFrameUpdateDesignAdMainId == null) {
        break missingId;
      }

      id = R.id.linearImageUpdateDesignAdMainId;
      LinearLayout linearImageUpdateDesignAdMainId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageUpdateDesignAdMainId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDesignAdMainId;
      LinearLayout linearUpdateDesignAdMainId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDesignAdMainId == null) {
        break missingId;
      }

      id = R.id.textDurationVideoUpdateDesignAdMainId;
      TextView textDurationVideoUpdateDesignAdMainId = ViewBindings.findChildViewById(rootView, id);
      if (textDurationVideoUpdateDesignAdMainId == null) {
        break missingId;
      }

      id = R.id.textErrorUpdateDesignAdMainId;
      TextView textErrorUpdateDesignAdMainId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdateDesignAdMainId == null) {
        break missingId;
      }

      id = R.id.textNoteInsertUpdateDesignAdMainId;
      TextView textNoteInsertUpdateDesignAdMainId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteInsertUpdateDesignAdMainId == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The RelativeLayout cast is the
      // last check made.
      return new UpdateDesignAdBinding((RelativeLayout) rootView,
          cardViewFileUploadUpdateDesignAdMainId, frameMediaPlayerVideoUpdateDesignAdMainId,
          frameViewActionBotIntentFileMainId, frameViewUploadDataStreamFileMainId,
          imageUpdateDesignAdMainId, linearCloseUpdateDesignAdMainId, linearFrameUpdateDesignAdMainId,
          linearImageUpdateDesignAdMainId, linearUpdateDesignAdMainId,
          textDurationVideoUpdateDesignAdMainId, textErrorUpdateDesignAdMainId,
          textNoteInsertUpdateDesignAdMainId);
    }
    // The full resource name of the id from the failed lookup is appended to the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
