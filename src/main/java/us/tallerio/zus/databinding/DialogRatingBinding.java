/*
 * Binds the dialog_rating layout under a RelativeLayout root, holding the rating bar, two image
 * views, two text views and two inner containers, one a RelativeLayout and one a LinearLayout.
 * Either inflate overload builds the tree and passes its root to bind; bind can also be called
 * directly on an inflated root. bind looks up all seven children in a fixed order and throws at
 * the first one missing with its resource name, so the constructor runs only after all seven
 * lookups succeed. Each field is final and set once.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout layoutRatingDialogMain;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView ratingDialogDeveloperFace;

  @NonNull
  public final ImageView ratingDialogImage;

  @NonNull
  public final LinearLayout ratingDialogMain;

  @NonNull
  public final TextView ratingDialogTextView;

  @NonNull
  public final TextView textViewRatingMainContent;

  /**
   * Arguments come in the same order as the lookups in bind.
   */
  private DialogRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRatingDialogMain, @NonNull RatingBar ratingBar,
      @NonNull ImageView ratingDialogDeveloperFace, @NonNull ImageView ratingDialogImage,
      @NonNull LinearLayout ratingDialogMain, @NonNull TextView ratingDialogTextView,
      @NonNull TextView textViewRatingMainContent) {
    this.root = rootView;
    this.layoutRatingDialogMain = layoutRatingDialogMain;
    this.ratingBar = ratingBar;
    this.ratingDialogDeveloperFace = ratingDialogDeveloperFace;
    this.ratingDialogImage = ratingDialogImage;
    this.ratingDialogMain = ratingDialogMain;
    this.ratingDialogTextView = ratingDialogTextView;
    this.textViewRatingMainContent = textViewRatingMainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is done by addView below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookup order: layout_rating_dialog_main, ratingBar, rating_dialog_developer_face,
    // rating_dialog_image, rating_dialog_main, rating_dialog_textView,
    // text_view_rating_main_content; a break stops further lookups.
    missingId: {
      id = R.id.layout_rating_dialog_main;
      RelativeLayout layoutRatingDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatingDialogMain == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_dialog_developer_face;
      // Both image views share the ImageView type, so only their ids tell them apart.
      ImageView ratingDialogDeveloperFace = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogDeveloperFace == null) {
        break missingId;
      }

      id = R.id.rating_dialog_image;
      ImageView ratingDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogImage == null) {
        break missingId;
      }

      id = R.id.rating_dialog_main;
      // Assigned to a LinearLayout, unlike layoutRatingDialogMain which must be a RelativeLayout;
      // a view of the wrong type under either id fails with ClassCastException.
      LinearLayout ratingDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogMain == null) {
        break missingId;
      }

      id = R.id.rating_dialog_textView;
      TextView ratingDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogTextView == null) {
        break missingId;
      }

      id = R.id.text_view_rating_main_content;
      TextView textViewRatingMainContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingMainContent == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new DialogRatingBinding((RelativeLayout) rootView, layoutRatingDialogMain, ratingBar,
          ratingDialogDeveloperFace, ratingDialogImage, ratingDialogMain, ratingDialogTextView,
          textViewRatingMainContent);
    }
    // Example: with ratingBar missing, id is R.id.ratingBar here, the five views after it are
    // never looked up, and the message ends with package:id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
