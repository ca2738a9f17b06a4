/*
 * Binds the activity_mining_setting layout, a LinearLayout root with seven RightArrowItemView
 * rows. inflate creates the tree from the layout resource and passes it to bind. bind fetches
 * every row by id in the order accounts, buy, faq, selection, telegram, verification, website, and
 * stops at the first absent one. The rows and root are stored in final fields set only by the
 * private constructor, so a binding either holds all seven rows or is never created.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityMiningSettingBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven rows share one type and differ only by id. Swapping two ids in bind would silently
   * swap the fields without any error.
   */
  @NonNull
  public final RightArrowItemView itemAccounts;

  @NonNull
  public final RightArrowItemView itemBuy;

  @NonNull
  public final RightArrowItemView itemFaq;

  @NonNull
  public final RightArrowItemView itemSelection;

  @NonNull
  public final RightArrowItemView itemTelegram;

  @NonNull
  public final RightArrowItemView itemVerification;

  @NonNull
  public final RightArrowItemView itemWebsite;

  private ActivityMiningSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RightArrowItemView itemAccounts, @NonNull RightArrowItemView itemBuy,
      @NonNull RightArrowItemView itemFaq, @NonNull RightArrowItemView itemSelection,
      @NonNull RightArrowItemView itemTelegram, @NonNull RightArrowItemView itemVerification,
      @NonNull RightArrowItemView itemWebsite) {
    this.rootView = rootView;
    this.itemAccounts = itemAccounts;
    this.itemBuy = itemBuy;
    this.itemFaq = itemFaq;
    this.itemSelection = itemSelection;
    this.itemTelegram = itemTelegram;
    this.itemVerification = itemVerification;
    this.itemWebsite = itemWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. With true it would
    // return the parent, and bind would search from there.
    View root = inflater.inflate(R.layout.activity_mining_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id left at the failing resource id. Success returns
    // from inside the block.
    missingId: {
      id = R.id.item_accounts;
      RightArrowItemView itemAccounts = ViewBindings.findChildViewById(rootView, id);
      if (itemAccounts == null) {
        break missingId;
      }

      id = R.id.item_buy;
      RightArrowItemView itemBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemBuy == null) {
        break missingId;
      }

      id = R.id.item_faq;
      RightArrowItemView itemFaq = ViewBindings.findChildViewById(rootView, id);
      if (itemFaq == null) {
        break missingId;
      }

      id = R.id.item_selection;
      RightArrowItemView itemSelection = ViewBindings.findChildViewById(rootView, id);
      if (itemSelection == null) {
        break missingId;
      }

      id = R.id.item_telegram;
      RightArrowItemView itemTelegram = ViewBindings.findChildViewById(rootView, id);
      if (itemTelegram == null) {
        break missingId;
      }

      id = R.id.item_verification;
      RightArrowItemView itemVerification = ViewBindings.findChildViewById(rootView, id);
      if (itemVerification == null) {
        break missingId;
      }

      id = R.id.item_website;
      RightArrowItemView itemWebsite = ViewBindings.findChildViewById(rootView, id);
      if (itemWebsite == null) {
        break missingId;
      }

      return new ActivityMiningSettingBinding((LinearLayout) rootView, itemAccounts, itemBuy,
          itemFaq, itemSelection, itemTelegram, itemVerification, itemWebsite);
    }
    // Example: with item_faq absent, item_accounts and item_buy are found, id is R.id.item_faq at
    // the break, and the thrown message names the package:id/item_faq entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
