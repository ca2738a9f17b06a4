/*
 * Binds the main settings screen. Its NestedScrollView root contains two RecyclerViews, a
 * LinearLayout, two TextViews and a UserAccountMainSettingView. inflate builds
 * R.layout.activity_main_setting and passes the root to bind, which looks up six children by id.
 * The root is exposed twice, through getRoot and through the scrollView field. Any missing child
 * makes bind throw rather than return a partly filled binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.app.ui.widgets.UserAccountMainSettingView;

public final class ActivityMainSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSettingItem2;

  @NonNull
  public final LinearLayout rlAddVehicle;

  /**
   * The same object as rootView, not a separate child; code using either reference acts on one
   * view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final UserAccountMainSettingView userAccountMainSettingView;

  private ActivityMainSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSettingItem2,
      @NonNull LinearLayout rlAddVehicle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvLogout, @NonNull TextView tvVersionCode,
      @NonNull UserAccountMainSettingView userAccountMainSettingView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewSettingItem2 = recyclerViewSettingItem2;
    this.rlAddVehicle = rlAddVehicle;
    this.scrollView = scrollView;
    this.tvLogout = tvLogout;
    this.tvVersionCode = tvVersionCode;
    this.userAccountMainSettingView = userAccountMainSettingView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the parent only supplies layout params. attachToParent true then
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the child that was not found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_setting_item2;
      RecyclerView recyclerViewSettingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSettingItem2 == null) {
        break missingId;
      }

      id = R.id.rl_add_vehicle;
      LinearLayout rlAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rlAddVehicle == null) {
        break missingId;
      }

      // The scroll view is the root itself, so there is no lookup and no null check, and id is not
      // updated. The cast throws ClassCastException if the root is another type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.userAccountMainSettingView;
      UserAccountMainSettingView userAccountMainSettingView = ViewBindings.findChildViewById(rootView, id);
      if (userAccountMainSettingView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both fields point at the same
      // NestedScrollView.
      return new ActivityMainSettingBinding((NestedScrollView) rootView, recyclerView,
          recyclerViewSettingItem2, rlAddVehicle, scrollView, tvLogout, tvVersionCode,
          userAccountMainSettingView);
    }
    // Example: if both RecyclerViews exist but rl_add_vehicle does not, id is R.id.rl_add_vehicle
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
