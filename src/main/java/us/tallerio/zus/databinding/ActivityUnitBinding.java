/*
 * Wraps an inflated unit-settings layout whose root is a NestedScrollView, and exposes six
 * SegmentedGroup containers and thirteen RadioButton choices as fields, each found once when the
 * binding is made. Control runs from inflate to bind to the private constructor. inflate creates
 * the view tree from R.layout.activity_unit, and bind looks up every required child by ID in a
 * fixed order. The instance is built only when all of them are found, so every field is set once
 * and is non-null afterwards. Instances hold no state beyond these view references.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import us.tallerio.zus.R;

/**
 * A view binding class for the layout resource {@code R.layout.activity_unit}.
 * <p>
 * Provides access to the views in that layout using public final fields.
 */
public final class ActivityUnitBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind itself, not a child found by ID.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final SegmentedGroup galnedexGroup;

  @NonNull
  public final SegmentedGroup fuelGroup;

  @NonNull
  public final SegmentedGroup mileageGroup;

  @NonNull
  public final SegmentedGroup pressureGroup;

  @NonNull
  public final SegmentedGroup speedGroup;

  @NonNull
  public final SegmentedGroup tempGroup;

  @NonNull
  public final RadioButton unitBar;

  @NonNull
  public final RadioButton unitC;

  @NonNull
  public final RadioButton unitF;

  @NonNull
  public final RadioButton unitFeet;

  @NonNull
  public final RadioButton unitGal;

  @NonNull
  public final RadioButton unitKmh;

  @NonNull
  public final RadioButton unitKm;

  @NonNull
  public final RadioButton unitKpa;

  @NonNull
  public final RadioButton unitL;

  @NonNull
  public final RadioButton unitMph;

  @NonNull
  public final RadioButton unitMeter;

  @NonNull
  public final RadioButton unitMile;

  @NonNull
  public final RadioButton unitPsi;

  /**
   * Holds the same NestedScrollView as root, because bind passes the one cast rootView for both
   * arguments; unlike root it is public.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor does no checks of its own and only stores the references.
   */
  private ActivityUnitBinding(@NonNull NestedScrollView root,
      @NonNull SegmentedGroup galnedexGroup, @NonNull SegmentedGroup fuelGroup,
      @NonNull SegmentedGroup mileageGroup, @NonNull SegmentedGroup pressureGroup,
      @NonNull SegmentedGroup speedGroup, @NonNull SegmentedGroup tempGroup,
      @NonNull RadioButton unitBar, @NonNull RadioButton unitC, @NonNull RadioButton unitF,
      @NonNull RadioButton unitFeet, @NonNull RadioButton unitGal, @NonNull RadioButton unitKmh,
      @NonNull RadioButton unitKm, @NonNull RadioButton unitKpa, @NonNull RadioButton unitL,
      @NonNull RadioButton unitMph, @NonNull RadioButton unitMeter, @NonNull RadioButton unitMile,
      @NonNull RadioButton unitPsi, @NonNull NestedScrollView scrollView) {
    this.root = root;
    this.galnedexGroup = galnedexGroup;
    this.fuelGroup = fuelGroup;
    this.mileageGroup = mileageGroup;
    this.pressureGroup = pressureGroup;
    this.speedGroup = speedGroup;
    this.tempGroup = tempGroup;
    this.unitBar = unitBar;
    this.unitC = unitC;
    this.unitF = unitF;
    this.unitFeet = unitFeet;
    this.unitGal = unitGal;
    this.unitKmh = unitKmh;
    this.unitKm = unitKm;
    this.unitKpa = unitKpa;
    this.unitL = unitL;
    this.unitMph = unitMph;
    this.unitMeter = unitMeter;
    this.unitMile = unitMile;
    this.unitPsi = unitPsi;
    this.scrollView = scrollView;
  }

  /**
   * Implements ViewBinding; the narrowed return type lets callers use NestedScrollView methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root has no parent to build layout params from and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // false so that the add below is explicit and the returned view is the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception comes while
    // the root is already in the parent.
    return bind(root);
  }

  /**
   * Needs rootView to be the NestedScrollView root of this layout; even when every child is found,
   * a root of another type fails the cast at the end with a ClassCastException.
   */
  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up and is assigned before each lookup, so after a break
    // it names exactly the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out of it to the error path below, and full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Lookups stop at the first miss. For example, if generalGroupFuel and generalUnitPsi are
      // both absent, only generalGroupFuel is reported, because the break at its check skips every
      // later lookup.
      id = R.id.generalGroupGalnedex;
      SegmentedGroup galnedexGroup = ViewBindings.findChildViewById(rootView, id);
      if (galnedexGroup == null) {
        break missingId;
      }

      id = R.id.generalGroupFuel;
      SegmentedGroup fuelGroup = ViewBindings.findChildViewById(rootView, id);
      if (fuelGroup == null) {
        break missingId;
      }

      id = R.id.generalGroupMileage;
      SegmentedGroup mileageGroup = ViewBindings.findChildViewById(rootView, id);
      if (mileageGroup == null) {
        break missingId;
      }

      id = R.id.generalGroupPressure;
      SegmentedGroup pressureGroup = ViewBindings.findChildViewById(rootView, id);
      if (pressureGroup == null) {
        break missingId;
      }

      id = R.id.generalGroupSpeed;
      SegmentedGroup speedGroup = ViewBindings.findChildViewById(rootView, id);
      if (speedGroup == null) {
        break missingId;
      }

      id = R.id.generalGroupTemp;
      SegmentedGroup tempGroup = ViewBindings.findChildViewById(rootView, id);
      if (tempGroup == null) {
        break missingId;
      }

      id = R.id.generalUnitBar;
      RadioButton unitBar = ViewBindings.findChildViewById(rootView, id);
      if (unitBar == null) {
        break missingId;
      }

      id = R.id.generalUnitC;
      RadioButton unitC = ViewBindings.findChildViewById(rootView, id);
      if (unitC == null) {
        break missingId;
      }

      id = R.id.generalUnitF;
      RadioButton unitF = ViewBindings.findChildViewById(rootView, id);
      if (unitF == null) {
        break missingId;
      }

      id = R.id.generalUnitFeet;
      RadioButton unitFeet = ViewBindings.findChildViewById(rootView, id);
      if (unitFeet == null) {
        break missingId;
      }

      id = R.id.generalUnitGAL;
      RadioButton unitGal = ViewBindings.findChildViewById(rootView, id);
      if (unitGal == null) {
        break missingId;
      }

      id = R.id.generalUnitKMH;
      RadioButton unitKmh = ViewBindings.findChildViewById(rootView, id);
      if (unitKmh == null) {
        break missingId;
      }

      id = R.id.generalUnitKm;
      RadioButton unitKm = ViewBindings.findChildViewById(rootView, id);
      if (unitKm == null) {
        break missingId;
      }

      id = R.id.generalUnitKpa;
      RadioButton unitKpa = ViewBindings.findChildViewById(rootView, id);
      if (unitKpa == null) {
        break missingId;
      }

      id = R.id.generalUnitL;
      RadioButton unitL = ViewBindings.findChildViewById(rootView, id);
      if (unitL == null) {
        break missingId;
      }

      id = R.id.generalUnitMPH;
      RadioButton unitMph = ViewBindings.findChildViewById(rootView, id);
      if (unitMph == null) {
        break missingId;
      }

      id = R.id.generalUnitMeter;
      RadioButton unitMeter = ViewBindings.findChildViewById(rootView, id);
      if (unitMeter == null) {
        break missingId;
      }

      id = R.id.generalUnitMile;
      RadioButton unitMile = ViewBindings.findChildViewById(rootView, id);
      if (unitMile == null) {
        break missingId;
      }

      id = R.id.generalUnitPsi;
      RadioButton unitPsi = ViewBindings.findChildViewById(rootView, id);
      if (unitPsi == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field, cast the same way as the root argument.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ActivityUnitBinding((NestedScrollView) rootView, galnedexGroup, fuelGroup,
          mileageGroup, pressureGroup, speedGroup, tempGroup, unitBar, unitC, unitF, unitFeet,
          unitGal, unitKmh, unitKm, unitKpa, unitL, unitMph, unitMeter, unitMile, unitPsi,
          scrollView);
    }
    // Converts the integer ID left in id into its resource name for a readable message; the label
    // and this local can both be called missingId because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as an exception instead of a null field, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
