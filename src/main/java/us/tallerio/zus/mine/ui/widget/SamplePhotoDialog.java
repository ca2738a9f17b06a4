/*
 * A themed dialog that shows one sample picture and closes when its confirm button is tapped:
 * start builds it, setPhotoId picks the drawable, and onCreate sets the layout and injects the
 * views.
 */
package us.tallerio.zus.mine.ui.widget;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.DrawableRes;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.component.ThemedDialog;

/**
 * 示例照片 Dialog
 */

public class SamplePhotoDialog extends ThemedDialog {


    @InjectView(R.id.imageView)
    ImageView mImageView;

    public SamplePhotoDialog(Context context) {
        super(context);
    }

    public static SamplePhotoDialog start(Context context) {
        return new SamplePhotoDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_sample);
        ButterKnife.inject(this);
    }

    public SamplePhotoDialog setPhotoId(@DrawableRes int resId) {
        // A zero or negative id is ignored, and the layout's own image stays. mImageView is
        // assigned only in onCreate, so a positive id needs the dialog to be created or shown
        // first. It returns this so calls can be chained.
        if (resId > 0) {
            mImageView.setImageResource(resId);
        }
        return this;
    }

    @OnClick(R.id.btn_known)
    public void clickKnown() {
        dismiss();
    }
}
