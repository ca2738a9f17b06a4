/*
 * Gives typed access to the seven named child views of the activity_service_task_details layout
 * and to its top view. Instances come from inflate, which inflates the layout and passes its top
 * view to bind, or from bind called directly on a view already inflated from that layout. bind
 * looks each child up by id in a fixed order and builds the object only once all are found, so
 * every public field is non-null. The first absent child ends the call with an exception naming
 * its resource, and a top view that is not a LinearLayout fails the cast.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.AutoCompleteEditText;
import us.tallerio.zus.widgets.FilterAutoCompleteTextView;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityServiceTaskDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GeneralBottomButton saveButton;

    @NonNull
    public final FilterAutoCompleteTextView mileageValue;

    @NonNull
    public final AutoCompleteEditText taskName;

    @NonNull
    public final AutoCompleteEditText timeValue;

    @NonNull
    public final TextView mileageUnit;

    @NonNull
    public final TextView removeText;

    @NonNull
    public final TextView timeUnit;

    /**
     * Private, so every instance passes through bind's checks; arguments map to fields by
     * position, not by name.
     */
    private ActivityServiceTaskDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull GeneralBottomButton btnSave, @NonNull FilterAutoCompleteTextView editMileageValue,
            @NonNull AutoCompleteEditText editTaskName, @NonNull AutoCompleteEditText editTimeValue,
            @NonNull TextView tvMileageUnit, @NonNull TextView tvRemove,
            @NonNull TextView tvTimeUnit) {
        this.rootView = rootView;
        this.saveButton = btnSave;
        this.mileageValue = editMileageValue;
        this.taskName = editTaskName;
        this.timeValue = editTimeValue;
        this.mileageUnit = tvMileageUnit;
        this.removeText = tvRemove;
        this.timeUnit = tvTimeUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the top view's layout_ attributes have no container to be resolved
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's top view rather than parent, which is
        // what bind expects; parent, if given, still supplies layout parameters for it.
        View root = inflater.inflate(R.layout.activity_service_task_details, parent, false);
        // A true attachToParent needs a non-null parent, since the view is added to it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceTaskDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // id is updated before each lookup, so after a break it names the first absent view in
        // this order; with both edit_task_name and tv_remove absent, edit_task_name is reported.
        missingId: {
            id = R.id.btn_save;
            GeneralBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.edit_mileage_value;
            FilterAutoCompleteTextView editMileageValue = ViewBindings.findChildViewById(rootView, id);
            if (editMileageValue == null) {
                break missingId;
            }

            id = R.id.edit_task_name;
            AutoCompleteEditText editTaskName = ViewBindings.findChildViewById(rootView, id);
            if (editTaskName == null) {
                break missingId;
            }

            id = R.id.edit_time_value;
            AutoCompleteEditText editTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (editTimeValue == null) {
                break missingId;
            }

            id = R.id.tv_mileage_unit;
            TextView tvMileageUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMileageUnit == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_time_unit;
            TextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeUnit == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given view is not a LinearLayout, even
            // if all seven children were found.
            return new ActivityServiceTaskDetailsBinding((LinearLayout) rootView, btnSave,
                    editMileageValue, editTaskName, editTimeValue, tvMileageUnit, tvRemove,
                    tvTimeUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
