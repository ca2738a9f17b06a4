/*
 * Describes one photo slot on a verification screen: the stored photo's name and URL, whether it
 * still needs verifying, and string and drawable resources for its title and icon. Static
 * factories fill a slot from personal or vehicle info. With no info, they leave name and URL null
 * and mark the slot as needing verification.
 */
package us.tallerio.zus.mine.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import mine.model.PersonalInfoWrapper;
import mine.model.VehicleInfoWrapper;

import us.tallerio.zus.R;

public class VerifyPhotoItem {

    public String photoName;
    public String photoUrl;
    public boolean needVerify;
    @StringRes
    public int titleRes;
    @DrawableRes
    public int iconRes;

    /**
     * Private so that slots come only from the factories, which pair each photo with its matching
     * title and icon.
     */
    private VerifyPhotoItem(@Nullable String name, String url, boolean needVerify, int titleRes, int drawableRes) {
        this.photoName = name;
        this.photoUrl = url;
        this.needVerify = needVerify;
        this.titleRes = titleRes;
        this.iconRes = drawableRes;
    }

    /**
     * A non-null personalInfo must return a non-null verification, since isNeedVerify is called on
     * it without a check. The handheld factory below follows the same pattern with the handheld
     * photo.
     */
    public static VerifyPhotoItem createIDFront(@Nullable PersonalInfoWrapper personalInfo) {
        String photoName = null;
        String photoUrl = null;
        boolean needVerify = true;
        if (personalInfo != null) {
            photoName = personalInfo.getFrontPhotoName();
            photoUrl = personalInfo.getFrontPhotoUrl();
            needVerify = personalInfo.getVerification().isNeedVerify();
        }

        return new VerifyPhotoItem(photoName, photoUrl, needVerify,
                R.string.verify_id_front, R.drawable.verify_id_front);
    }

    public static VerifyPhotoItem createIDHandheld(@Nullable PersonalInfoWrapper personalInfo) {
        String photoName = null;
        String photoUrl = null;
        boolean needVerify = true;
        if (personalInfo != null) {
            photoName = personalInfo.getHandheldPhotoName();
            photoUrl = personalInfo.getHandheldPhotoUrl();
            needVerify = personalInfo.getVerification().isNeedVerify();
        }

        return new VerifyPhotoItem(photoName, photoUrl, needVerify,
                R.string.verify_id_handheld, R.drawable.verify_id_handheld);
    }

    /**
     * Same rules as the ID factories, reading the vehicle's front photo and verification.
     */
    public static VerifyPhotoItem createVehicleFront(@Nullable VehicleInfoWrapper vehicleInfo) {
        String photoName = null;
        String photoUrl = null;
        boolean needVerify = true;
        if (vehicleInfo != null) {
            photoName = vehicleInfo.getFrontPhotoName();
            photoUrl = vehicleInfo.getFrontPhotoUrl();
            needVerify = vehicleInfo.getVerification().isNeedVerify();
        }

        return new VerifyPhotoItem(photoName, photoUrl, needVerify,
                R.string.verify_vehicle_front, R.drawable.verify_vehicle_front);
    }

    /**
     * The handheld slot is filled from the vehicle's detail photo and shows the vehicle details
     * icon.
     */
    public static VerifyPhotoItem createVehicleHandheld(@Nullable VehicleInfoWrapper vehicleInfo) {
        String photoName = null;
        String photoUrl = null;
        boolean needVerify = true;
        if (vehicleInfo != null) {
            photoName = vehicleInfo.getDetailPhotoName();
            photoUrl = vehicleInfo.getDetailPhotoUrl();
            needVerify = vehicleInfo.getVerification().isNeedVerify();
        }

        return new VerifyPhotoItem(photoName, photoUrl, needVerify,
                R.string.verify_vehicle_handheld, R.drawable.verify_vehicle_details);
    }

    /**
     * Maintenance slots never start with a photo and always need verification.
     */
    public static VerifyPhotoItem createMaintenance() {
        return new VerifyPhotoItem(null, null, true,
                R.string.maintenance_appointment_upload_photo, R.drawable.ic_maintenance_dashboard);
    }
}
