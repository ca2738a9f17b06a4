/*
 * Binds the views of the activity_debug_dirver_behaviour layout to typed, final fields, so callers
 * reach its buttons, linear layouts, scroll view and text views without their own lookups. Both
 * inflate overloads end in bind. bind is the only caller of the private constructor. It finds
 * every child by id in a fixed order, then either returns a fully populated binding or throws on
 * the first id it cannot find. The root is kept as a ConstraintLayout and returned by getRoot, so
 * the layout's root element must be of that type.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * class; once bind returns, every field is set and non-null.
 */
public final class ActivityDebugDirverBehaviourBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so a root of
   * another type throws ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnPlan;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llDataFive;

  @NonNull
  public final LinearLayout llDataFour;

  @NonNull
  public final LinearLayout llDataOne;

  @NonNull
  public final LinearLayout llDataThree;

  @NonNull
  public final LinearLayout llDataTwo;

  /**
   * If the view carrying sv_detected is not a NestedScrollView, bind throws ClassCastException at
   * this lookup rather than the missing-view error.
   */
  @NonNull
  public final NestedScrollView svDetected;

  @NonNull
  public final TextView tvAcc;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under tv_detected_log must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvDetectedLog;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFourDate;

  @NonNull
  public final TextView tvGravity;

  @NonNull
  public final TextView tvGyroscope;

  @NonNull
  public final TextView tvLinear;

  @NonNull
  public final TextView tvMotion;

  @NonNull
  public final TextView tvNewAcc;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvRotation;

  @NonNull
  public final TextView tvSpeedUp;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvSpeedValue1;

  @NonNull
  public final TextView tvState;

  private ActivityDebugDirverBehaviourBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull Button btnPlan, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llDataFive, @NonNull LinearLayout llDataFour,
      @NonNull LinearLayout llDataOne, @NonNull LinearLayout llDataThree,
      @NonNull LinearLayout llDataTwo, @NonNull NestedScrollView svDetected, @NonNull TextView tvAcc,
      @NonNull AppCompatTextView tvDetectedLog, @NonNull TextView tvDistance,
      @NonNull TextView tvFourDate, @NonNull TextView tvGravity, @NonNull TextView tvGyroscope,
      @NonNull TextView tvLinear, @NonNull TextView tvMotion, @NonNull TextView tvNewAcc,
      @NonNull TextView tvOrientation, @NonNull TextView tvRotation, @NonNull TextView tvSpeedUp,
      @NonNull TextView tvSpeedValue, @NonNull TextView tvSpeedValue1, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnPlan = btnPlan;
    this.llAction = llAction;
    this.llDataFive = llDataFive;
    this.llDataFour = llDataFour;
    this.llDataOne = llDataOne;
    this.llDataThree = llDataThree;
    this.llDataTwo = llDataTwo;
    this.svDetected = svDetected;
    this.tvAcc = tvAcc;
    this.tvDetectedLog = tvDetectedLog;
    this.tvDistance = tvDistance;
    this.tvFourDate = tvFourDate;
    this.tvGravity = tvGravity;
    this.tvGyroscope = tvGyroscope;
    this.tvLinear = tvLinear;
    this.tvMotion = tvMotion;
    this.tvNewAcc = tvNewAcc;
    this.tvOrientation = tvOrientation;
    this.tvRotation = tvRotation;
    this.tvSpeedUp = tvSpeedUp;
    this.tvSpeedValue = tvSpeedValue;
    this.tvSpeedValue1 = tvSpeedValue1;
    this.tvState = tvState;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to ConstraintLayout; after inflate
   * this is the freshly inflated root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root is detached and the caller must
   * place getRoot somewhere itself.
   */
  @NonNull
  public static ActivityDebugDirverBehaviourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugDirverBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params;
    // with a null parent, the root's XML layout attributes have no container to resolve against.
    View root = inflater.inflate(R.layout.activity_debug_dirver_behaviour, parent, false);
    // Attachment is done by hand after inflation; passing attachToParent true with a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing-view failure leaves the inflated root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any existing root view, not only one from inflate; it inflates nothing and only reads
   * children.
   */
  @NonNull
  public static ActivityDebugDirverBehaviourBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below while id still names the view that failed,
    // and reaching the return means every lookup succeeded. Lookups run in field order, so when
    // several ids are missing, the earliest one in this sequence is reported.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnPlan;
      Button btnPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPlan == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_data_five;
      LinearLayout llDataFive = ViewBindings.findChildViewById(rootView, id);
      if (llDataFive == null) {
        break missingId;
      }

      id = R.id.ll_data_four;
      LinearLayout llDataFour = ViewBindings.findChildViewById(rootView, id);
      if (llDataFour == null) {
        break missingId;
      }

      id = R.id.ll_data_one;
      LinearLayout llDataOne = ViewBindings.findChildViewById(rootView, id);
      if (llDataOne == null) {
        break missingId;
      }

      id = R.id.ll_data_three;
      LinearLayout llDataThree = ViewBindings.findChildViewById(rootView, id);
      if (llDataThree == null) {
        break missingId;
      }

      id = R.id.ll_data_two;
      LinearLayout llDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDataTwo == null) {
        break missingId;
      }

      id = R.id.sv_detected;
      NestedScrollView svDetected = ViewBindings.findChildViewById(rootView, id);
      if (svDetected == null) {
        break missingId;
      }

      id = R.id.tvAcc;
      TextView tvAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc == null) {
        break missingId;
      }

      id = R.id.tv_detected_log;
      AppCompatTextView tvDetectedLog = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectedLog == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFourDate;
      TextView tvFourDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFourDate == null) {
        break missingId;
      }

      id = R.id.tvGravity;
      TextView tvGravity = ViewBindings.findChildViewById(rootView, id);
      if (tvGravity == null) {
        break missingId;
      }

      id = R.id.tvGyroscope;
      TextView tvGyroscope = ViewBindings.findChildViewById(rootView, id);
      if (tvGyroscope == null) {
        break missingId;
      }

      id = R.id.tvLinear;
      TextView tvLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvLinear == null) {
        break missingId;
      }

      id = R.id.tvMotion;
      TextView tvMotion = ViewBindings.findChildViewById(rootView, id);
      if (tvMotion == null) {
        break missingId;
      }

      id = R.id.tvNewAcc;
      TextView tvNewAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAcc == null) {
        break missingId;
      }

      id = R.id.tvOrientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tvRotation;
      TextView tvRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvRotation == null) {
        break missingId;
      }

      id = R.id.tvSpeedUp;
      TextView tvSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUp == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue1;
      TextView tvSpeedValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue1 == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found; a root that is not a
      // ConstraintLayout but has all children present throws ClassCastException, not the
      // missing-view error.
      return new ActivityDebugDirverBehaviourBinding((ConstraintLayout) rootView, btnClear, btnPlan,
          llAction, llDataFive, llDataFour, llDataOne, llDataThree, llDataTwo, svDetected, tvAcc,
          tvDetectedLog, tvDistance, tvFourDate, tvGravity, tvGyroscope, tvLinear, tvMotion,
          tvNewAcc, tvOrientation, tvRotation, tvSpeedUp, tvSpeedValue, tvSpeedValue1, tvState);
    }
    // Example: if btnClear is found and btnPlan is not, id still holds R.id.btnPlan, so
    // getResourceName yields a name in package:type/entry form ending in id/btnPlan.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so every binding it returns is complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
