/*
 * Text switcher with a BezierDrawable background; it creates TextView children on demand, animates
 * swaps with the in/out action animations, and mirrors a signed slide percent into its own alpha
 * and into the background curve.
 */
package me.jun.slidableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import me.jun.slidableview.library.R;

public class SlidingActionView extends ViewSwitcher {

	private BezierDrawable mBG;

	private static final int STATE_ = 1000;

	private int state;
	private float lastPercent;

	public SlidingActionView(Context context) {
		super(context);
		init();
	}

	public SlidingActionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setFactory(new ViewFactory() {
			@Override
			public View makeView() {
				return new TextView(getContext());
			}
		});

		setInAnimation(getContext(), R.anim.in_action);
		setOutAnimation(getContext(), R.anim.out_action);

		mBG = new BezierDrawable();
		setBackgroundDrawable(mBG);
	}

	public void onProgress(float percent) {
		// Alpha rises linearly and is full from |percent| 0.4 up; for example, -0.2 gives 0.5, and
		// the negative sign also flips the background curve to the right side.
		final float temAlpha = Math.abs(percent) / 0.4f;
		setAlpha(Math.abs(percent) >= 0.4 ? 1 : temAlpha);

		this.lastPercent = percent;

		mBG.setProgress(percent);
	}

}
