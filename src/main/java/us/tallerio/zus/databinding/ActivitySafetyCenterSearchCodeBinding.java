/*
 * Binds the activity_safety_center_search_code layout, whose root is a ConstraintLayout, to typed
 * references for ten descendant views. These are a SearchView, three RecyclerView lists, community
 * and history LinearLayout sections, a NestedScrollView and three TextView labels. inflate creates
 * the tree and hands its root to bind. bind returns a binding only when every view is found by ID
 * and otherwise throws, naming the first missing one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SearchView;

public final class ActivitySafetyCenterSearchCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView clearHistoryText;

  @NonNull
  public final LinearLayout communityLayout;

  @NonNull
  public final RecyclerView communityRecyclerView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here the NestedScrollView is a descendant found by R.id.scrollView, not the root. Code needing
   * the whole screen must use getRoot, which returns the ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView codeHistoryText;

  @NonNull
  public final TextView emptyText;

  /**
   * Three RecyclerView parameters sit next to each other, so the argument order in bind must match
   * this order exactly. Otherwise the lists are assigned to the wrong fields without any compile
   * error.
   */
  private ActivitySafetyCenterSearchCodeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView clearHistoryText, @NonNull LinearLayout communityLayout,
      @NonNull RecyclerView communityRecyclerView, @NonNull LinearLayout historyLayout,
      @NonNull RecyclerView historyRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull SearchView searchView,
      @NonNull TextView codeHistoryText, @NonNull TextView emptyText) {
    this.rootLayout = rootLayout;
    this.clearHistoryText = clearHistoryText;
    this.communityLayout = communityLayout;
    this.communityRecyclerView = communityRecyclerView;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.codeHistoryText = codeHistoryText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySafetyCenterSearchCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyCenterSearchCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects, while
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_safety_center_search_code, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyCenterSearchCodeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each lookup stores its ID in id first, so a break exits with id naming the view that was not
    // found. For example, if txt_empty is absent, the nine earlier lookups succeed and the error
    // names txt_empty.
    missingId: {
      id = R.id.btn_clear_history;
      TextView clearHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryText == null) {
        break missingId;
      }

      id = R.id.communityLayout;
      LinearLayout communityLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityLayout == null) {
        break missingId;
      }

      id = R.id.communityRecyclerView;
      RecyclerView communityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (communityRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_code_history;
      TextView codeHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (codeHistoryText == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only once all ten views are found; the cast requires the layout root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ActivitySafetyCenterSearchCodeBinding((ConstraintLayout) rootView,
          clearHistoryText, communityLayout, communityRecyclerView, historyLayout,
          historyRecyclerView, recyclerView, scrollView, searchView, codeHistoryText, emptyText);
    }
    // getResourceName gives the full resource name of the failing ID for the message; only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
