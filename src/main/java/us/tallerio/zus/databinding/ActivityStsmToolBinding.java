/*
 * Binds the activity_stsm_tool layout. Its root is a NoScrollFocusScrollView holding four
 * STSMCardView cards, a TextView and a RecyclerView. The inflate overloads expand the layout and
 * pass its root to bind. bind resolves every child by id in a fixed order and either builds the
 * binding or throws a NullPointerException that names the first id it could not find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.NoScrollFocusScrollView;
import us.tallerio.zus.widgets.STSMCardView;

/**
 * A view binding class for rendering the views in res/layout/activity_stsm_tool.xml.
 */
public final class ActivityStsmToolBinding implements ViewBinding {
  @NonNull
  private final NoScrollFocusScrollView rootView;

  @NonNull
  public final STSMCardView cardFL;

  @NonNull
  public final STSMCardView cardFR;

  @NonNull
  public final STSMCardView cardRL;

  @NonNull
  public final STSMCardView cardRR;

  @NonNull
  public final TextView cardTopTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, and it passes only views it has already checked for null.
   */
  private ActivityStsmToolBinding(@NonNull NoScrollFocusScrollView rootView,
      @NonNull STSMCardView cardFL, @NonNull STSMCardView cardFR, @NonNull STSMCardView cardRL,
      @NonNull STSMCardView cardRR, @NonNull TextView cardTopTip,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardFL = cardFL;
    this.cardFR = cardFR;
    this.cardRL = cardRL;
    this.cardRR = cardRR;
    this.cardTopTip = cardTopTip;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NoScrollFocusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStsmToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStsmToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value stays the layout's root, which bind needs; parent,
    // when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_stsm_tool, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStsmToolBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks out with id still set to the failing view's id; cardFL is checked
    // first and recyclerView last, so the earliest absent view in that order is the one reported.
    missingId: {
      id = R.id.cardFL;
      STSMCardView cardFL = ViewBindings.findChildViewById(rootView, id);
      if (cardFL == null) {
        break missingId;
      }

      id = R.id.cardFR;
      STSMCardView cardFR = ViewBindings.findChildViewById(rootView, id);
      if (cardFR == null) {
        break missingId;
      }

      id = R.id.cardRL;
      STSMCardView cardRL = ViewBindings.findChildViewById(rootView, id);
      if (cardRL == null) {
        break missingId;
      }

      id = R.id.cardRR;
      STSMCardView cardRR = ViewBindings.findChildViewById(rootView, id);
      if (cardRR == null) {
        break missingId;
      }

      id = R.id.cardTopTip;
      TextView cardTopTip = ViewBindings.findChildViewById(rootView, id);
      if (cardTopTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to NoScrollFocusScrollView, so a layout whose root has another type fails
      // here with ClassCastException.
      return new ActivityStsmToolBinding((NoScrollFocusScrollView) rootView, cardFL, cardFR, cardRL,
          cardRR, cardTopTip, recyclerView);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
