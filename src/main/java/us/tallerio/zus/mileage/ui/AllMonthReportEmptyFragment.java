/*
 * Shows a fragment that only displays an empty-state message: the view comes from a fixed layout,
 * and once it exists the message view is looked up and made visible. It takes no injected
 * dependencies.
 */
package us.tallerio.zus.mileage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.tallerio.zus.R;
import us.tallerio.zus.base.ZusFragment;
import us.tallerio.zus.di.component.ZusComponent;

public class AllMonthReportEmptyFragment extends ZusFragment {

    TextView emptyTextView;

    private void showEmptyView() {
        emptyTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_all_month_view_empty, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyTextView = view.findViewById(R.id.all_month_view_empty_fragment_text);
        showEmptyView();
    }

    @Override
    public void injectComponent(@NonNull ZusComponent component) {

    }
}
