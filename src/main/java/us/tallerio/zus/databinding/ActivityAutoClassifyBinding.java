/*
 * Binds the activity_auto_classify layout, whose root is a NoScrollFocusScrollView, to four child
 * views: an arrow item, a text view, a fragment container and a tab layout. inflate builds the
 * tree and calls bind. bind finds each id in the order the fields are listed and stops at the
 * first absent one with a NullPointerException naming it. The binding holds references only; it
 * adds no fragment to fragmentContainer and sets no tabs.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.NoScrollFocusScrollView;
import us.tallerio.zus.widgets.indicators.CustomTabLayout;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityAutoClassifyBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so the layout root must be a
   * NoScrollFocusScrollView or ClassCastException is thrown.
   */
  @NonNull
  private final NoScrollFocusScrollView rootView;

  @NonNull
  public final RightArrowItemView btnAutomaticLoggingWork;

  @NonNull
  public final TextView classifyType;

  /**
   * bind only checks that this container exists. Any fragment it shows is placed elsewhere,
   * through the fragment framework.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomTabLayout tabLayout;

  private ActivityAutoClassifyBinding(@NonNull NoScrollFocusScrollView rootView,
      @NonNull RightArrowItemView btnAutomaticLoggingWork, @NonNull TextView classifyType,
      @NonNull FragmentContainerView fragmentContainer, @NonNull CustomTabLayout tabLayout) {
    this.rootView = rootView;
    this.btnAutomaticLoggingWork = btnAutomaticLoggingWork;
    this.classifyType = classifyType;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public NoScrollFocusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent adds the root afterwards and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.activity_auto_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoClassifyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each search, so after a break it identifies the view that was missing.
    missingId: {
      // The id uses underscores (btn_automatic_logging_work) while the field is camelCase. The
      // other three ids here keep camelCase.
      id = R.id.btn_automatic_logging_work;
      RightArrowItemView btnAutomaticLoggingWork = ViewBindings.findChildViewById(rootView, id);
      if (btnAutomaticLoggingWork == null) {
        break missingId;
      }

      id = R.id.classifyType;
      TextView classifyType = ViewBindings.findChildViewById(rootView, id);
      if (classifyType == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so no field of the result is null.
      return new ActivityAutoClassifyBinding((NoScrollFocusScrollView) rootView,
          btnAutomaticLoggingWork, classifyType, fragmentContainer, tabLayout);
    }
    // Reports only the first gap. If classifyType and tabLayout are both missing, the message
    // names classifyType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
