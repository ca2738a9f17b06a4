/*
 * Binds the line-debug screen: two LineChart views, two SeekBars, six TextViews and a
 * ConstraintLayout named seekbarContainer, all found beneath a ConstraintLayout root. inflate
 * builds the tree from R.layout.activity_line_debug and delegates to bind. bind resolves the
 * eleven ids in declaration order and either returns a binding with every field set or throws,
 * naming the first id it could not find. Callers use only the public final fields and getRoot; the
 * binding keeps no other state.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import us.tallerio.zus.R;

public final class ActivityLineDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView dMax;

  @NonNull
  public final TextView dataCount1;

  @NonNull
  public final TextView dataCount2;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar3;

  /**
   * A ConstraintLayout found by id beneath the root. It is a different view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout seekbarContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDMax;

  /**
   * Called only from bind, after all eleven lookups have succeeded.
   */
  private ActivityLineDebugBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart1,
      @NonNull LineChart chart2, @NonNull TextView count, @NonNull TextView dMax,
      @NonNull TextView dataCount1, @NonNull TextView dataCount2, @NonNull SeekBar seekBar1,
      @NonNull SeekBar seekBar3, @NonNull ConstraintLayout seekbarContainer,
      @NonNull TextView tvCount, @NonNull TextView tvDMax) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.count = count;
    this.dMax = dMax;
    this.dataCount1 = dataCount1;
    this.dataCount2 = dataCount2;
    this.seekBar1 = seekBar1;
    this.seekBar3 = seekBar3;
    this.seekbarContainer = seekbarContainer;
    this.tvCount = tvCount;
    this.tvDMax = tvDMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attachment happens
    // separately below, and passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_line_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineDebugBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path below knows which id failed.
    int id;
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dMax;
      TextView dMax = ViewBindings.findChildViewById(rootView, id);
      if (dMax == null) {
        break missingId;
      }

      id = R.id.dataCount1;
      TextView dataCount1 = ViewBindings.findChildViewById(rootView, id);
      if (dataCount1 == null) {
        break missingId;
      }

      id = R.id.dataCount2;
      TextView dataCount2 = ViewBindings.findChildViewById(rootView, id);
      if (dataCount2 == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar3;
      SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.seekbarContainer;
      // Matching is by id alone. If a view with this id has a different class, the assignment
      // throws ClassCastException instead of reaching the missing-view error.
      ConstraintLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDMax;
      TextView tvDMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDMax == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityLineDebugBinding((ConstraintLayout) rootView, chart1, chart2, count, dMax,
          dataCount1, dataCount2, seekBar1, seekBar3, seekbarContainer, tvCount, tvDMax);
    }
    // Example: if chart1 and chart2 exist but count does not, the block breaks with id equal to
    // R.id.count and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
