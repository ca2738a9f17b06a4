/*
 * Shows a fixed empty-timeline layout and needs no dependencies: onCreateView inflates the layout,
 * and injectComponent does nothing.
 */
package us.tallerio.zus.timeline.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.tallerio.zus.R;
import us.tallerio.zus.base.ZusFragment;
import us.tallerio.zus.di.component.ZusComponent;

public class TimelineEmptyFragment extends ZusFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself. Attaching it here as well would break that step.
        return inflater.inflate(R.layout.fragment_timeline_empty, container, false);
    }

    /**
     * Left empty because this fragment has no injected fields.
     */
    @Override
    public void injectComponent(@NonNull ZusComponent component) {
    }
}
