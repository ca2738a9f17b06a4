/*
 * Binds the dialog_compass_tip layout under a ConstraintLayout root: an OK button text, a
 * guideline, a content text and a title text. Inflate builds the views and passes the root to
 * bind. Bind finds the four children by ID in that order and creates the binding only once all of
 * them exist.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DialogCompassTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView okButton;

  /**
   * A Guideline is a real child view in the hierarchy, so it is looked up and required just like
   * the text views. If it is missing, bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogCompassTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView okButton,
      @NonNull Guideline guideline, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.guideline = guideline;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompassTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompassTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the layout root, then attaches by hand if
    // asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_compass_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompassTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The view found by this ID is assigned to a Guideline field. A view of any other class with
      // this ID throws ClassCastException rather than being reported as missing.
      id = R.id.guideLine;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after all four
      // children are found.
      return new DialogCompassTipBinding((ConstraintLayout) rootView, okButton, guideline, content,
          title);
    }
    // Names the first absent ID in lookup order. For example, if btn_ok is found but guideLine is
    // missing, txt_content and txt_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
