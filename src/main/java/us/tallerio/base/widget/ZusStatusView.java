/*
 * Status panel that inflates its own layout and fills an image, a message and a retry label from a
 * StatusOption. showNoNetwork and showNormal only show or hide the whole view.
 */
package us.tallerio.base.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import us.tallerio.base.R;

public class ZusStatusView extends RelativeLayout {

	public ZusStatusView(Context context) {
		super(context);
		initView(context);
	}

	public ZusStatusView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ZusStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context){
		LayoutInflater.from(context).inflate(R.layout.base_status_view, this, true);
	}

	public void setStatusOption(StatusOption statusOption){
		if(statusOption == null){
			return;
		}

		// A zero resource id leaves that part as the inflated layout defines it.
		if(statusOption.imageRes != 0){
			((ImageView)findViewById(R.id.img_status))
					.setImageResource(statusOption.imageRes);
		}

		if(statusOption.textRes != 0){
			((TextView)findViewById(R.id.tv_status))
					.setText(statusOption.textRes);
		}

		if(statusOption.tryAgainTextRes != 0){
			((TextView)findViewById(R.id.tv_try_again))
					.setText(statusOption.tryAgainTextRes);
		}

		// The click listener is always replaced, so an option without one clears any listener set
		// earlier.
		setOnClickListener(statusOption.clickListener);

	}

	public void showNoNetwork(){
		setVisibility(VISIBLE);
	}

	public void showNormal(){
		setVisibility(GONE);
	}
}
