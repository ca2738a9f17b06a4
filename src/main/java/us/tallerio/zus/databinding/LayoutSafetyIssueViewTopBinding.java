/*
 * Binds the top-variant safety issue layout, whose root is a SafetyIssueView rather than a
 * container holding one. bind only rejects null and casts, so the root and the safetyIssueView
 * field are one object; the inflate overloads create that root, attach it when asked and pass it
 * to bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;
import us.tallerio.zus.safety.ui.widget.SafetyIssueView;

public final class LayoutSafetyIssueViewTopBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final SafetyIssueView safetyIssueView;

    /**
     * Kept with the concrete type so getRoot can narrow its return type.
     */
    private final @NonNull SafetyIssueView rootView;

    private LayoutSafetyIssueViewTopBinding(@NonNull SafetyIssueView rootView,
                                            @NonNull SafetyIssueView safetyIssueView) {
        this.rootView = rootView;
        this.safetyIssueView = safetyIssueView;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public @NonNull SafetyIssueView getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutSafetyIssueViewTopBinding bind(@NonNull View rootView) {
        // Casting null would not fail, so without this check a binding with null fields could be
        // built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        SafetyIssueView safetyIssueView = (SafetyIssueView) rootView;

        return new LayoutSafetyIssueViewTopBinding((SafetyIssueView) rootView, safetyIssueView);
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutSafetyIssueViewTopBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutSafetyIssueViewTopBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_safety_issue_view_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutSafetyIssueViewTopBinding.bind(root);
    }
}
