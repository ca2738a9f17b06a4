/*
 * Binds the tl_widget_weekly_deductions layout, a ConstraintLayout root with four TextViews and a
 * RoundProgressTextView from the app's widgets package. Callers either use an inflate overload or
 * call bind on an existing view; both routes end in bind. bind resolves five children by id in a
 * fixed order and throws on the first one it cannot find. Fields are final, so a binding never
 * changes after construction, and a new view tree needs a new inflate or bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.RoundProgressTextView;

public final class TlWidgetWeeklyDeductionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClassifiedMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnclassifiedMoney;

  /**
   * Typed as RoundProgressTextView. The generic lookup result is cast on assignment, so a view of
   * another class under txt_progress causes ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundProgressTextView txtProgress;

  private TlWidgetWeeklyDeductionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClassifiedMoney, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvUnclassifiedMoney, @NonNull RoundProgressTextView txtProgress) {
    this.rootView = rootView;
    this.tvClassifiedMoney = tvClassifiedMoney;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUnclassifiedMoney = tvUnclassifiedMoney;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlWidgetWeeklyDeductionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetWeeklyDeductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the layout root. A parent, if given, only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.tl_widget_weekly_deductions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetWeeklyDeductionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as tv_classifiedMoney, tv_desc, tv_title, tv_unclassifiedMoney, txt_progress. If
    // two views are missing, the message names the earlier one in this order.
    missingId: {
      id = R.id.tv_classifiedMoney;
      TextView tvClassifiedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifiedMoney == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unclassifiedMoney;
      TextView tvUnclassifiedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclassifiedMoney == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      RoundProgressTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      return new TlWidgetWeeklyDeductionsBinding((ConstraintLayout) rootView, tvClassifiedMoney,
          tvDesc, tvTitle, tvUnclassifiedMoney, txtProgress);
    }
    // The message carries the resource name of the id left in id. For example, a missing
    // txt_progress gives a message ending in id/txt_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
