/*
 * Binds the activity_add_rule_details layout, whose root is a LinearLayout, to eighteen typed
 * child views. inflate creates the tree and hands it to bind, which checks each id in a fixed
 * order and either builds the binding or throws for the first id it cannot find. The constructor
 * only copies references, and getRoot returns the same root every time. Field names are camelCase
 * even where the layout ids use underscores, such as btn_from and tv_to_value. When an id is
 * renamed in the layout, the matching R.id reference in bind must change with it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.indicators.CustomTabLayout;

public final class ActivityAddRuleDetailsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so binding a tree with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ConstraintLayout, like btnPurpose, btnTo and layPurposeValue, not a button class. Code
   * that casts it to a Button type would fail at run time.
   */
  @NonNull
  public final ConstraintLayout btnFrom;

  @NonNull
  public final ConstraintLayout btnPurpose;

  @NonNull
  public final GeneralBottomButton btnSave;

  @NonNull
  public final ConstraintLayout btnTo;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivPurpose;

  /**
   * The only image reference held as AppCompatImageView. ivFrom, ivPurpose and ivTo are plain
   * ImageView.
   */
  @NonNull
  public final AppCompatImageView ivPurposeType;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final ConstraintLayout layPurposeValue;

  /**
   * A CustomTabLayout from the app's own widgets package. bind requires it to be present like
   * every other field.
   */
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvPurposeTypeValue;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToValue;

  @NonNull
  public final TextView tvType;

  private ActivityAddRuleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnFrom, @NonNull ConstraintLayout btnPurpose,
      @NonNull GeneralBottomButton btnSave, @NonNull ConstraintLayout btnTo,
      @NonNull ImageView ivFrom, @NonNull ImageView ivPurpose,
      @NonNull AppCompatImageView ivPurposeType, @NonNull ImageView ivTo,
      @NonNull ConstraintLayout layPurposeValue, @NonNull CustomTabLayout tabLayout,
      @NonNull TextView tvFrom, @NonNull TextView tvFromValue, @NonNull TextView tvPurpose,
      @NonNull TextView tvPurposeTypeValue, @NonNull TextView tvRemove, @NonNull TextView tvTo,
      @NonNull TextView tvToValue, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnFrom = btnFrom;
    this.btnPurpose = btnPurpose;
    this.btnSave = btnSave;
    this.btnTo = btnTo;
    this.ivFrom = ivFrom;
    this.ivPurpose = ivPurpose;
    this.ivPurposeType = ivPurposeType;
    this.ivTo = ivTo;
    this.layPurposeValue = layPurposeValue;
    this.tabLayout = tabLayout;
    this.tvFrom = tvFrom;
    this.tvFromValue = tvFromValue;
    this.tvPurpose = tvPurpose;
    this.tvPurposeTypeValue = tvPurposeTypeValue;
    this.tvRemove = tvRemove;
    this.tvTo = tvTo;
    this.tvToValue = tvToValue;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRuleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params and never attaches the view
    // itself. Attaching happens just below, and only when asked. A true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.activity_add_rule_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRuleDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // id always holds the lookup in progress, so a break from any check leaves it naming the view
    // that was absent.
    missingId: {
      // The id uses underscores (btn_from), but the field is btnFrom. Ids such as btnPurpose and
      // ivPurposeType keep camelCase, so both naming styles appear in this lookup list.
      id = R.id.btn_from;
      ConstraintLayout btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btnPurpose;
      ConstraintLayout btnPurpose = ViewBindings.findChildViewById(rootView, id);
      if (btnPurpose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      GeneralBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_to;
      ConstraintLayout btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.iv_from;
      ImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_purpose;
      ImageView ivPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ivPurpose == null) {
        break missingId;
      }

      id = R.id.ivPurposeType;
      AppCompatImageView ivPurposeType = ViewBindings.findChildViewById(rootView, id);
      if (ivPurposeType == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.layPurposeValue;
      ConstraintLayout layPurposeValue = ViewBindings.findChildViewById(rootView, id);
      if (layPurposeValue == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_value;
      TextView tvFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvPurposeTypeValue;
      TextView tvPurposeTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeTypeValue == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_value;
      TextView tvToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The argument order must match the
      // constructor's parameter order, because several neighbours share a type, such as the
      // TextView run from tvFrom to tvType. A swap there would still compile.
      return new ActivityAddRuleDetailsBinding((LinearLayout) rootView, btnFrom, btnPurpose,
          btnSave, btnTo, ivFrom, ivPurpose, ivPurposeType, ivTo, layPurposeValue, tabLayout,
          tvFrom, tvFromValue, tvPurpose, tvPurposeTypeValue, tvRemove, tvTo, tvToValue, tvType);
    }
    // Only the first missing view is reported. If tvRemove and tvType are both absent, the message
    // names tvRemove, since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
