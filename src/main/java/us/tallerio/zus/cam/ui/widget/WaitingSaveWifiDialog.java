/*
 * Shows a non-cancelable, frameless dialog fragment whose CameraConnectView is switched to its
 * wifi connect display and starts animating as soon as the view is created, with the animation
 * tied to pause and resume.
 */
package us.tallerio.zus.cam.ui.widget;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import us.tallerio.base.fragment.BaseDialogFragment;
import us.tallerio.zus.R;

public class WaitingSaveWifiDialog extends BaseDialogFragment {

    /**
     * Set by the injector's inject; onViewCreated dereferences it, so binding has to happen before
     * then.
     */
    @InjectView(R.id.wait_save_wifi_connect_view)
    CameraConnectView mCameraConnectView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_waiting_save_wifi, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2: no frame
        setStyle(2, R.style.ZUSDialogTheme);
        setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCameraConnectView.setWifiConnectView();
        mCameraConnectView.startShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the animation stopped in onPause; while it is still showing this does nothing.
        mCameraConnectView.startShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The animation stops on every pause and restarts in onResume.
        mCameraConnectView.stopShow();
    }
}
