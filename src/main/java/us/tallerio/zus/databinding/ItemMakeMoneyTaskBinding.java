/*
 * Holds typed references to the seven child views of the item_make_money_task layout: an image, a
 * divider typed as AppCompatImageView, and five text views. Both inflate overloads produce the
 * root and pass it to bind. bind fetches the children in a fixed order and builds the holder only
 * when every one is found; otherwise it throws with the name of the first missing id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemMakeMoneyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields are named differently from their ids: bucks comes from tv_bucks, bucksImage
   * from imgBucksTask, balance from txt_balance, title from txt_title and upTo from txt_up_to.
   */
  @NonNull
  public final TextView bucks;

  @NonNull
  public final ImageView bucksImage;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView balance;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upTo;

  /**
   * Parameters follow bind's lookup order rather than the field order above. Four of them share
   * the TextView type, so swapping two at the call site would still compile but attach views to
   * the wrong fields.
   */
  private ItemMakeMoneyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bucksImage, @NonNull AppCompatImageView line, @NonNull TextView bucks,
      @NonNull TextView desc, @NonNull TextView balance, @NonNull TextView title,
      @NonNull TextView upTo) {
    this.rootView = rootView;
    this.bucks = bucks;
    this.bucksImage = bucksImage;
    this.desc = desc;
    this.balance = balance;
    this.line = line;
    this.title = title;
    this.upTo = upTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeMoneyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeMoneyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attachment happens in the next step and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_make_money_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeMoneyTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgBucksTask;
      ImageView bucksImage = ViewBindings.findChildViewById(rootView, id);
      if (bucksImage == null) {
        break missingId;
      }

      // The view with id line must be an AppCompatImageView. Another view type under that id fails
      // this assignment with a ClassCastException.
      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_bucks;
      TextView bucks = ViewBindings.findChildViewById(rootView, id);
      if (bucks == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_up_to;
      TextView upTo = ViewBindings.findChildViewById(rootView, id);
      if (upTo == null) {
        break missingId;
      }

      return new ItemMakeMoneyTaskBinding((ConstraintLayout) rootView, bucksImage, line, bucks,
          desc, balance, title, upTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
