/*
 * Builds and finds the overlay container. create wraps the creator's view in a HoleContainer given
 * a fixed id, and find looks up that same id in the activity, so it returns null until such a
 * container is in the view tree.
 */
package me.alrelia.assholelibrary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DefaultContainerManager implements AssholeContainerManager {

	@NonNull
	@Override
	public ViewGroup create(Activity activity, AssViewCreator creator) {
		FrameLayout holeContainer = new HoleContainer(activity);
		holeContainer.setId(R.id.asshole_container);
		View v = creator.create(activity);
		holeContainer.addView(v);
		return holeContainer;
	}

	@Nullable
	@Override
	public ViewGroup find(Activity activity) {
		return activity.findViewById(R.id.asshole_container);
	}
}
