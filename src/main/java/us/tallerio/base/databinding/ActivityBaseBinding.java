/*
 * View binding for the activity_base layout. inflate builds the layout without attaching it, adds
 * it to the parent only when asked, then hands the root to bind. bind looks up the stub, toolbar
 * and line children in that order and stops at the first one missing. The root itself serves as
 * both rootView and contentLayout, so bind expects a ConstraintLayout root.
 */
package us.tallerio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.base.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub stubView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View lineView;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub stubView,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.stubView = stubView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params from it; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // id of the view looked up last, reported if it is missing
    int id = R.id.stub;
    final ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
    if (stubView != null) {
      // contentLayout is the root cast, not a separate child; a root that is not a
      // ConstraintLayout throws ClassCastException.
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        id = R.id.line;
        final View lineView = ViewBindings.findChildViewById(rootView, id);
        if (lineView != null) {
          return new ActivityBaseBinding((ConstraintLayout) rootView, stubView, contentLayout, toolbar,
              lineView);
        }
      }
    }

    // The lookups stop at the first null, so id names that view; if the toolbar is missing, the
    // message names toolbar.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
