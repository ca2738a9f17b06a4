/*
 * Wraps the activity_mileage_rates_setting layout as four typed child views plus its
 * NestedScrollView root. inflate creates the tree and always passes it through bind, which
 * resolves the children in a fixed order and stops at the first one that is absent.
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
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityMileageRatesSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final RightArrowItemView whatIsMileageRate;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView customizeText;

  private ActivityMileageRatesSettingBinding(@NonNull NestedScrollView root,
      @NonNull RightArrowItemView whatIsMileageRate, @NonNull LinearLayout tipsLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView customizeText) {
    this.root = root;
    this.whatIsMileageRate = whatIsMileageRate;
    this.tipsLayout = tipsLayout;
    this.recyclerView = recyclerView;
    this.customizeText = customizeText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMileageRatesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageRatesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attachToParent is true it is added with
    // addView, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_mileage_rates_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageRatesSettingBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the descendants of rootView, so a root that carries one of
    // these ids does not satisfy the lookup. A null result breaks out with id set to the missing
    // one.
    missingId: {
      id = R.id.item_what_is_mileage_rate;
      RightArrowItemView whatIsMileageRate = ViewBindings.findChildViewById(rootView, id);
      if (whatIsMileageRate == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView customizeText = ViewBindings.findChildViewById(rootView, id);
      if (customizeText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new ActivityMileageRatesSettingBinding((NestedScrollView) rootView, whatIsMileageRate,
          tipsLayout, recyclerView, customizeText);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_customize,
    // for example, ends the message with that name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
