package me.alrelia.assholelibrary;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Creates the overlay container for an activity and finds the one already shown in it.
 */
public interface AssholeContainerManager {

	@NonNull
	ViewGroup create(Activity activity, AssViewCreator creator);

	@Nullable
	ViewGroup find(Activity activity);
}
