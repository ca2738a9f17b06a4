/*
 * Binds the OBD debug terminal layout, whose root is a LinearLayout, to four views: a send button,
 * a command edit field, a NestedScrollView and a received-data text view. Both inflate overloads
 * end in bind, which callers can also call directly on an inflated root. bind resolves the four
 * views in order and throws, naming the first one not found. A complete set goes to the private
 * constructor.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityObdDebugTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final EditText commandEdit;

  @NonNull
  public final NestedScrollView receiveScroll;

  @NonNull
  public final TextView receiveText;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ActivityObdDebugTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton sendButton, @NonNull EditText commandEdit,
      @NonNull NestedScrollView receiveScroll, @NonNull TextView receiveText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.commandEdit = commandEdit;
    this.receiveScroll = receiveScroll;
    this.receiveText = receiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObdDebugTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObdDebugTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens only in the branch below. That branch
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_obd_debug_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObdDebugTerminalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is btn_send, et_send_command, sv_receive, tv_receive_data. The first null breaks
    // out with id naming it.
    missingId: {
      id = R.id.btn_send;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.et_send_command;
      EditText commandEdit = ViewBindings.findChildViewById(rootView, id);
      if (commandEdit == null) {
        break missingId;
      }

      id = R.id.sv_receive;
      NestedScrollView receiveScroll = ViewBindings.findChildViewById(rootView, id);
      if (receiveScroll == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id is R.id.tv_receive_data and the message names
      // that entry.
      id = R.id.tv_receive_data;
      TextView receiveText = ViewBindings.findChildViewById(rootView, id);
      if (receiveText == null) {
        break missingId;
      }

      // All four views were found. The root still has to be a LinearLayout for this cast to
      // succeed.
      return new ActivityObdDebugTerminalBinding((LinearLayout) rootView, sendButton, commandEdit,
          receiveScroll, receiveText);
    }
    // Maps the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
