/*
 * Shows a frameless dialog that the user cannot dismiss. It holds a SearchingWifiView whose image
 * carousel starts once the view exists and stops, hiding that view, when the dialog pauses.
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

public class ConnectWaitingDialog extends ZusDialogFragment {
    SearchingWifiView searchingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ZUSDialogTheme);
        // Blocks the back key and outside taps, so the dialog stays until code dismisses it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_waiting_connect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchingView = view.findViewById(R.id.wait_connect_wifi);
        // Runs after onCreateView, so the layout is already inflated when the lookup runs.
        searchingView.startScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        searchingView.stopScroll();
    }

    @Override
    public void injectComponent(@NonNull ZusComponent rootActivityComponent) {

    }
}
