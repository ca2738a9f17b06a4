/*
 * A help dialog for voltage history. onCreateView inflates its layout, onViewCreated binds the OK
 * click through ButterKnife and records a view event, and the OK button dismisses the dialog.
 */
package us.tallerio.zus.dashboard.voltage.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import us.tallerio.base.fragment.BaseDialogFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;

public class VoltageHistoryHelpDF extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment machinery.
        return inflater.inflate(R.layout.dialog_voltage_history_help, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come after the view exists. The analytics event fires on every view
        // creation, so a recreated dialog is counted again.
        ButterKnife.inject(this, view);
        AnalyticsEvents.VOLTAGE_HISTORY_HELP_VIEW.track();
    }

    @OnClick(R.id.btn_ok)
    public void ok() {
        dismiss();
    }
}
