/*
 * Shows a two-step calibration tip as a bottom dialog that cannot be cancelled. The first step
 * comes from the inflated layout. The first tap on the bottom text swaps in the second image, the
 * second description and the got-it label, and the next tap dismisses the dialog. Those taps are
 * the only way to close it.
 */
package us.tallerio.zus.cam.ui.setting.guideline;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import us.tallerio.zus.BaseBottomDialog;
import us.tallerio.zus.R;

public class GuidelineTipDialog  extends BaseBottomDialog {

    @InjectView(R.id.guideline_dialog_img)
    ImageView dialogImg;

    @InjectView(R.id.guideline_dialog_desc)
    TextView dialogDesc;

    @InjectView(R.id.guideline_dialog_bottom_text)
    TextView dialogBottomText;

    /**
     * Per instance, and the activity creates a new dialog for each show, so every display starts
     * at step one.
     */
    private boolean firstStep = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_guideline_tip, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called in onCreate, before the dialog is built, so the frameless style and
        // black theme take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GuidelineDialogBlackTheme);
        // Back presses and outside taps do nothing; only bottomTxtClick can dismiss.
        setCancelable(false);
    }

    @OnClick(R.id.guideline_dialog_bottom_text)
    void bottomTxtClick() {
        if (firstStep) {
            firstStep = false;
            showSecondStep();
        } else {
            dismiss();
        }
    }

    private void showSecondStep() {
        dialogImg.setImageResource(R.drawable.guideline_tip_img2);
        dialogDesc.setText(R.string.bcam_guideline_calibrate_tip_dialog_desc2);
        dialogBottomText.setText(R.string.ok_got_it);
    }
}
