/*
 * Shows the compass tip layout as a full-screen dialog and closes it when the OK button is tapped.
 */
package us.tallerio.zus.galnedex.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.tallerio.zus.FullscreenDialogFragment;
import us.tallerio.zus.R;

public class CompassTipDialog extends FullscreenDialogFragment {
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches a fragment's returned view
		// to the container; the inflater must not do it as well.
		return inflater.inflate(R.layout.dialog_compass_tip, container,false);
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// If the layout has no btn_ok, findViewById returns null and this line throws.
		view.findViewById(R.id.btn_ok).setOnClickListener(this::onOkClicked);
	}
	
	private void onOkClicked(View view) {
		dismiss();
	}
}
