/*
 * Binds BottomNextView's required text and image children by id and fails when either one is
 * missing or of the wrong type. reset clears both fields so the widget drops its view references.
 */
package us.tallerio.zus.account.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class BottomNextView$$ViewInjector<T extends BottomNextView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView, "field 'mTextView'"), R.id.textView, "field 'mTextView'");
    target.mImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'mImageView'"), R.id.imageView, "field 'mImageView'");
  }

  @Override public void reset(T target) {
    target.mTextView = null;
    target.mImageView = null;
  }
}
