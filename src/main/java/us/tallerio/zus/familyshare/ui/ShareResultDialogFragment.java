/*
 * Shows the result of a family-share step as a dialog with an icon, a title label, an optional
 * message and up to two buttons. A caller sets up one instance and then calls successBind,
 * success, inviteSuccess or failure. Each of these stores the icon and texts as arguments through
 * setContent and then shows the dialog. Button texts and callbacks stay in fields set by
 * setButtonOK and setButtonNOK, and onViewCreated applies them together with the arguments. A
 * click on either button runs that button's callback, if there is one, and dismisses the dialog.
 */
package us.tallerio.zus.familyshare.ui;

import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import timber.log.Timber;

import us.tallerio.base.fragment.BaseDialogFragment;
import us.tallerio.zus.R;
import us.tallerio.util.ResourceUtils;

public class ShareResultDialogFragment extends BaseDialogFragment {

    @InjectView(R.id.share_zus_result_label)
    TextView label;

    @InjectView(R.id.share_zus_result_message)
    TextView message;

    @InjectView(R.id.share_zus_result_nok)
    TextView buttonNOK;

    @InjectView(R.id.share_zus_result_ok)
    TextView buttonOK;

    /**
     * Unlike the arguments, these callbacks and texts are plain fields, so they are not restored
     * if the system recreates the fragment.
     */
    private ClickCallback nokCallback;
    private ClickCallback okCallback;

    private String nokText = null;
    private String okText = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share_zus_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The NOK button is made visible only when setButtonNOK supplied a text.
        if (nokText != null) {
            buttonNOK.setText(nokText);
            buttonNOK.setVisibility(View.VISIBLE);
        }
        // The OK text replaces the layout's label only when one was set. This branch does not
        // change the OK button's visibility.
        if (okText != null) {
            buttonOK.setText(okText);

        }

        Bundle args = getArguments();
        // Without arguments the method returns before it fills the label and before
        // setCancelable(false), so such a dialog stays cancelable.
        if (args == null) {
            return;
        }

        // Bundle.getInt returns 0 when the key is missing, and 0 passed as the top drawable means
        // no icon.
        @DrawableRes int ic = args.getInt("ic");
        String labelContent = args.getString("labelContent");
        String messageContent = args.getString("messageContent");

        label.setCompoundDrawablesWithIntrinsicBounds(0, ic, 0, 0);
        label.setText(labelContent);

        // For example, successBind passes "" and the message view is hidden, while failure with a
        // reason string shows that text. A null message is not equal to "", so the view stays
        // visible with empty text.
        if (TextUtils.equals(messageContent, "")) {
            message.setVisibility(View.GONE);
        } else {
            message.setVisibility(View.VISIBLE);
            message.setText(messageContent);
        }

        // The dialog cannot be closed with back or by tapping outside it, so the user has to
        // choose a button.
        setCancelable(false);
    }

    /**
     * Uses the success icon, the bind-success title and no message, and adds an "OK" button that
     * runs cb, if given, before dismissing.
     */
    public void successBind(@NonNull AppCompatActivity activity, @Nullable ClickCallback cb) {
        setContent(R.drawable.ic_family_share_success, ResourceUtils.getString(R.string.bind_success_dialog_title), "");
        setButtonOK("OK", cb);
        showFragment(activity, "SuccessBindDialogFragment");
    }

    public void success(@NonNull AppCompatActivity activity, @NonNull String email) {
        setContent(R.drawable.ic_family_share_success, email, "shared succeed");
        showFragment(activity, "ShareResultDialogFragment");
    }

    public void inviteSuccess(@NonNull AppCompatActivity activity, @NonNull String email) {
        setContent(R.drawable.ic_family_share_success, email, "Invite successfully");
        showFragment(activity, "ShareResultDialogFragment");
    }

    public void failure(@NonNull AppCompatActivity activity, @NonNull String email, @NonNull String message) {
        setContent(R.drawable.ic_family_share_failure, email, message);
        showFragment(activity, "ShareResultDialogFragment");
    }

    /**
     * show throws IllegalStateException when the fragment manager cannot take the transaction, for
     * example after the activity's state has been saved. The exception is logged as a warning and
     * the dialog simply does not appear.
     */
    private void showFragment(@NonNull AppCompatActivity activity, String tag) {
        try {
            this.show(activity.getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
            Timber.w(e, "ShareResultDialogFragment");
        }
    }

    /**
     * Replaces the whole argument bundle. The three keys here must match the ones onViewCreated
     * reads back.
     */
    private void setContent(@DrawableRes int ic, String label, String message) {
        Bundle arg = new Bundle();
        arg.putInt("ic", ic);
        arg.putString("labelContent", label);
        arg.putString("messageContent", message);
        setArguments(arg);
    }

    @OnClick(R.id.share_zus_result_ok)
    public void onOKClick() {
        if (okCallback != null) {
            okCallback.onClick();
        }

        dismiss();
    }

    @OnClick(R.id.share_zus_result_nok)
    public void onNOKClick() {
        if (nokCallback != null) {
            nokCallback.onClick();
        }

        dismiss();
    }

    /**
     * A null callback leaves any earlier NOK callback in place rather than clearing it. The same
     * holds for setButtonOK.
     */
    public void setButtonNOK(String text, @Nullable ClickCallback callback) {
        nokText = text;
        if (callback != null) {
            nokCallback = callback;
        }
    }

    public void setButtonOK(String text, @Nullable ClickCallback callback) {
        okText = text;
        if (callback != null) {
            okCallback = callback;
        }
    }

    public interface ClickCallback {
        void onClick();
    }
}
