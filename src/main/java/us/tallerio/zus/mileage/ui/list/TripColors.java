/*
 * Maps a trip type string to a color resource: business and personal types get their own colors,
 * and any other type falls back to gray.
 */
package us.tallerio.zus.mileage.ui.list;

import androidx.annotation.ColorRes;

import us.tallerio.zus.R;
import us.tallerio.zus.mileage.data.model.MileageTrip;

public class TripColors {

    @ColorRes
    public static int getTripColorRes(String type) {
        if (MileageTrip.factory.getTYPE_BUSINESS().equals(type)) {
            return R.color.color_0282fb;
        } else if (MileageTrip.factory.getTYPE_PERSONAL().equals(type)) {
            return R.color.color_3ec493;
        } else {
            return R.color.gray_bottom_mileage;
        }
    }

}
