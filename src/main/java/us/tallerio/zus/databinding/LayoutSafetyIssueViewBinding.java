/*
 * Wraps a layout whose root view is itself a SafetyIssueView, so there are no children to look up.
 * bind checks for null and casts the given view, and both fields end up referring to the same
 * object. inflate creates the view, optionally adds it to a parent, and binds it.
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

public final class LayoutSafetyIssueViewBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final SafetyIssueView safetyIssueView;

    /**
     * Same instance as safetyIssueView; the typed root lets getRoot return SafetyIssueView instead
     * of plain View.
     */
    private final @NonNull SafetyIssueView rootView;

    private LayoutSafetyIssueViewBinding(@NonNull SafetyIssueView rootView,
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
    public static @NonNull LayoutSafetyIssueViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is any other view type.
        SafetyIssueView safetyIssueView = (SafetyIssueView) rootView;

        return new LayoutSafetyIssueViewBinding((SafetyIssueView) rootView, safetyIssueView);
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutSafetyIssueViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutSafetyIssueViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view; the addView below does the attaching, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_safety_issue_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutSafetyIssueViewBinding.bind(root);
    }
}
