/*
 * Gives typed access to the five children of the dialog_alarm_countdown layout under a
 * LinearLayout root. Inflate builds the views and passes the root to bind. Bind looks up the
 * count-down time, delete, done, hint and line views in that order and stops at the first one that
 * is absent, so an instance is only constructed when all five exist. Four of the fields demand
 * SkinCompatTextView or a subclass, while delete accepts any TextView and line accepts any view.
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

import skin.support.widget.SkinCompatTextView;

import us.tallerio.zus.R;

public final class DialogAlarmCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinCompatTextView countDownTime;

  @NonNull
  public final TextView delete;

  @NonNull
  public final SkinCompatTextView done;

  @NonNull
  public final SkinCompatTextView hint;

  /**
   * Because this is typed as a plain View, any view class that carries this ID satisfies it.
   */
  @NonNull
  public final View line;

  private DialogAlarmCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull SkinCompatTextView countDownTime, @NonNull TextView delete,
      @NonNull SkinCompatTextView done, @NonNull SkinCompatTextView hint, @NonNull View line) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.delete = delete;
    this.done = done;
    this.hint = hint;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind always receives the layout
    // root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alarm_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.alarm_dialog_count_down_time;
      // The generic result is cast to the declared type on assignment. A view with this ID that is
      // not a SkinCompatTextView therefore throws ClassCastException instead of being reported as
      // missing.
      SkinCompatTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.alarm_dialog_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.alarm_dialog_done;
      SkinCompatTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.alarm_dialog_hint;
      SkinCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.alarm_dialog_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // fails here, after every child has been found.
      return new DialogAlarmCountdownBinding((LinearLayout) rootView, countDownTime, delete, done,
          hint, line);
    }
    // id still holds the ID that failed. If done is absent, the message names alarm_dialog_done,
    // and hint and line are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
