/*
 * Shows a themed dialog with a checkbox and an OK button. Each toggle of the checkbox writes the
 * never-show-attention flag to BcamStatusStore at once, and OK only dismisses, so the stored value
 * is whatever the box last held.
 */
package us.tallerio.zus.cam.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.data.BcamStatusStore;
import us.tallerio.zus.widgets.component.ThemedDialog;

public class BCamAttentionDialog extends ThemedDialog {

    @InjectView(R.id.checkbox)
    CheckBox mCheckbox;

    public BCamAttentionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bcam_attention);
        // Injection must follow setContentView, because the views it looks up exist only once the
        // layout is set.
        ButterKnife.inject(this);
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BcamStatusStore.getInstance().setNeverShowAttention(isChecked);
            }
        });
    }

    @OnClick(R.id.btn_ok)
    public void clickOK() {
        dismiss();
    }
}
