/*
 * Gives typed access to four child views of the activity_service_tasks_list layout and to its top
 * view, a NestedScrollView. inflate inflates the layout and passes the top view to bind, and bind
 * can also be called directly on a view inflated from that layout. bind checks each child in a
 * fixed order, builds the object only when all four exist, and otherwise throws naming the first
 * absent id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityServiceTasksListBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RightArrowItemView addTaskItem;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityServiceTasksListBinding(@NonNull NestedScrollView rootView,
            @NonNull RightArrowItemView itemAddTask, @NonNull View lineBottom, @NonNull View lineTop,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addTaskItem = itemAddTask;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceTasksListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceTasksListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own top view, which bind needs,
        // while parent, if given, still shapes its layout parameters; attaching happens separately
        // and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_service_tasks_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceTasksListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Lookup order is item_add_task, line_bottom, line_top, recycler_view; if line_top and
        // recycler_view were both absent, the message would name line_top.
        missingId: {
            id = R.id.item_add_task;
            RightArrowItemView itemAddTask = ViewBindings.findChildViewById(rootView, id);
            if (itemAddTask == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Every child has been found at this point; the only remaining failure is a
            // ClassCastException if the top view is not a NestedScrollView.
            return new ActivityServiceTasksListBinding((NestedScrollView) rootView, itemAddTask,
                    lineBottom, lineTop, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
