/*
 * Wraps the inflated user-profile layout, rooted at a NestedScrollView, and exposes as fields its
 * save button, five FirstEmptySpinner inputs, a tab layout, a title text and four
 * RightEditableItemView rows. inflate builds the tree from R.layout.activity_user_profile and
 * passes it to bind. bind resolves each child by ID and then calls the private constructor, so
 * every field is set once and is non-null. The root is not looked up; it is the bound view itself,
 * cast to NestedScrollView.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.FirstEmptySpinner;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.indicators.CustomTabLayout;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

/**
 * A view binding class for the layout resource {@code R.layout.activity_user_profile}.
 * <p>
 * Provides access to the views in that layout using public final fields.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Unlike ActivityUnitBinding, this class has no separate public field for the scroll view, so
   * getRoot is the only access to it.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final GeneralBottomButton saveButton;

  @NonNull
  public final FirstEmptySpinner educationSpinner;

  @NonNull
  public final FirstEmptySpinner homeOwningSpinner;

  @NonNull
  public final FirstEmptySpinner industrySpinner;

  @NonNull
  public final FirstEmptySpinner maritalSpinner;

  @NonNull
  public final FirstEmptySpinner occupationSpinner;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RightEditableItemView birthdayView;

  @NonNull
  public final RightEditableItemView firstNameView;

  @NonNull
  public final RightEditableItemView lastNameView;

  @NonNull
  public final RightEditableItemView phoneNumberView;

  /**
   * Reachable only through bind, which has already rejected any null lookup result; the
   * constructor just stores the references.
   */
  private ActivityUserProfileBinding(@NonNull NestedScrollView root,
      @NonNull GeneralBottomButton saveButton, @NonNull FirstEmptySpinner educationSpinner,
      @NonNull FirstEmptySpinner homeOwningSpinner, @NonNull FirstEmptySpinner industrySpinner,
      @NonNull FirstEmptySpinner maritalSpinner, @NonNull FirstEmptySpinner occupationSpinner,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView titleText,
      @NonNull RightEditableItemView birthdayView, @NonNull RightEditableItemView firstNameView,
      @NonNull RightEditableItemView lastNameView, @NonNull RightEditableItemView phoneNumberView) {
    this.root = root;
    this.saveButton = saveButton;
    this.educationSpinner = educationSpinner;
    this.homeOwningSpinner = homeOwningSpinner;
    this.industrySpinner = industrySpinner;
    this.maritalSpinner = maritalSpinner;
    this.occupationSpinner = occupationSpinner;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.birthdayView = birthdayView;
    this.firstNameView = firstNameView;
    this.lastNameView = lastNameView;
    this.phoneNumberView = phoneNumberView;
  }

  /**
   * Returns the bound view itself, typed as NestedScrollView so scrolling methods are usable
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Leaves the root detached and without a parent for layout params; the caller must attach the
   * returned root.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for generating layout params; attaching is done separately below,
    // so this method always binds the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first of the twelve IDs not found under rootView aborts with an exception
   * naming it, and a root that is not a NestedScrollView fails the final cast with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it still holds the ID of the
    // view that was not found.
    int id;
    // The block completes only by returning; each failed check breaks out to the error lines after
    // it.
    missingId: {
      id = R.id.btn_save;
      GeneralBottomButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.spinner_education;
      FirstEmptySpinner educationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (educationSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_home_owning;
      FirstEmptySpinner homeOwningSpinner = ViewBindings.findChildViewById(rootView, id);
      if (homeOwningSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_industry;
      FirstEmptySpinner industrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (industrySpinner == null) {
        break missingId;
      }

      id = R.id.spinner_marital;
      FirstEmptySpinner maritalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maritalSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_occupation;
      FirstEmptySpinner occupationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (occupationSpinner == null) {
        break missingId;
      }

      // Order decides which miss is reported. For example, with both tabLayout and view_birthday
      // absent, the message names tabLayout, since the later lookups never run.
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_birthday;
      RightEditableItemView birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.view_first_name;
      RightEditableItemView firstNameView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameView == null) {
        break missingId;
      }

      id = R.id.view_last_name;
      RightEditableItemView lastNameView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameView == null) {
        break missingId;
      }

      id = R.id.view_phone_number;
      RightEditableItemView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }

      // The rootView cast happens only after every child is found, so a missing child is reported
      // before a wrong root type.
      return new ActivityUserProfileBinding((NestedScrollView) rootView, saveButton, educationSpinner, homeOwningSpinner, industrySpinner, maritalSpinner, occupationSpinner, tabLayout, titleText, birthdayView, firstNameView, lastNameView, phoneNumberView);
    }
    // Turns the integer ID into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting through an exception keeps the constructor's non-null rule, because no binding
    // object exists when any view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
