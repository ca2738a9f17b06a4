/*
 * Bottom dialog showing the first-time bind guide layout, dismissed from its confirm button.
 */
package us.tallerio.zus.galnedex.ui.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import us.tallerio.zus.BaseBottomDialog;
import us.tallerio.zus.R;

public class GPSTipDialog extends BaseBottomDialog {


    /**
     * A public no-argument constructor lets the framework re-create the fragment from saved state.
     */
    public GPSTipDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_first_time_bind_guide, container, false);
    }

    /**
     * Bound to the confirm view by the matching injector.
     */
    @OnClick(R.id.attention_confirm)
    public void ok() {
        dismiss();
    }
}
