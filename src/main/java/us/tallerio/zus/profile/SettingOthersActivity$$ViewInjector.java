/*
 * Binds the four click handlers of SettingOthersActivity. inject looks up each row by id in the
 * given source, failing with the quoted description if the view is missing, and attaches a
 * ButterKnife debouncing listener that forwards the click to the matching package-private method
 * on the target. That listener ignores a click that follows another before the main thread
 * re-enables clicking. reset has nothing to undo because no fields are assigned.
 */
package us.tallerio.zus.profile;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class SettingOthersActivity$$ViewInjector<T extends us.tallerio.zus.profile.SettingOthersActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The how_zus_works row is bound to contactUsClicked.
        view = finder.findRequiredView(source, R.id.setting_others_how_zus_works, "method 'contactUsClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.contactUsClicked();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.setting_others_privacy_policy, "method 'privatePolicyClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.privatePolicyClicked();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.setting_others_term_of_service, "method 'termOfServiceClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.termOfServiceClicked();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.setting_others_acknowledgments, "method 'AcknowledgmentsClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.AcknowledgmentsClicked();
                    }
                }
        );
    }

    /**
     * Empty because inject only sets listeners and stores nothing on the target.
     */
    @Override public void reset(T target) {
    }
}
