/*
 * Binds the language setting layout: a NestedScrollView root with two RightArrowItemView rows and
 * a RecyclerView. inflate builds the tree from R.layout.activity_language_setting and passes it to
 * bind. bind resolves the three children in a fixed order and either returns a complete binding or
 * throws naming the first id it could not find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnSpecialThanks and btnTranslate share a type, so only their ids keep them apart.
   */
  @NonNull
  public final RightArrowItemView btnSpecialThanks;

  @NonNull
  public final RightArrowItemView btnTranslate;

  @NonNull
  public final RecyclerView rvLanguageList;

  private ActivityLanguageSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull RightArrowItemView btnSpecialThanks, @NonNull RightArrowItemView btnTranslate,
      @NonNull RecyclerView rvLanguageList) {
    this.rootView = rootView;
    this.btnSpecialThanks = btnSpecialThanks;
    this.btnTranslate = btnTranslate;
    this.rvLanguageList = rvLanguageList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; when attaching, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // The lookup order decides which id is reported: with btn_translate and rv_language_list both
    // absent, the block stops at btn_translate and rv_language_list is never searched.
    missingId: {
      id = R.id.btn_special_thanks;
      RightArrowItemView btnSpecialThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialThanks == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      RightArrowItemView btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.rv_language_list;
      RecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageList == null) {
        break missingId;
      }

      // Reached only with all three children found; the cast throws ClassCastException unless the
      // root is a NestedScrollView.
      return new ActivityLanguageSettingBinding((NestedScrollView) rootView, btnSpecialThanks,
          btnTranslate, rvLanguageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
