/*
 * Binds the fragment_receipt_list layout: a FrameLayout root holding a ConstraintLayout, a
 * RecyclerView, a TipsImageCardView and a TextView. inflate creates the tree and passes it to
 * bind. bind finds the four children by id and throws NullPointerException naming the first one
 * that is absent. The resulting fields are fixed for the life of the instance.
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
import us.tallerio.zus.widgets.TipsImageCardView;

public final class FragmentReceiptListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TipsImageCardView tipCardView;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Only bind calls this, after confirming that all four children exist.
   */
  private FragmentReceiptListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout emptyContainer, @NonNull RecyclerView recyclerView,
      @NonNull TipsImageCardView tipCardView, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.recyclerView = recyclerView;
    this.tipCardView = tipCardView;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. The view is added by hand below so that
    // bind always sees the layout root. Calling with a null parent and attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.fragment_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order emptyContainer, recyclerView, tipCardView, txt_empty decides which id is
    // reported when several are missing. The first null leaves id set to that id and skips the
    // remaining checks.
    missingId: {
      id = R.id.emptyContainer;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipCardView;
      TipsImageCardView tipCardView = ViewBindings.findChildViewById(rootView, id);
      if (tipCardView == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is handed a root of another type.
      return new FragmentReceiptListBinding((FrameLayout) rootView, emptyContainer, recyclerView,
          tipCardView, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
