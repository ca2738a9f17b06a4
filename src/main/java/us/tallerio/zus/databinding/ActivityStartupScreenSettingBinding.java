/*
 * Gives typed access to the activity_startup_screen_setting layout, whose top view is a
 * NestedScrollView, and to fourteen views reached from it: text views, a check icon, line views
 * and two screen background views. inflate produces the view and hands it to bind, which looks up
 * thirteen children by id in a fixed order and uses the top view itself for scrollView. It builds
 * the object only when every lookup succeeds, so each public field is non-null, and otherwise
 * throws naming the first absent id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityStartupScreenSettingBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView bucks;

    @NonNull
    public final TextView dashboard;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineBottomTwo;

    @NonNull
    public final View lineTop;

    @NonNull
    public final TextView mileage;

    @NonNull
    public final TextView safety;

    /**
     * Not a child: bind assigns the top view itself here, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView timeline;

    @NonNull
    public final TextView backupCamera;

    @NonNull
    public final TextView dashCam;

    @NonNull
    public final View screenBgBottom;

    @NonNull
    public final View screenBgTop;

    /**
     * Private, so instances come only from bind; arguments are matched by position, and several
     * TextView and View parameters share a type, so a reordered call would still compile.
     */
    private ActivityStartupScreenSettingBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView bucks, @NonNull TextView dashboard, @NonNull ImageView checkIcon,
            @NonNull View lineBottom, @NonNull View lineBottomTwo, @NonNull View lineTop,
            @NonNull TextView mileage, @NonNull TextView safety, @NonNull NestedScrollView scrollView,
            @NonNull TextView timeline, @NonNull TextView backupCamera, @NonNull TextView dashCam,
            @NonNull View screenBgBottom, @NonNull View screenBgTop) {
        this.rootView = rootView;
        this.bucks = bucks;
        this.dashboard = dashboard;
        this.checkIcon = checkIcon;
        this.lineBottom = lineBottom;
        this.lineBottomTwo = lineBottomTwo;
        this.lineTop = lineTop;
        this.mileage = mileage;
        this.safety = safety;
        this.scrollView = scrollView;
        this.timeline = timeline;
        this.backupCamera = backupCamera;
        this.dashCam = dashCam;
        this.screenBgBottom = screenBgBottom;
        this.screenBgTop = screenBgTop;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartupScreenSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the top view's layout_ attributes have nothing to resolve against and
        // the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartupScreenSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the result is the layout's top view, which bind casts; with
        // attachToParent true, parent must be non-null because the view is added to it next.
        View root = inflater.inflate(R.layout.activity_startup_screen_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartupScreenSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Lookups follow the order below and id is set before each, so only the first absent view
        // is reported; if both mileage and tvDashCam were absent, the message would name mileage.
        missingId: {
            id = R.id.bucks;
            TextView bucks = ViewBindings.findChildViewById(rootView, id);
            if (bucks == null) {
                break missingId;
            }

            id = R.id.dashboard;
            TextView dashboard = ViewBindings.findChildViewById(rootView, id);
            if (dashboard == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.lineBottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.lineBottomTwo;
            View lineBottomTwo = ViewBindings.findChildViewById(rootView, id);
            if (lineBottomTwo == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.mileage;
            TextView mileage = ViewBindings.findChildViewById(rootView, id);
            if (mileage == null) {
                break missingId;
            }

            id = R.id.safety;
            TextView safety = ViewBindings.findChildViewById(rootView, id);
            if (safety == null) {
                break missingId;
            }

            // The top view is reused rather than searched for, so id is not updated; if it is not
            // a NestedScrollView, this cast throws ClassCastException, after the eight lookups
            // above succeed and before the remaining five run.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.timeline;
            TextView timeline = ViewBindings.findChildViewById(rootView, id);
            if (timeline == null) {
                break missingId;
            }

            id = R.id.tvBackupCamera;
            TextView tvBackupCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvBackupCamera == null) {
                break missingId;
            }

            id = R.id.tvDashCam;
            TextView tvDashCam = ViewBindings.findChildViewById(rootView, id);
            if (tvDashCam == null) {
                break missingId;
            }

            id = R.id.vScreenBgBottom;
            View vScreenBgBottom = ViewBindings.findChildViewById(rootView, id);
            if (vScreenBgBottom == null) {
                break missingId;
            }

            id = R.id.vScreenBgTop;
            View vScreenBgTop = ViewBindings.findChildViewById(rootView, id);
            if (vScreenBgTop == null) {
                break missingId;
            }

            // This second cast of the same view cannot fail once the one above succeeded.
            return new ActivityStartupScreenSettingBinding((NestedScrollView) rootView, bucks,
                    dashboard, ivCheck, lineBottom, lineBottomTwo, lineTop, mileage, safety,
                    scrollView, timeline, tvBackupCamera, tvDashCam, vScreenBgBottom, vScreenBgTop);
        }
        // Reached only through a break, so id names the view that was not found; getResourceName
        // expands it into a package:id/entry style name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
