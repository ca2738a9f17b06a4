/*
 * Binds PushRequestShareAlert's tips text and its share, delete and ignore buttons. Each view is
 * stored in its field, and clicks go to onShare, onDelete and onIgnore. reset clears all four
 * references.
 */
package us.tallerio.zus.familyshare.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class PushRequestShareAlert$$ViewInjector<T extends PushRequestShareAlert> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.shareTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.push_requet_share_tips, "field 'shareTips'"), R.id.push_requet_share_tips, "field 'shareTips'");
        // One lookup serves two purposes: the view is cast into requestShare and also gets the
        // click listener that calls onShare.
        View view = (View) finder.findRequiredView(source, R.id.push_request_share, "field 'requestShare' and method 'onShare'");
        target.requestShare = (TextView) finder.castView(view, R.id.push_request_share, "field 'requestShare'");
        // The debounced listener drops rapid repeat clicks. The dialog's disableButtons then stops
        // any later click once a choice has been made.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShare();
            }
        });
        // The local view variable is reused for the delete button and again for the ignore button.
        // Each listener captures only target, so reassigning view does not affect listeners
        // already set.
        view = (View) finder.findRequiredView(source, R.id.push_request_delete, "field 'requestDelete' and method 'onDelete'");
        target.requestDelete = (TextView) finder.castView(view, R.id.push_request_delete, "field 'requestDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDelete();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.push_request_ignore, "field 'requestIgnore' and method 'onIgnore'");
        target.requestIgnore = (TextView) finder.castView(view, R.id.push_request_ignore, "field 'requestIgnore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIgnore();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Setting the four fields to null drops the dialog's references to the views of the old
        // layout.
        target.shareTips = null;
        target.requestShare = null;
        target.requestDelete = null;
        target.requestIgnore = null;
    }
}
