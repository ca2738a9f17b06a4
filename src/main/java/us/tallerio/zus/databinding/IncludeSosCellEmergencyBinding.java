/*
 * Binds the include_sos_cell_emergency layout: a ConstraintLayout root holding three text views
 * and a title. Both inflate overloads end in bind. bind checks each id in order and throws a
 * NullPointerException naming the first one it cannot find, so a built instance holds every view.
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

public final class IncludeSosCellEmergencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnHospital;

  @NonNull
  public final TextView btnPolice;

  @NonNull
  public final TextView btnRoadAssist;

  /**
   * Not looked up by id; bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView txtTitle;

  private IncludeSosCellEmergencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnHospital, @NonNull TextView btnPolice, @NonNull TextView btnRoadAssist,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnHospital = btnHospital;
    this.btnPolice = btnPolice;
    this.btnRoadAssist = btnRoadAssist;
    this.contentLayout = contentLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSosCellEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSosCellEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflater never attaches; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_sos_cell_emergency, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSosCellEmergencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_hospital;
      TextView btnHospital = ViewBindings.findChildViewById(rootView, id);
      if (btnHospital == null) {
        break missingId;
      }

      id = R.id.btn_police;
      TextView btnPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnPolice == null) {
        break missingId;
      }

      id = R.id.btn_road_assist;
      TextView btnRoadAssist = ViewBindings.findChildViewById(rootView, id);
      if (btnRoadAssist == null) {
        break missingId;
      }

      // Cast of the root with no null check. A root of another type throws ClassCastException
      // after the three button lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new IncludeSosCellEmergencyBinding((ConstraintLayout) rootView, btnHospital, btnPolice,
          btnRoadAssist, contentLayout, txtTitle);
    }
    // Example: if txt_title is missing, id still holds R.id.txt_title, and its resource name is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
