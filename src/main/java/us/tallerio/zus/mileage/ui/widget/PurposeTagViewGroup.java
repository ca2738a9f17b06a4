/*
 * Selectable tag showing a round icon and a name, inflated from a layout and set up from
 * attributes or setters. The icon slot shows the given drawable, or else the first two letters of
 * the name. Its background is gray when unchecked and blue or green by type when checked. A click
 * toggles the checked state and reports the new state to the listener, but unless the tag is
 * cancelable a checked tag ignores clicks, so clicks can only select it.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import us.tallerio.zus.R;

public class PurposeTagViewGroup extends FrameLayout implements Checkable {
    private ImageView iconView;
    private TextView iconTextView;
    private TextView nameView;
    private boolean checked;
    private boolean cancelable = false;
    private int type;
    private Drawable icon;
    private String tagName;
    private OnChangedListener changeListener;

    public interface OnChangedListener {
        void onChanged(View tagView, boolean isChecked);
    }

    /**
     * Values for setType; any type other than TYPE_BLUE gets the green checked background.
     */
    public @interface TagType {
        int TYPE_BLUE = 1;
        int TYPE_GREEN = 2;
    }

    public PurposeTagViewGroup(Context context) {
        super(context);
        initView(context, null);
    }

    public PurposeTagViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PurposeTagViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_purpose_tag_view_group, this);
        iconView = findViewById(R.id.iv_tag_icon);
        iconTextView = findViewById(R.id.tv_tag_text_icon);
        nameView = findViewById(R.id.tv_purpose_tag_name);
        // Styleable indices: 0 checked, 1 icon, 2 name, 3 type, which defaults to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PurposeTagViewGroup);
        icon = a.getDrawable(1);
        tagName = a.getString(2);
        type = a.getInt(3, 0);
        checked = a.getBoolean(0, false);
        a.recycle();
        // The child views are looked up before these calls because each update writes into them.
        updateIcon();
        updateName();
        updateBackground();

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-cancelable tag only goes from unchecked to checked on a click; the
                // listener gets the state after toggle.
                if (cancelable || !checked) {
                    toggle();
                    if (changeListener != null) {
                        changeListener.onChanged(PurposeTagViewGroup.this, checked);
                    }
                }
            }
        });
    }

    private void updateBackground() {
        int bgResId;
        if (checked) {
            bgResId = type == TagType.TYPE_BLUE ? R.drawable.bg_purpose_tag_round_blue : R.drawable.bg_purpose_tag_round_green;
        } else {
            bgResId = R.drawable.bg_purpose_tag_round_gray;
        }
        iconView.setBackgroundResource(bgResId);
    }

    private void updateIcon() {
        // A drawable wins over the name; with neither, both views keep what they showed before.
        if (icon != null) {
            iconTextView.setVisibility(GONE);
            iconView.setImageDrawable(icon);
        } else if (!TextUtils.isEmpty(tagName)){
            iconTextView.setVisibility(VISIBLE);
            iconView.setImageDrawable(null);
            // Two leading letters, upper-cased, so "travel" shows "TR"; a one-letter name is shown
            // whole.
            String text = tagName.length() > 1 ? tagName.substring(0, 2) : tagName;
            iconTextView.setText(text.toUpperCase());
        }
    }

    private void updateName() {
        if (!TextUtils.isEmpty(tagName)) {
            nameView.setText(tagName);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setChangeListener(OnChangedListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshes the background only on a real change, and unlike a click it never calls the
        // listener.
        if (this.checked != checked) {
            this.checked = checked;
            updateBackground();
        }
    }

    public void setIconRes(int iconRes) {
        // 0 clears the icon, so the name letters are shown instead.
        if (iconRes != 0) {
            icon = ContextCompat.getDrawable(getContext(), iconRes);
        } else {
            icon = null;
        }
        updateIcon();
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
        updateName();
        updateIcon();
    }

    public void setType(@TagType int type) {
        // Only stored; the background picks up the new type on the next toggle or setChecked
        // change.
        this.type = type;
    }

    @Override
    public void toggle() {
        checked = !checked;
        updateBackground();
    }
}
