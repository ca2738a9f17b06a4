/*
 * Gives typed access to the activity_sign_up layout: a LinearLayout top view holding a submit
 * button and an EmailAutoCompleteView. inflate produces the view and passes it to bind, which
 * finds btn_submit and then edt_email and constructs the object only if both are present;
 * otherwise it throws naming the first absent id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.account.ui.widget.EmailAutoCompleteView;

public final class ActivitySignUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EmailAutoCompleteView emailView;

    /**
     * Private, so instances come only through bind, after both children are known to exist.
     */
    private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EmailAutoCompleteView edtEmail) {
        this.rootView = rootView;
        this.submitButton = btnSubmit;
        this.emailView = edtEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the layout root that bind expects;
        // attaching is done afterwards, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edt_email;
            EmailAutoCompleteView edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            // ClassCastException results here if the top view is not a LinearLayout, even though
            // both children were found.
            return new ActivitySignUpBinding((LinearLayout) rootView, btnSubmit, edtEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
