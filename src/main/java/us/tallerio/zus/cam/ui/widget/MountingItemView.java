/*
 * Builds a list row from a fixed layout and fills its title, description, content image and
 * trailing icon from resource ids given as XML attributes. All the work happens in the
 * two-argument constructor, and the stored ids are not read again after it.
 */
package us.tallerio.zus.cam.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import us.tallerio.zus.R;

public class MountingItemView extends RelativeLayout {

    private TextView titleView;
    private TextView contentDescView;

    private ImageView inIconView;
    private ImageView contentImageView;

    private int titleRes, contentDescRes, inIconRes, contentImageRes;


    public MountingItemView(Context context) {
        // Delegates with null attributes to the constructor that does the setup.
        this(context, null);
    }

    public MountingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.mounting_item_view, this, true);
        titleView = findViewById(R.id.mounting_item_title);
        contentDescView = findViewById(R.id.mounting_item_content_desc);
        inIconView = findViewById(R.id.mounting_item_in);
        contentImageView = findViewById(R.id.mounting_item_content_img);

        // Indices 0 to 3 are read by position, so they must match the order of
        // R.styleable.MountingItemView; a missing attribute reads as -1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MountingItemView);
        if (typedArray != null) {

            contentImageRes = typedArray.getResourceId(2, -1);
            contentImageView.setImageResource(contentImageRes);

            inIconRes = typedArray.getResourceId(0, -1);
            // With no icon attribute the row falls back to R.drawable.mounting_item_right. The
            // other three ids are applied as read, with no such default.
            if (inIconRes == -1) {
                inIconView.setImageResource(R.drawable.mounting_item_right);
            } else {
                inIconView.setImageResource(inIconRes);
            }

            contentDescRes = typedArray.getResourceId(1, -1);
            contentDescView.setText(contentDescRes);

            titleRes = typedArray.getResourceId(3, -1);
            titleView.setText(titleRes);

            // Returns the array to the framework once all four ids are read, and it must not be
            // used after this.
            typedArray.recycle();
        }

    }
}
