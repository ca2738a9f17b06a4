/*
 * Builds a themed dialog that displays a sample image from the dialog_photo_sample layout and
 * closes when its btn_known button is tapped.
 */
package us.tallerio.zus.mine.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.component.ThemedDialog;

public class PhotoSampleDialog extends ThemedDialog {

    public PhotoSampleDialog(Context context) {
        super(context);
    }

    /**
     * Only constructs the dialog; it is not shown here.
     */
    public static PhotoSampleDialog start(Context context) {
        return new PhotoSampleDialog(context);
    }


    ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_sample);
        photoView = findViewById(R.id.imageView);
        findViewById(R.id.btn_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * photoView is assigned in onCreate, which Dialog runs on create or first show, so call this
     * afterwards. Ids of zero or below leave the image unchanged, and the method returns this for
     * chaining.
     */
    @SuppressLint("ResourceType")
    public PhotoSampleDialog setPhotoId(@DrawableRes int id) {
        if (id > 0) {
            photoView.setImageResource(id);
        }
        return this;
    }
}
