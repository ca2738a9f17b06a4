/*
 * Shows a frameless dialog that the user cannot dismiss. It holds a CameraConnectView that is set
 * to its Wi-Fi mode and shown when the view is created, stopped on pause and started again on
 * resume.
 */
package us.tallerio.zus.cam.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.tallerio.zus.R;
import us.tallerio.zus.base.ZusDialogFragment;
import us.tallerio.zus.di.component.ZusComponent;

public class WaitingSaveWifiDialogFragment extends ZusDialogFragment {
    /**
     * Set in onViewCreated, so onResume and onPause rely on that having run first.
     */
    CameraConnectView connectView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ZUSDialogTheme);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_waiting_save_wifi, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        connectView = view.findViewById(R.id.wait_save_wifi_connect_view);
        // Selects the view's Wi-Fi mode before the show begins.
        connectView.setWifiConnectView();
        // On first display onResume follows this step, so startShow is reached twice in a row.
        connectView.startShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the show stopped in onPause; while it is still showing this does nothing.
        connectView.startShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the show when paused; it restarts on resume.
        connectView.stopShow();
    }

    @Override
    public void injectComponent(@NonNull ZusComponent rootActivityComponent) {

    }
}
