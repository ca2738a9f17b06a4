/*
 * Binds the item_customboard_card_classic_racing layout, whose ConstraintLayout root holds a
 * background image and three text views. Both inflate overloads create the tree and pass it to
 * bind. bind finds each child by id in a fixed order and returns a holder built only after every
 * lookup succeeds. The first view that cannot be found stops the search and is named in a
 * NullPointerException.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class ItemCustomboardCardClassicRacingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final DifferentSizeNumberTextView value;

  @NonNull
  public final TextView valueUnit;

  /**
   * The constructor is only called from bind, once all four children are known to be present.
   */
  private ItemCustomboardCardClassicRacingBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView background, @NonNull TextView typeName,
      @NonNull DifferentSizeNumberTextView value, @NonNull TextView valueUnit) {
    this.root = root;
    this.background = background;
    this.typeName = typeName;
    this.value = value;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCustomboardCardClassicRacingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomboardCardClassicRacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; addView below attaches the view when
    // requested, and would throw if parent were null.
    View root = inflater.inflate(R.layout.item_customboard_card_classic_racing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomboardCardClassicRacingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Leaving this block through break means a lookup failed; falling through to the return means
    // all four succeeded.
    missingId: {
      id = R.id.img_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      DifferentSizeNumberTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.tvValueUnit;
      TextView valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemCustomboardCardClassicRacingBinding((ConstraintLayout) rootView, background,
          typeName, value, valueUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
