/*
 * Binds the include_sos_cell_location layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up twelve child ids in order
 * and throws a NullPointerException naming the first one it cannot find. The private constructor
 * then stores the found views with the root. contentLayout is the root itself, so getRoot and
 * contentLayout return one object. Two fields use the app's own DifferentSizeNumberTextView type,
 * so a view with their id must be of that class.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class IncludeSosCellLocationBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object as contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnSend;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as a plain View, as is guideLineTwo, so only View methods apply without a cast.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final View guideLineTwo;

  @NonNull
  public final TextView labelLatitude;

  @NonNull
  public final TextView labelLongitude;

  /**
   * A ConstraintLayout nested inside the LinearLayout root, looked up by id like the other views.
   */
  @NonNull
  public final ConstraintLayout layLocation;

  /**
   * The lookup assigns the found view to this custom type. A view with id txt_latitude of another
   * class fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final DifferentSizeNumberTextView txtLatitude;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLocationNoPermission;

  @NonNull
  public final DifferentSizeNumberTextView txtLongitude;

  @NonNull
  public final TextView txtNearby;

  /**
   * Private, so instances are built only by bind after every argument passed its null check.
   */
  private IncludeSosCellLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnSend, @NonNull LinearLayout contentLayout, @NonNull View guideLine,
      @NonNull View guideLineTwo, @NonNull TextView labelLatitude, @NonNull TextView labelLongitude,
      @NonNull ConstraintLayout layLocation, @NonNull DifferentSizeNumberTextView txtLatitude,
      @NonNull TextView txtLocation, @NonNull TextView txtLocationNoPermission,
      @NonNull DifferentSizeNumberTextView txtLongitude, @NonNull TextView txtNearby) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSend = btnSend;
    this.contentLayout = contentLayout;
    this.guideLine = guideLine;
    this.guideLineTwo = guideLineTwo;
    this.labelLatitude = labelLatitude;
    this.labelLongitude = labelLongitude;
    this.layLocation = layLocation;
    this.txtLatitude = txtLatitude;
    this.txtLocation = txtLocation;
    this.txtLocationNoPermission = txtLocationNoPermission;
    this.txtLongitude = txtLongitude;
    this.txtNearby = txtNearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so the caller must add getRoot to a container.
   */
  @NonNull
  public static IncludeSosCellLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSosCellLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment happens in the next step, so
    // the inflater is told not to attach.
    View root = inflater.inflate(R.layout.include_sos_cell_location, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a failed bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * id always holds the id being looked up, so after a break it names the first missing view.
   */
  @NonNull
  public static IncludeSosCellLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Cast of the root with no null check. A root of another type throws ClassCastException
      // here, after the btn_copy and btn_send lookups.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line_two;
      View guideLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTwo == null) {
        break missingId;
      }

      id = R.id.label_latitude;
      TextView labelLatitude = ViewBindings.findChildViewById(rootView, id);
      if (labelLatitude == null) {
        break missingId;
      }

      id = R.id.label_longitude;
      TextView labelLongitude = ViewBindings.findChildViewById(rootView, id);
      if (labelLongitude == null) {
        break missingId;
      }

      id = R.id.lay_location;
      ConstraintLayout layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      id = R.id.txt_latitude;
      // Typed lookup: the result is assigned to DifferentSizeNumberTextView, so a view of another
      // class with this id fails with a cast error.
      DifferentSizeNumberTextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_location_no_permission;
      TextView txtLocationNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationNoPermission == null) {
        break missingId;
      }

      id = R.id.txt_longitude;
      DifferentSizeNumberTextView txtLongitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitude == null) {
        break missingId;
      }

      id = R.id.txt_nearby;
      TextView txtNearby = ViewBindings.findChildViewById(rootView, id);
      if (txtNearby == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new IncludeSosCellLocationBinding((LinearLayout) rootView, btnCopy, btnSend,
          contentLayout, guideLine, guideLineTwo, labelLatitude, labelLongitude, layLocation,
          txtLatitude, txtLocation, txtLocationNoPermission, txtLongitude, txtNearby);
    }
    // Example: if txt_nearby is missing, the first eleven lookups succeed and id still holds
    // R.id.txt_nearby. Its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
