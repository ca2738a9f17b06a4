/*
 * Binds activity_voltage_setting, a LinearLayout screen with three arrow rows, a date row with its
 * own text view, and two editable rows named high and low. inflate builds the tree and passes its
 * root to bind, and bind looks up seven children by id, returning a binding only when all are
 * present. Callers that already hold the inflated root can call bind directly. The first missing
 * id, in lookup order, is named in the thrown NullPointerException.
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
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

public final class ActivityVoltageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RightArrowItemView btnHowClearNCode;

  @NonNull
  public final RightArrowItemView btnOtherRelatedTopics;

  @NonNull
  public final RightArrowItemView btnWhyNoIssue;

  /**
   * itemDate is typed as a plain LinearLayout, while the date text is a separate TextView field
   * found by its own id.
   */
  @NonNull
  public final LinearLayout itemDate;

  @NonNull
  public final RightEditableItemView itemHigh;

  @NonNull
  public final RightEditableItemView itemLow;

  @NonNull
  public final TextView txtDate;

  private ActivityVoltageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RightArrowItemView btnHowClearNCode,
      @NonNull RightArrowItemView btnOtherRelatedTopics, @NonNull RightArrowItemView btnWhyNoIssue,
      @NonNull LinearLayout itemDate, @NonNull RightEditableItemView itemHigh,
      @NonNull RightEditableItemView itemLow, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnHowClearNCode = btnHowClearNCode;
    this.btnOtherRelatedTopics = btnOtherRelatedTopics;
    this.btnWhyNoIssue = btnWhyNoIssue;
    this.itemDate = itemDate;
    this.itemHigh = itemHigh;
    this.itemLow = itemLow;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoltageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoltageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the returned view is the layout's own root; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_voltage_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoltageSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from btn_how_clear_n_code to txt_date, and a break out of this block skips the
    // constructor, so no binding with a null field can be built.
    missingId: {
      id = R.id.btn_how_clear_n_code;
      RightArrowItemView btnHowClearNCode = ViewBindings.findChildViewById(rootView, id);
      if (btnHowClearNCode == null) {
        break missingId;
      }

      id = R.id.btn_other_related_topics;
      RightArrowItemView btnOtherRelatedTopics = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherRelatedTopics == null) {
        break missingId;
      }

      id = R.id.btn_why_no_issue;
      RightArrowItemView btnWhyNoIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnWhyNoIssue == null) {
        break missingId;
      }

      id = R.id.item_date;
      LinearLayout itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      // item_high and item_low share the RightEditableItemView type, so only the id decides which
      // field gets which view; swapping the ids in the layout would swap the fields without any
      // error.
      id = R.id.item_high;
      RightEditableItemView itemHigh = ViewBindings.findChildViewById(rootView, id);
      if (itemHigh == null) {
        break missingId;
      }

      id = R.id.item_low;
      RightEditableItemView itemLow = ViewBindings.findChildViewById(rootView, id);
      if (itemLow == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view exception.
      return new ActivityVoltageSettingBinding((LinearLayout) rootView, btnHowClearNCode,
          btnOtherRelatedTopics, btnWhyNoIssue, itemDate, itemHigh, itemLow, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
