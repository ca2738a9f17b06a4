/*
 * Binds the activity_service_reminders_list layout, a NestedScrollView root holding two
 * TipsImageCardView tip cards, a RecyclerView and a find-service-shop text. The inflate overloads
 * inflate it and pass the tree to bind, which resolves the four children by id in a fixed order.
 * bind either returns a binding holding them all or throws a NullPointerException naming the first
 * id it could not find, so a caller never receives a binding with a missing field.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.TipsImageCardView;

public final class ActivityServiceRemindersListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TipsImageCardView notRecordsTipCard;

  @NonNull
  public final TipsImageCardView odometerTipCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView findServiceShopText;

  private ActivityServiceRemindersListBinding(@NonNull NestedScrollView rootView,
      @NonNull TipsImageCardView notRecordsTipCard,
      @NonNull TipsImageCardView odometerTipCard, @NonNull RecyclerView recyclerView,
      @NonNull TextView findServiceShopText) {
    this.rootView = rootView;
    this.notRecordsTipCard = notRecordsTipCard;
    this.odometerTipCard = odometerTipCard;
    this.recyclerView = recyclerView;
    this.findServiceShopText = findServiceShopText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRemindersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps its layout params on root without attaching;
    // addView below attaches only when requested.
    View root = inflater.inflate(R.layout.activity_service_reminders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRemindersListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are checked in the order not_records_tip_card, odometer_tip_card, recycler_view,
    // tv_find_service_shop. For example, if only the odometer card is absent, the second check
    // breaks and the message ends in id/odometer_tip_card.
    missingId: {
      id = R.id.not_records_tip_card;
      TipsImageCardView notRecordsTipCard = ViewBindings.findChildViewById(rootView, id);
      if (notRecordsTipCard == null) {
        break missingId;
      }

      id = R.id.odometer_tip_card;
      TipsImageCardView odometerTipCard = ViewBindings.findChildViewById(rootView, id);
      if (odometerTipCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_find_service_shop;
      TextView findServiceShopText = ViewBindings.findChildViewById(rootView, id);
      if (findServiceShopText == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all four children are found; a root of
      // another type throws ClassCastException.
      return new ActivityServiceRemindersListBinding((NestedScrollView) rootView, notRecordsTipCard,
          odometerTipCard, recyclerView, findServiceShopText);
    }
    // getResourceName turns the numeric id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
