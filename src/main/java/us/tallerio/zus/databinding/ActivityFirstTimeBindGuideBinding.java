/*
 * Binds the views of the activity_first_time_bind_guide layout, rooted in a LinearLayout, to two
 * TextViews and a GeneralBottomButton. inflate builds the tree and calls bind. bind looks each
 * child up by id and throws NullPointerException naming the first one not found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityFirstTimeBindGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * attentionContext and attentionTitle share a type, so only the ids attention_context and
   * attention_title keep them apart.
   */
  @NonNull
  public final TextView attentionContext;

  @NonNull
  public final TextView attentionTitle;

  @NonNull
  public final GeneralBottomButton btnSubmit;

  private ActivityFirstTimeBindGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionContext, @NonNull TextView attentionTitle,
      @NonNull GeneralBottomButton btnSubmit) {
    this.rootView = rootView;
    this.attentionContext = attentionContext;
    this.attentionTitle = attentionTitle;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimeBindGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeBindGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_first_time_bind_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeBindGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Children are checked in the order context, title, submit button. id is updated before each
      // lookup, so the message names the one that failed.
      id = R.id.attention_context;
      TextView attentionContext = ViewBindings.findChildViewById(rootView, id);
      if (attentionContext == null) {
        break missingId;
      }

      id = R.id.attention_title;
      TextView attentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (attentionTitle == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      GeneralBottomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // lookups have succeeded.
      return new ActivityFirstTimeBindGuideBinding((LinearLayout) rootView, attentionContext,
          attentionTitle, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
