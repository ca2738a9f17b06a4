/*
 * Supplies the view placed inside the overlay container: a ProgressBar styled with the Holo
 * progress style on API levels 21 through 23, and with the default style on every other level.
 */
package me.alrelia.assholelibrary;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public class DefaultAssViewCreator implements AssViewCreator {

	@NonNull
	@Override
	public View create(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
				&& Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
			return new ProgressBar(context, null, 0, android.R.style.Widget_Holo_ProgressBar);
		} else {
			return new ProgressBar(context);
		}
	}
}
