/*
 * Binds the tl_widget_video_issue layout, a LinearLayout root holding a title TextView and a
 * YouTubePlayerView, into typed fields. Inflation goes through the three-argument inflate. It
 * inflates without attaching, optionally adds the root to the parent, and hands it to bind. bind
 * resolves both children by id and throws if either is missing.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import us.tallerio.zus.R;

public final class TlWidgetVideoIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tlVideoTitle;

  /**
   * This view is found under R.id.tl_youtube_player_view, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private TlWidgetVideoIssueBinding(@NonNull LinearLayout rootView, @NonNull TextView tlVideoTitle,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.tlVideoTitle = tlVideoTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlWidgetVideoIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetVideoIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tl_widget_video_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetVideoIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as tl_video_title, then tl_youtube_player_view. id keeps the failing one when
    // the block is left by break.
    missingId: {
      id = R.id.tl_video_title;
      TextView tlVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlVideoTitle == null) {
        break missingId;
      }

      id = R.id.tl_youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, but only after both
      // children were found.
      return new TlWidgetVideoIssueBinding((LinearLayout) rootView, tlVideoTitle,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
