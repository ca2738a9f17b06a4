/*
 * Binds a layout whose root is itself a ProgressBar, so the holder exposes that single view both
 * through getRoot and as progressBar. The inflate overloads create the view, optionally add it to
 * a parent, and hand it to bind, which only casts it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

/**
 * A view binding class for the layout file {@code R.layout.widget_load_more}.
 * <p>
 * The binding instance provides direct access to the views in the layout.
 */
public final class WidgetLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetLoadMoreBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. An attachToParent of true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.widget_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root is cast, so a view that is not a ProgressBar throws
    // ClassCastException and both fields end up holding the same object.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new WidgetLoadMoreBinding((ProgressBar) rootView, progressBar);
  }
}
