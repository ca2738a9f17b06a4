/*
 * Binds the ezzy_saver_view layout. inflate builds the view tree from the layout resource, can add
 * it to a parent, and passes the root to bind, which finds each child by id and stores it in a
 * final field. bind checks the required children in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it. The end divider is the only child
 * allowed to be missing. The object holds no other state, and the private constructor sets every
 * field once.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import skin.support.widget.SkinCompatTextView;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.pro.widget.EzzySaverItemView;

public final class EzzySaverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline divider;

  /**
   * bind never checks this child, so the field is null when the inflated tree has no divider_end
   * view, and callers must test it before use.
   */
  @Nullable
  public final Guideline dividerEnd;

  @NonNull
  public final EzzySaverItemView itemEfficient;

  @NonNull
  public final EzzySaverItemView itemHardAccel;

  @NonNull
  public final EzzySaverItemView itemHardBreak;

  @NonNull
  public final EzzySaverItemView itemHighRev;

  @NonNull
  public final EzzySaverItemView itemIdling;

  @NonNull
  public final EzzySaverItemView itemSpeeding;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final SkinCompatTextView statusDesc;

  private EzzySaverViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline divider,
      @Nullable Guideline dividerEnd, @NonNull EzzySaverItemView itemEfficient,
      @NonNull EzzySaverItemView itemHardAccel, @NonNull EzzySaverItemView itemHardBreak,
      @NonNull EzzySaverItemView itemHighRev, @NonNull EzzySaverItemView itemIdling,
      @NonNull EzzySaverItemView itemSpeeding, @NonNull ImageView statusIcon,
      @NonNull SkinCompatTextView statusDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerEnd = dividerEnd;
    this.itemEfficient = itemEfficient;
    this.itemHardAccel = itemHardAccel;
    this.itemHardBreak = itemHardBreak;
    this.itemHighRev = itemHighRev;
    this.itemIdling = itemIdling;
    this.itemSpeeding = itemSpeeding;
    this.statusIcon = statusIcon;
    this.statusDesc = statusDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzzySaverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzzySaverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build layout params from the
    // parent but return the layout's own root rather than the parent, so bind receives the right
    // view. Attaching is done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ezzy_saver_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzzySaverViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.divider;
      Guideline divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No null check follows, so a missing divider_end leaves the field null instead of failing.
      id = R.id.divider_end;
      Guideline dividerEnd = ViewBindings.findChildViewById(rootView, id);
      id = R.id.itemEfficient;
      EzzySaverItemView itemEfficient = ViewBindings.findChildViewById(rootView, id);
      if (itemEfficient == null) {
        break missingId;
      }

      id = R.id.itemHardAccel;
      EzzySaverItemView itemHardAccel = ViewBindings.findChildViewById(rootView, id);
      if (itemHardAccel == null) {
        break missingId;
      }

      id = R.id.itemHardBreak;
      EzzySaverItemView itemHardBreak = ViewBindings.findChildViewById(rootView, id);
      if (itemHardBreak == null) {
        break missingId;
      }

      id = R.id.itemHighRev;
      EzzySaverItemView itemHighRev = ViewBindings.findChildViewById(rootView, id);
      if (itemHighRev == null) {
        break missingId;
      }

      id = R.id.itemIdling;
      EzzySaverItemView itemIdling = ViewBindings.findChildViewById(rootView, id);
      if (itemIdling == null) {
        break missingId;
      }

      id = R.id.itemSpeeding;
      EzzySaverItemView itemSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeeding == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      SkinCompatTextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after every lookup has succeeded.
      return new EzzySaverViewBinding((ConstraintLayout) rootView, divider, dividerEnd,
          itemEfficient, itemHardAccel, itemHardBreak, itemHighRev, itemIdling, itemSpeeding,
          statusIcon, statusDesc);
    }
    // At this point id still holds the last id tried, which is the missing one. getResourceName
    // turns it into package:type/entry form, e.g. us.tallerio.zus:id/itemSpeeding, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
