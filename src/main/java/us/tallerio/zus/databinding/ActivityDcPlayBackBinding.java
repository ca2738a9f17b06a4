/*
 * Wraps the playback screen layout, giving typed access to twenty-three child views: playback
 * controls, a TextureView for video output, a loading indicator, time labels and a set of
 * RightTextItemView rows for file details. inflate creates the tree under a ConstraintLayout root
 * and passes it to bind, which resolves every child by id in declaration order and only then calls
 * the private constructor. A single missing child stops the process with a NullPointerException
 * naming that id, so a returned binding has every field set. The class holds references only; it
 * attaches no listeners and sets no content.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.itemview.RightTextItemView;

public final class ActivityDcPlayBackBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. The ConstraintLayouts dcContainer, layTop and rlBottom
   * are separate views found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as GeneralBottomButton, so the view at this id must be of that class; findChildViewById
   * is generic, and a view of another type fails with a ClassCastException when it is assigned in
   * bind.
   */
  @NonNull
  public final GeneralBottomButton btnDownload;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ConstraintLayout dcContainer;

  /**
   * ContentLoadingProgressBar applies a minimum delay before show and a minimum display time
   * before hide, unlike a plain ProgressBar.
   */
  @NonNull
  public final ContentLoadingProgressBar dcLoading;

  @NonNull
  public final SeekBar dcSeekbar;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDcFullScreen;

  @NonNull
  public final ImageView imgPlay;

  /**
   * The eight rows from itemDate to itemType are all RightTextItemView and are looked up one by
   * one, in this same order, in bind.
   */
  @NonNull
  public final RightTextItemView itemDate;

  @NonNull
  public final RightTextItemView itemFileLocation;

  @NonNull
  public final RightTextItemView itemFileName;

  @NonNull
  public final RightTextItemView itemFileSize;

  @NonNull
  public final RightTextItemView itemLength;

  @NonNull
  public final RightTextItemView itemResolution;

  @NonNull
  public final RightTextItemView itemTime;

  @NonNull
  public final RightTextItemView itemType;

  @NonNull
  public final ScrollView layInfo;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeRemain;

  @NonNull
  public final TextView txtVideoSize;

  /**
   * Resolved from R.id.vlc_displayview; the field name and the id are spelled differently, so a
   * search for one does not find the other.
   */
  @NonNull
  public final TextureView vlcDisplayView;

  /**
   * Private. The argument order must match the call in bind exactly: many parameters share a type,
   * so a swapped pair would still compile but bind the wrong views.
   */
  private ActivityDcPlayBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton btnDownload, @NonNull TextView btnRemove,
      @NonNull ConstraintLayout dcContainer, @NonNull ContentLoadingProgressBar dcLoading,
      @NonNull SeekBar dcSeekbar, @NonNull ImageView imgArrow, @NonNull ImageView imgDcFullScreen,
      @NonNull ImageView imgPlay, @NonNull RightTextItemView itemDate,
      @NonNull RightTextItemView itemFileLocation, @NonNull RightTextItemView itemFileName,
      @NonNull RightTextItemView itemFileSize, @NonNull RightTextItemView itemLength,
      @NonNull RightTextItemView itemResolution, @NonNull RightTextItemView itemTime,
      @NonNull RightTextItemView itemType, @NonNull ScrollView layInfo,
      @NonNull ConstraintLayout layTop, @NonNull ConstraintLayout rlBottom,
      @NonNull TextView tvTimeCurrent, @NonNull TextView tvTimeRemain,
      @NonNull TextView txtVideoSize, @NonNull TextureView vlcDisplayView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnRemove = btnRemove;
    this.dcContainer = dcContainer;
    this.dcLoading = dcLoading;
    this.dcSeekbar = dcSeekbar;
    this.imgArrow = imgArrow;
    this.imgDcFullScreen = imgDcFullScreen;
    this.imgPlay = imgPlay;
    this.itemDate = itemDate;
    this.itemFileLocation = itemFileLocation;
    this.itemFileName = itemFileName;
    this.itemFileSize = itemFileSize;
    this.itemLength = itemLength;
    this.itemResolution = itemResolution;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.layInfo = layInfo;
    this.layTop = layTop;
    this.rlBottom = rlBottom;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeRemain = tvTimeRemain;
    this.txtVideoSize = txtVideoSize;
    this.vlcDisplayView = vlcDisplayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params to the root. The tree is attached by addView
    // below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dc_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcPlayBackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the error path knows which
    // view was absent.
    int id;
    missingId: {
      // Example: a layout lacking both item_type and txt_video_size fails at item_type, because
      // that check comes first, and the message names only item_type.
      id = R.id.btn_download;
      // findChildViewById searches each child's whole subtree, so views nested inside containers
      // such as layInfo or layTop are found as well.
      GeneralBottomButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.dc_container;
      ConstraintLayout dcContainer = ViewBindings.findChildViewById(rootView, id);
      if (dcContainer == null) {
        break missingId;
      }

      id = R.id.dc_loading;
      ContentLoadingProgressBar dcLoading = ViewBindings.findChildViewById(rootView, id);
      if (dcLoading == null) {
        break missingId;
      }

      id = R.id.dc_seekbar;
      SeekBar dcSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dcSeekbar == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_dc_full_screen;
      ImageView imgDcFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgDcFullScreen == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.item_date;
      RightTextItemView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_file_location;
      RightTextItemView itemFileLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemFileLocation == null) {
        break missingId;
      }

      id = R.id.item_file_name;
      RightTextItemView itemFileName = ViewBindings.findChildViewById(rootView, id);
      if (itemFileName == null) {
        break missingId;
      }

      id = R.id.item_file_size;
      RightTextItemView itemFileSize = ViewBindings.findChildViewById(rootView, id);
      if (itemFileSize == null) {
        break missingId;
      }

      id = R.id.item_length;
      RightTextItemView itemLength = ViewBindings.findChildViewById(rootView, id);
      if (itemLength == null) {
        break missingId;
      }

      id = R.id.item_resolution;
      RightTextItemView itemResolution = ViewBindings.findChildViewById(rootView, id);
      if (itemResolution == null) {
        break missingId;
      }

      id = R.id.item_time;
      RightTextItemView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      RightTextItemView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.lay_info;
      ScrollView layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.lay_top;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_time_current;
      TextView tvTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCurrent == null) {
        break missingId;
      }

      id = R.id.tv_time_remain;
      TextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      id = R.id.txt_video_size;
      TextView txtVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoSize == null) {
        break missingId;
      }

      id = R.id.vlc_displayview;
      TextureView vlcDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (vlcDisplayView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all twenty-three lookups succeed; a root
      // of another type then fails with a ClassCastException.
      return new ActivityDcPlayBackBinding((ConstraintLayout) rootView, btnDownload, btnRemove,
          dcContainer, dcLoading, dcSeekbar, imgArrow, imgDcFullScreen, imgPlay, itemDate,
          itemFileLocation, itemFileName, itemFileSize, itemLength, itemResolution, itemTime,
          itemType, layInfo, layTop, rlBottom, tvTimeCurrent, tvTimeRemain, txtVideoSize,
          vlcDisplayView);
    }
    // getResourceName resolves the numeric id to its full resource name for the message, and it
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
