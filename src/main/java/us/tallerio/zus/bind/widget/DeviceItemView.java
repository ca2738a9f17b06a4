/*
 * Shows a selectable device row with a left icon, a centred label, and a right icon that reflects
 * the selection state. The constructor inflates the row layout and reads five styleable attributes
 * by index: the label, the left icon, the selected and unselected right icons, and the initial
 * selection. setItemSelected swaps the background, right icon, text colour and left-icon opacity.
 * When no icon resource was given, it falls back to built-in drawables.
 */
package us.tallerio.zus.bind.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import us.tallerio.zus.R;

public class DeviceItemView extends RelativeLayout {
    private final ImageView leftIcon;
    private final TextView centerText;
    private final ImageView rightIcon;
    private final RelativeLayout parentLayout;

    /**
     * -1 means no icon attribute was supplied, which makes setItemSelected use its default
     * drawable for that state.
     */
    private int selectedIconRes;
    private int unselectedIconRes;

    public DeviceItemView(Context context) {
        this(context, null);
    }

    public DeviceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.device_item_layout, this, true);
        leftIcon = findViewById(R.id.img_left);
        rightIcon = findViewById(R.id.img_right);
        centerText = findViewById(R.id.text_center);
        parentLayout = findViewById(R.id.parent_layout);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DeviceItemView);
        if (attributes != null) {
            // Both right-icon ids must be read before setItemSelected runs below, because that
            // method picks the right icon from them.
            selectedIconRes = attributes.getResourceId(2, -1);
            unselectedIconRes = attributes.getResourceId(3, -1);
            boolean isItemSelected = attributes.getBoolean(4, false);
            setItemSelected(isItemSelected);
            String contentString = attributes.getString(0);
            // An empty or missing label attribute leaves whatever text the inflated layout already
            // holds.
            if (!TextUtils.isEmpty(contentString)) {
                centerText.setText(contentString);
            }
            int icon = attributes.getResourceId(1, -1);
            // Without an icon attribute, the left icon falls back to the charge drawable.
            if (icon == -1) {
                leftIcon.setImageResource(R.drawable.icon_charge);
            } else {
                leftIcon.setImageResource(icon);
            }
            // Recycled only after every index has been read, since a TypedArray must not be used
            // after recycle.
            attributes.recycle();
        }
    }

    public void setContentTv(String contentText) {
        centerText.setText(contentText);
    }

    public void setIconImage(int icon) {
        leftIcon.setImageResource(icon);
    }

    public void setItemSelected(boolean isSelected) {
        if (isSelected) {
            parentLayout.setBackgroundResource(R.drawable.bg_item_selected_true);
            if (selectedIconRes == -1) {
                rightIcon.setImageResource(R.drawable.have_add);
            } else {
                rightIcon.setImageResource(selectedIconRes);
            }

            centerText.setTextColor(getResources().getColor(R.color.text_gray));
            // ImageView alpha here is on a 0 to 255 scale, so 100 dims the left icon to about 39
            // percent when selected, while the unselected branch restores 255, fully opaque.
            leftIcon.setAlpha(100);
        } else {
            parentLayout.setBackgroundResource(R.drawable.bg_item_selected_false);
            if (unselectedIconRes == -1) {
                rightIcon.setImageResource(R.drawable.no_add);
            } else {
                rightIcon.setImageResource(unselectedIconRes);
            }
            centerText.setTextColor(Color.WHITE);
            leftIcon.setAlpha(255);
        }
    }

}
