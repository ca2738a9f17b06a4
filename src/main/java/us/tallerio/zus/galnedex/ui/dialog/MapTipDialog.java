package us.tallerio.zus.galnedex.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.tallerio.zus.FullscreenDialogFragment;
import us.tallerio.zus.R;

/**
 * Map tip shown full screen the first time the parking map is expanded; tapping the button
 * dismisses it.
 */
public class MapTipDialog extends FullscreenDialogFragment {

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_map_tip, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.btn_submit).setOnClickListener(v -> dismiss());
	}
}
