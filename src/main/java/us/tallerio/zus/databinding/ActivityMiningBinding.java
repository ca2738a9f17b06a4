/*
 * Wraps the activity_mining layout. inflate builds the view tree and hands it to bind. bind looks
 * up nine required child views by id and keeps them, with the root, in final fields that only the
 * private constructor sets. bind checks the ids in alphabetical order and stops at the first one
 * it cannot find. It turns that id into its resource name for a NullPointerException, so a binding
 * object exists only when every view was present.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.ui.bubbleseekbar.BubbleSeekBar;
import us.tallerio.zus.R;

public final class ActivityMiningBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayoutCompat before storing it here, so a layout whose
   * root element is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from R.id.bottom, and topLayout from R.id.top. The field names differ from the ids, so
   * search by id when renaming in the layout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNoPower;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvStorageUnavailable;

  private ActivityMiningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnStart,
      @NonNull RecyclerView recyclerView, @NonNull BubbleSeekBar seekBar,
      @NonNull LinearLayoutCompat topLayout, @NonNull TextView tvClose,
      @NonNull TextView tvNoPower, @NonNull TextView tvPower,
      @NonNull TextView tvStorageUnavailable) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnStart = btnStart;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.topLayout = topLayout;
    this.tvClose = tvClose;
    this.tvNoPower = tvNoPower;
    this.tvPower = tvPower;
    this.tvStorageUnavailable = tvStorageUnavailable;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it but
    // still return the layout root itself. With true it would return the parent, and bind would
    // then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_mining, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block. A complete set returns from inside it, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      BubbleSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_no_power;
      TextView tvNoPower = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPower == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_storage_unavailable;
      TextView tvStorageUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageUnavailable == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a wrong root type surfaces as a
      // ClassCastException rather than as the missing-view message.
      return new ActivityMiningBinding((LinearLayoutCompat) rootView, bottomLayout, btnStart,
          recyclerView, seekBar, topLayout, tvClose, tvNoPower, tvPower, tvStorageUnavailable);
    }
    // Example: if tv_close is absent but the five earlier ids were found, id still holds
    // R.id.tv_close here, and the message ends with that entry's package:id/tv_close name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
