/*
 * Connects MileageSettingFragment to its inflated view. inject finds nine required views by id in
 * the source, casts each one to its field's type and assigns it to the target. reset sets the same
 * nine fields back to null. No click listeners are attached here. The fragment wires its own
 * clicks in setupClicks, which reads these fields, so inject has to fill them before that runs.
 */
package us.tallerio.zus.mileage.ui;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class MileageSettingFragment$$ViewInjector<T extends us.tallerio.zus.mileage.ui.MileageSettingFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the described field when the id is absent from
        // the view, so the layout must contain all nine ids.
        view = finder.findRequiredView(source, R.id.item_vehicle_detail, "field 'mItemVehicleDetail'");
        target.mItemVehicleDetail = finder.castView(view, R.id.item_vehicle_detail, "field 'mItemVehicleDetail'");
        view = finder.findRequiredView(source, R.id.item_mileage_rate, "field 'mItemMileageRate'");
        target.mItemMileageRate = finder.castView(view, R.id.item_mileage_rate, "field 'mItemMileageRate'");
        view = finder.findRequiredView(source, R.id.item_mileage_unlock, "field 'mItemMileageUnlock'");
        target.mItemMileageUnlock = finder.castView(view, R.id.item_mileage_unlock, "field 'mItemMileageUnlock'");
        view = finder.findRequiredView(source, R.id.item_mileage_subscription, "field 'mItemMileageSubscription'");
        target.mItemMileageSubscription = finder.castView(view, R.id.item_mileage_subscription, "field 'mItemMileageSubscription'");
        view = finder.findRequiredView(source, R.id.item_mileage_faq, "field 'mItemMileageFaq'");
        target.mItemMileageFaq = finder.castView(view, R.id.item_mileage_faq, "field 'mItemMileageFaq'");
        view = finder.findRequiredView(source, R.id.item_feedback, "field 'mItemFeedback'");
        target.mItemFeedback = finder.castView(view, R.id.item_feedback, "field 'mItemFeedback'");
        view = finder.findRequiredView(source, R.id.fl_disable_mileage, "field 'mFlDisableMileage'");
        target.mFlDisableMileage = finder.castView(view, R.id.fl_disable_mileage, "field 'mFlDisableMileage'");
        view = finder.findRequiredView(source, R.id.item_email_notification, "field 'mItemEmailNotification'");
        target.mItemEmailNotification = finder.castView(view, R.id.item_email_notification, "field 'mItemEmailNotification'");
        view = finder.findRequiredView(source, R.id.item_manual_add_trip, "field 'mItemManualAddTrip'");
        target.mItemManualAddTrip = finder.castView(view, R.id.item_manual_add_trip, "field 'mItemManualAddTrip'");
    }

    /**
     * After reset the fragment's view fields are null. Any later call to setupClicks,
     * updateRateSummary or updateEmailSummary would then dereference null.
     */
    @Override public void reset(T target) {
        target.mItemVehicleDetail = null;
        target.mItemMileageRate = null;
        target.mItemMileageUnlock = null;
        target.mItemMileageSubscription = null;
        target.mItemMileageFaq = null;
        target.mItemFeedback = null;
        target.mFlDisableMileage = null;
        target.mItemEmailNotification = null;
        target.mItemManualAddTrip = null;
    }
}
