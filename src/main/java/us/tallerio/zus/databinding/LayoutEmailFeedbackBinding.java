/*
 * Binds the email feedback layout, whose root must be a LinearLayout holding an EditText and a
 * TextView. Either inflate overload builds a new root detached from any parent and passes it to
 * bind, which finds the two children by id and wraps them; a missing child ends in a
 * NullPointerException naming its id.
 */
package us.tallerio.zus.databinding;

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

import us.tallerio.zus.R;

public final class LayoutEmailFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final TextView ratingMainContentText;

  private LayoutEmailFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackEdit, @NonNull TextView ratingMainContentText) {
    this.rootView = rootView;
    this.feedbackEdit = feedbackEdit;
    this.ratingMainContentText = ratingMainContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to apply them and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching, if
    // asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_email_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feedback_edit;
      EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
        break missingId;
      }

      // The field name differs from this id, text_view_rating_main_content, so search by id when
      // tracing the layout.
      id = R.id.text_view_rating_main_content;
      TextView ratingMainContentText = ViewBindings.findChildViewById(rootView, id);
      if (ratingMainContentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and only after both
      // lookups have passed.
      return new LayoutEmailFeedbackBinding((LinearLayout) rootView, feedbackEdit,
          ratingMainContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
