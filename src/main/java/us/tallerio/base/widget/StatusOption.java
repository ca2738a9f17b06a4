package us.tallerio.base.widget;

import android.view.View;

/**
 * What a ZusStatusView shows: a resource id of 0 keeps the layout's own image or text.
 */
public class StatusOption {
	public int imageRes;
	public int textRes;
	public int tryAgainTextRes;
	public View.OnClickListener clickListener;
}
