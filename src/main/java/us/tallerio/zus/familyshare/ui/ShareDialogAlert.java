/*
 * Shows a dialog that asks for an email address and sends a family-share invitation to it. Callers
 * go through shareToEmail, which stores the prefilled address in the arguments and passes the
 * class to AlerterCenter.alert. onAttach rejects any host that is not an AlerterCenter. After the
 * view is created, the bound edit field is filled from those arguments. Both the share button and
 * the keyboard's editor action lead to submitShare, which checks the address before it dismisses
 * the dialog and starts the invite.
 */
package us.tallerio.zus.familyshare.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import us.tallerio.tracker.EventLog;
import us.tallerio.util.CommonUtil;
import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.tool.alarm.AlerterCenter;
import us.tallerio.zus.familyshare.ui.action.RetryInviteAction;

/**
 * share by email dialog fragment
 */
public class ShareDialogAlert extends AlerterCenter.AlertDialog2 {
    private final static String TAG = "ShareDialogFragment";
    private final static String KEY_EMAIL = "ARG_EMAIL";

    /**
     * Opens the dialog with an empty address field by passing "" as the prefilled email.
     */
    public static void shareToEmail(Context context) {
        shareToEmail(context, "");
    }

    public static void shareToEmail(Context context, String email) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EMAIL, email);
        AlerterCenter.alert(context, ShareDialogAlert.class, bundle);
    }

    @InjectView(R.id.share_zus_edit)
    EditText shareeEmail;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The dialog depends on an AlerterCenter host, so attaching it to any other context fails
        // at once with a message that names the supported entry point.
        if (!(context instanceof AlerterCenter)) {
            throw new RuntimeException("use AlerterCenter.alert(context, this fragment.class) to show this dialog anywhere");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the dialog theme in onCreate because the style has to be in place before the dialog
        // window is built.
        setStyle(STYLE_NORMAL, R.style.ZUSDialogTheme);
        AnalyticsEvents.SHARE_DIALOG.track();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share_zus, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);

        String email = getArguments().getString(KEY_EMAIL);
        shareeEmail.setText(email);
        // The listener ignores actionId and event, so any editor action on the field submits, not
        // only a Done key. Returning true consumes the action.
        shareeEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                submitShare();
                return true;
            }
        });
    }

    /**
     * Shows the dialog through the activity's fragment manager under TAG, without AlerterCenter.
     * onAttach still throws unless this activity is an AlerterCenter.
     */
    public void show(@NonNull AppCompatActivity activity) {
        this.show(activity.getSupportFragmentManager(), TAG);
    }

    @OnClick(R.id.share_zus_close_btn)
    public void onCloseClick() {
        AnalyticsEvents.SHARE_DIALOG.closeClick.track();
        dismiss();
    }

    @OnClick(R.id.share_zus_share_btn)
    public void onShareClick() {
        AnalyticsEvents.SHARE_DIALOG.shareClick.track();
        submitShare();
    }

    /**
     * Reads whatever text the field holds now. If CommonUtil.checkEmail rejects it, the field
     * shows the email_wrong error and the dialog stays open so the user can correct it.
     */
    private void submitShare() {
        final String email = shareeEmail.getText().toString();

        if(!CommonUtil.checkEmail(email)) {
            shareeEmail.setError(getString(R.string.email_wrong));
            return;
        }

        new EventLog("family_share_add").log();

        // dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
        // state, rather than throwing. The invite action runs only after the dialog has been
        // closed.
        dismissAllowingStateLoss();
        new RetryInviteAction(email).action();
    }
}
