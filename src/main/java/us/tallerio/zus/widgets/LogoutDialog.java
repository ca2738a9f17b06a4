/*
 * A dialog fragment with a logout button and a cancel button that both close it; the logout button
 * first calls the listener given to setOnLogOut. Its view is inflated from dialog_logout, and the
 * two methods are the click targets named by @OnClick.
 */
package us.tallerio.zus.widgets;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import us.tallerio.base.fragment.BaseDialogFragment;
import us.tallerio.zus.R;

public class LogoutDialog extends BaseDialogFragment {

    private LogoutListener logoutListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_logout, container, false);
    }

    @OnClick(R.id.btn_logout)
    public void logOut() {
        // With no listener set, logout only dismisses.
        if (logoutListener != null) {
            logoutListener.click();
        }
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        dismiss();
    }

    public void setOnLogOut(LogoutListener l) {
        this.logoutListener = l;
    }

    public interface LogoutListener {
        void click();
    }
}
