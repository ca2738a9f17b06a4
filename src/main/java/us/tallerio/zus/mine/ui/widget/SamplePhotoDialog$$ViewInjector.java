/*
 * Binds SamplePhotoDialog's views once its layout is set. The image view is looked up by id and
 * cast into mImageView, and the confirm button is wired to clickKnown through a debounced listener
 * so that rapid taps collapse into one call. reset clears only the image field. findRequiredView
 * fails with the quoted description if the id is absent.
 */
package us.tallerio.zus.mine.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class SamplePhotoDialog$$ViewInjector<T extends SamplePhotoDialog> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
        view = finder.findRequiredView(source, R.id.btn_known, "method 'clickKnown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.clickKnown();
            }
        });
    }

    @Override public void reset(T target) {
        target.mImageView = null;
    }
}
