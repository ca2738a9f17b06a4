/*
 * Binds the activity_storeage_debug layout into one object. inflate expands the layout and passes
 * its root to bind. bind finds each child by id and, if one is absent, throws a
 * NullPointerException naming the first absent one. Otherwise it stores the LinearLayout root,
 * seven buttons and one TextView in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

/**
 * A view binding class for rendering the views in res/layout/activity_storeage_debug.xml.
 */
public final class ActivityStoreageDebugBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final Button btnClearData;

  @NonNull
  public final Button btnCompactRealm;

  @NonNull
  public final Button btnDeleteRealm;

  @NonNull
  public final Button btnDeleteRealmObj;

  @NonNull
  public final Button btnInsertRealmObj;

  @NonNull
  public final Button btnQueryRealmObj;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so instances come only from bind, and only after every child lookup has returned a
   * non-null view.
   */
  private ActivityStoreageDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearCache,
      @NonNull Button btnClearData, @NonNull Button btnCompactRealm, @NonNull Button btnDeleteRealm,
      @NonNull Button btnDeleteRealmObj, @NonNull Button btnInsertRealmObj,
      @NonNull Button btnQueryRealmObj, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.btnClearData = btnClearData;
    this.btnCompactRealm = btnCompactRealm;
    this.btnDeleteRealm = btnDeleteRealm;
    this.btnDeleteRealmObj = btnDeleteRealmObj;
    this.btnInsertRealmObj = btnInsertRealmObj;
    this.btnQueryRealmObj = btnQueryRealmObj;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreageDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreageDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind needs; parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_storeage_debug, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreageDebugBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The block is left by break as soon as a lookup returns null, and id still holds that view's
    // id for the code after the block. Lookups run in field order, so if btnClearData and tvSize
    // were both absent, btnClearData would be reported.
    missingId: {
      id = R.id.btnClearCache;
      Button btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnClearData;
      Button btnClearData = ViewBindings.findChildViewById(rootView, id);
      if (btnClearData == null) {
        break missingId;
      }

      id = R.id.btnCompactRealm;
      Button btnCompactRealm = ViewBindings.findChildViewById(rootView, id);
      if (btnCompactRealm == null) {
        break missingId;
      }

      id = R.id.btnDeleteRealm;
      Button btnDeleteRealm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRealm == null) {
        break missingId;
      }

      id = R.id.btnDeleteRealmObj;
      Button btnDeleteRealmObj = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRealmObj == null) {
        break missingId;
      }

      id = R.id.btnInsertRealmObj;
      Button btnInsertRealmObj = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertRealmObj == null) {
        break missingId;
      }

      id = R.id.btnQueryRealmObj;
      Button btnQueryRealmObj = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryRealmObj == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityStoreageDebugBinding((LinearLayout) rootView, btnClearCache, btnClearData,
          btnCompactRealm, btnDeleteRealm, btnDeleteRealmObj, btnInsertRealmObj, btnQueryRealmObj,
          tvSize);
    }
    // getResourceName gives the full package:id/name form, for example one ending in
    // id/btnClearCache.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
