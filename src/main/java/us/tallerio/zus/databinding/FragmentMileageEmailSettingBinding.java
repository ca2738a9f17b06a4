/*
 * Binds the fragment_mileage_email_setting layout: a LinearLayout root with monthly and weekly
 * SwitchItemViews and two RecyclerViews. bind looks them up by id in the order monthly switch,
 * weekly switch, month list, weekly list. It stops at the first id with no view and throws a
 * NullPointerException that names it, so the holder exists only when all four were found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;

public final class FragmentMileageEmailSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchItemView monthlySwitch;

  @NonNull
  public final SwitchItemView weeklySwitch;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final RecyclerView weeklyList;

  private FragmentMileageEmailSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchItemView monthlySwitch, @NonNull SwitchItemView weeklySwitch,
      @NonNull RecyclerView monthList, @NonNull RecyclerView weeklyList) {
    this.rootView = rootView;
    this.monthlySwitch = monthlySwitch;
    this.weeklySwitch = weeklySwitch;
    this.monthList = monthList;
    this.weeklyList = weeklyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMileageEmailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMileageEmailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mileage_email_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMileageEmailSettingBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still names the failing view.
    int id;
    missingId: {
      // For example, if weekly_list is missing, three lookups succeed, the fourth returns null,
      // and the message names weekly_list.
      id = R.id.item_mileage_email_monthly;
      SwitchItemView monthlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (monthlySwitch == null) {
        break missingId;
      }

      id = R.id.item_mileage_email_weekly;
      SwitchItemView weeklySwitch = ViewBindings.findChildViewById(rootView, id);
      if (weeklySwitch == null) {
        break missingId;
      }

      id = R.id.month_list;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.weekly_list;
      RecyclerView weeklyList = ViewBindings.findChildViewById(rootView, id);
      if (weeklyList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed.
      return new FragmentMileageEmailSettingBinding((LinearLayout) rootView, monthlySwitch,
          weeklySwitch, monthList, weeklyList);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
