/*
 * Wraps the searching_wifi_view layout, a LinearLayout root holding a progress bar, an image and a
 * title, and exposes those three views as final fields. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each child by id and builds the binding only when
 * all three are found, otherwise it throws. Callers that already hold an inflated tree can call
 * bind directly.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.transition.TransitionImageView;
import us.tallerio.zus.widgets.transition.TransitionTextView;

public final class SearchingWifiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TransitionImageView searchWifiViewImg;

  @NonNull
  public final TransitionTextView searchWifiViewTitle;

  /**
   * Private, so instances come only from bind, and only after every child has been found.
   */
  private SearchingWifiViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TransitionImageView searchWifiViewImg,
      @NonNull TransitionTextView searchWifiViewTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.searchWifiViewImg = searchWifiViewImg;
    this.searchWifiViewTitle = searchWifiViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchingWifiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchingWifiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. Adding is done separately below, so bind always gets the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.searching_wifi_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchingWifiViewBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // id is set before each lookup. A break skips the return and reaches the throw with id still
    // naming the lookup that failed. For example, if the progress bar is found but the image is
    // not, id is R.id.search_wifi_view_img and the message names that resource.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_wifi_view_img;
      TransitionImageView searchWifiViewImg = ViewBindings.findChildViewById(rootView, id);
      if (searchWifiViewImg == null) {
        break missingId;
      }

      id = R.id.search_wifi_view_title;
      TransitionTextView searchWifiViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchWifiViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SearchingWifiViewBinding((LinearLayout) rootView, progressBar, searchWifiViewImg,
          searchWifiViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
