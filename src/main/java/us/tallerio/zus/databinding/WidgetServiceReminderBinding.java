/*
 * Wraps a layout whose child views show a service reminder's title, progress, remaining distance
 * and days, and keeps a typed reference to each so callers skip repeated lookups. inflate adds the
 * layout's views straight into a caller-supplied parent and then passes that parent to bind. bind
 * can also wrap a parent that already holds these children. All eight children are required: bind
 * checks them in a fixed order and throws on the first absent one, so a built instance never holds
 * a null view.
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
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;
import us.tallerio.zus.widgets.RoundProgressTextView;

public final class WidgetServiceReminderBinding implements ViewBinding {
  /**
   * This is the container passed to bind; through inflate it is the caller's parent, not a new
   * view, so getRoot returns the caller's own group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView daysUnitText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final DifferentSizeNumberTextView distanceText;

  @NonNull
  public final TextView distanceUnitText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final RoundProgressTextView progressText;

  @NonNull
  public final TextView splitLineText;

  @NonNull
  public final TextView titleText;

  private WidgetServiceReminderBinding(@NonNull View rootView, @NonNull TextView daysUnitText,
      @NonNull TextView daysText, @NonNull DifferentSizeNumberTextView distanceText,
      @NonNull TextView distanceUnitText, @NonNull TextView nextText,
      @NonNull RoundProgressTextView progressText, @NonNull TextView splitLineText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.daysUnitText = daysUnitText;
    this.daysText = daysText;
    this.distanceText = distanceText;
    this.distanceUnitText = distanceUnitText;
    this.nextText = nextText;
    this.progressText = progressText;
    this.splitLineText = splitLineText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetServiceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the inflated views go straight into this parent and it becomes the
    // binding's root; a null parent throws NullPointerException with message "parent" before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so parent, not a separate view,
    // is what gets bound.
    inflater.inflate(R.layout.widget_service_reminder, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetServiceReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the ID
    // that failed; reaching the return means all eight views were found.
    missingId: {
      id = R.id.tv_days_unit;
      TextView daysUnitText = ViewBindings.findChildViewById(rootView, id);
      if (daysUnitText == null) {
        break missingId;
      }

      id = R.id.txt_days;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // fails with ClassCastException rather than yielding null.
      DifferentSizeNumberTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.txt_distance_unit;
      TextView distanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitText == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      RoundProgressTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.txt_spilt_line;
      TextView splitLineText = ViewBindings.findChildViewById(rootView, id);
      if (splitLineText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new WidgetServiceReminderBinding(rootView, daysUnitText, daysText, distanceText,
          distanceUnitText, nextText, progressText, splitLineText, titleText);
    }
    // Example: if tv_days_unit and txt_days exist but txt_distance does not, id is
    // R.id.txt_distance here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
