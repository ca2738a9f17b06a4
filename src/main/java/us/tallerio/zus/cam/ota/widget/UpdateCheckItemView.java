/*
 * Compound row view with an icon, a title, an enable button and a checked mark. Every constructor
 * inflates the layout into the view and applies the icon and title attributes through init.
 * stateUpdate switches between showing the button and showing the mark.
 */
package us.tallerio.zus.cam.ota.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.tallerio.zus.R;

public class UpdateCheckItemView extends ConstraintLayout {

	/**
	 * All four are assigned in init from the inflated layout, so they are set once any constructor
	 * returns.
	 */
	ImageView iconView;
	TextView titleView;
	TextView enableView;
	ImageView checkedView;

	public UpdateCheckItemView(Context context) {
		super(context);
		init(context, null);
	}

	public UpdateCheckItemView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public UpdateCheckItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * Index 0 is read as the icon and index 1 as the title, so they depend on the attribute order
	 * in R.styleable.UpdateCheckItemView. The TypedArray is recycled once, right after both
	 * values are read.
	 */
	private void init(Context context, AttributeSet attrs) {
		// inflate attaches the layout to this view, so the findViewById calls below search its
		// children.
		inflate(context, R.layout.update_check_item_view, this);
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.UpdateCheckItemView);
		String title = array.getString(1);
		Drawable icon = array.getDrawable(0);
		array.recycle();
		iconView = (ImageView) findViewById(R.id.iv_icon);
		titleView = (TextView) findViewById(R.id.txt_title);
		enableView = (TextView) findViewById(R.id.tv_enable);
		checkedView = (ImageView) findViewById(R.id.iv_checked);
		iconView.setImageDrawable(icon);
		titleView.setText(title);

	}

	/**
	 * The listener goes to the enable button only, not to the whole row, so taps elsewhere in the
	 * row do nothing.
	 */
	@Override
	public void setOnClickListener(@Nullable OnClickListener l) {
		enableView.setOnClickListener(l);
	}

	/**
	 * true shows only the checked mark and false shows only the enable button, so the two never
	 * appear together.
	 */
	public void stateUpdate(boolean state) {
		enableView.setVisibility(state ? GONE : VISIBLE);
		checkedView.setVisibility(state ? VISIBLE : GONE);
	}


}
