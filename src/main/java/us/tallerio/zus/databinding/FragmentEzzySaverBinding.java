/*
 * Holds the fragment_ezzy_saver layout, whose root view is itself an EzzySaverView. Both inflate
 * overloads build the view and pass it to bind, which stores the one view twice, as the root and
 * as saverView.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.pro.widget.EzzySaverView;

public final class FragmentEzzySaverBinding implements ViewBinding {
  @NonNull
  private final EzzySaverView rootView;

  @NonNull
  public final EzzySaverView saverView;

  private FragmentEzzySaverBinding(@NonNull EzzySaverView rootView,
      @NonNull EzzySaverView saverView) {
    this.rootView = rootView;
    this.saverView = saverView;
  }

  @Override
  @NonNull
  public EzzySaverView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEzzySaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEzzySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ezzy_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEzzySaverBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is needed because the root is the bound view; any other view type fails this
    // cast.
    EzzySaverView saverView = (EzzySaverView) rootView;

    return new FragmentEzzySaverBinding((EzzySaverView) rootView, saverView);
  }
}
