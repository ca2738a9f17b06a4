/*
 * Binds the fragment_device_connect_status layout, a FrameLayout root, to six typed children: a
 * recording view, a tip layout, a seekbar view, a list, a count text and a top bar view. The
 * inflate overloads create the tree and call bind, which resolves each child by id in order. A
 * binding is constructed only when all six are present; the first absent one aborts with its
 * resource name. Fields are final and non-null after construction.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DataRecordingView;
import us.tallerio.zus.widgets.LiveDemoSeekbarView;
import us.tallerio.zus.widgets.TopbarDeviceConnection;

public final class FragmentDeviceConnectStatusBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DataRecordingView dataRecordingView;

  @NonNull
  public final ConstraintLayout layoutTip;

  @NonNull
  public final LiveDemoSeekbarView liveDemoSeekbarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCount;

  /**
   * Bound from txt_no_connection, but its type is TopbarDeviceConnection, not TextView, so
   * TextView-specific calls on it depend on that class.
   */
  @NonNull
  public final TopbarDeviceConnection txtNoConnection;

  private FragmentDeviceConnectStatusBinding(@NonNull FrameLayout rootView,
      @NonNull DataRecordingView dataRecordingView, @NonNull ConstraintLayout layoutTip,
      @NonNull LiveDemoSeekbarView liveDemoSeekbarView, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtCount, @NonNull TopbarDeviceConnection txtNoConnection) {
    this.rootView = rootView;
    this.dataRecordingView = dataRecordingView;
    this.layoutTip = layoutTip;
    this.liveDemoSeekbarView = liveDemoSeekbarView;
    this.recyclerView = recyclerView;
    this.txtCount = txtCount;
    this.txtNoConnection = txtNoConnection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConnectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConnectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself. Attaching follows only on
    // request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_connect_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConnectStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Ids mix naming styles: dataRecordingView and liveDemoSeekbarView are camel-case ids, while
      // the rest use underscores and are renamed to camel-case fields.
      id = R.id.dataRecordingView;
      DataRecordingView dataRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecordingView == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.liveDemoSeekbarView;
      LiveDemoSeekbarView liveDemoSeekbarView = ViewBindings.findChildViewById(rootView, id);
      if (liveDemoSeekbarView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_no_connection;
      TopbarDeviceConnection txtNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtNoConnection == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout root to be a
      // FrameLayout.
      return new FragmentDeviceConnectStatusBinding((FrameLayout) rootView, dataRecordingView,
          layoutTip, liveDemoSeekbarView, recyclerView, txtCount, txtNoConnection);
    }
    // id is the last lookup attempted. If recycler_view is missing, the first three views were
    // found, and txt_count and txt_no_connection are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
