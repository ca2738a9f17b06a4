/*
 * Dialog fragment showing the map mode layout with a single button that dismisses it.
 */
package us.tallerio.zus.galnedex.ui.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import us.tallerio.base.fragment.BaseDialogFragment;
import us.tallerio.zus.R;

public class PoorGpsInfoDialog extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, for the ZUSDialogTheme style
        // to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ZUSDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_map_mode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injecting here, once the inflated view exists, is what attaches the button's click
        // handler to click.
        ButterKnife.inject(this, view);
    }

    @OnClick(R.id.button_map_mode_ok)
    public void click() {
        dismiss();
    }
}
