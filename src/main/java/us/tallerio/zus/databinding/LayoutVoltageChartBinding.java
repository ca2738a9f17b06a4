/*
 * Gives typed access to the voltage chart layout: a CustomLineChart, a divider, seven text views
 * for the data start and end, highest value, trend title and status, maximum and minimum voltage,
 * and a DifferentSizeNumberTextView for the trend. inflate attaches the layout's views to a
 * required parent and binds against that parent. bind looks up all ten views in a fixed order,
 * returning a binding only when each is found and otherwise throwing with the first missing id's
 * resource name.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.history.tpms.presentation.ui.chart.line.CustomLineChart;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class LayoutVoltageChartBinding implements ViewBinding {

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final CustomLineChart chart;

    /**
     * Typed only as View, so any view type with this id satisfies bind.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final View divider;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView txtDataEnd;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView txtDataStart;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView txtHighest;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView txtTitleTrend;

    /**
     * The only field of a custom text view type rather than a plain TextView.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final DifferentSizeNumberTextView txtTrend;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView txtTrendStatus;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView txtVoltageMax;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView txtVoltageMin;

    /**
     * Returned by getRoot; after inflate this is the parent, which also holds whatever other
     * children it already had.
     */
    private final @NonNull View rootView;

    /**
     * Private so instances come only from bind, which passes a found view for every argument.
     */
    private LayoutVoltageChartBinding(@NonNull View rootView, @NonNull CustomLineChart chart,
                                      @NonNull View divider, @NonNull TextView txtDataEnd,
                                      @NonNull TextView txtDataStart, @NonNull TextView txtHighest,
                                      @NonNull TextView txtTitleTrend,
                                      @NonNull DifferentSizeNumberTextView txtTrend,
                                      @NonNull TextView txtTrendStatus,
                                      @NonNull TextView txtVoltageMax,
                                      @NonNull TextView txtVoltageMin) {
        this.rootView = rootView;
        this.chart = chart;
        this.divider = divider;
        this.txtDataEnd = txtDataEnd;
        this.txtDataStart = txtDataStart;
        this.txtHighest = txtHighest;
        this.txtTitleTrend = txtTitleTrend;
        this.txtTrend = txtTrend;
        this.txtTrendStatus = txtTrendStatus;
        this.txtVoltageMax = txtVoltageMax;
        this.txtVoltageMin = txtVoltageMin;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public @NonNull View getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutVoltageChartBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: chart, divider, txt_data_end, txt_data_start, txt_highest,
        // txt_title_trend, txt_trend, txt_trend_status, txt_voltage_max, txt_voltage_min; id is
        // overwritten before each, so on failure it names the first view in that list that was not
        // found.
        missingId:
        {
            id = R.id.chart;
            CustomLineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.txt_data_end;
            TextView txtDataEnd = ViewBindings.findChildViewById(rootView, id);
            if (txtDataEnd == null) {
                break missingId;
            }

            id = R.id.txt_data_start;
            TextView txtDataStart = ViewBindings.findChildViewById(rootView, id);
            if (txtDataStart == null) {
                break missingId;
            }

            id = R.id.txt_highest;
            TextView txtHighest = ViewBindings.findChildViewById(rootView, id);
            if (txtHighest == null) {
                break missingId;
            }

            id = R.id.txt_title_trend;
            TextView txtTitleTrend = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleTrend == null) {
                break missingId;
            }

            // The lookup's generic result is assigned to this type, so a view with this id that is
            // not a DifferentSizeNumberTextView throws ClassCastException here rather than
            // breaking out.
            id = R.id.txt_trend;
            DifferentSizeNumberTextView txtTrend = ViewBindings.findChildViewById(rootView, id);
            if (txtTrend == null) {
                break missingId;
            }

            id = R.id.txt_trend_status;
            TextView txtTrendStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtTrendStatus == null) {
                break missingId;
            }

            id = R.id.txt_voltage_max;
            TextView txtVoltageMax = ViewBindings.findChildViewById(rootView, id);
            if (txtVoltageMax == null) {
                break missingId;
            }

            id = R.id.txt_voltage_min;
            TextView txtVoltageMin = ViewBindings.findChildViewById(rootView, id);
            if (txtVoltageMin == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed.
            return new LayoutVoltageChartBinding(rootView, chart, divider, txtDataEnd, txtDataStart,
                    txtHighest, txtTitleTrend, txtTrend, txtTrendStatus, txtVoltageMax,
                    txtVoltageMin);
        }
        // Example: with txt_highest missing, five lookups were attempted and the message names
        // R.id.txt_highest; later views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressWarnings("NullableProblems")
    public static @NonNull LayoutVoltageChartBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected here because the binding's root is the parent itself.
        Objects.requireNonNull(parent, "parent");
        // A non-null root means the views are attached to parent during inflation.
        inflater.inflate(R.layout.layout_voltage_chart, parent);
        // bind searches every view under parent, not only those just inflated.
        return LayoutVoltageChartBinding.bind(parent);
    }
}
