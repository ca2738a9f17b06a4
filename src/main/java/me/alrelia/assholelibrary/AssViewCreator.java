package me.alrelia.assholelibrary;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Builds the view shown inside the overlay.
 */
public interface AssViewCreator {

	@NonNull
	View create(Context context);
}
