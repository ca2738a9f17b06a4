/*
 * Binds the video card layout; inflate attaches its views directly into the given parent and then
 * binds that same parent as the root. bind looks up the YouTube button, the title text and the
 * YouTubePlayerView in that order. It builds the holder only when all three exist. The shared id
 * variable holds the id of the latest lookup, so the thrown NullPointerException names the first
 * view that was missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Objects;

import skin.support.widget.SkinCompatButton;

import us.tallerio.zus.R;

/**
 * A view binding class for the layout file {@code R.layout.widget_issue_detail_video_card}.
 * <p>
 * The binding instance provides direct access to the views in the layout.
 */
public final class WidgetIssueDetailVideoCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatButton goYoutubeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private WidgetIssueDetailVideoCardBinding(@NonNull View rootView,
      @NonNull SkinCompatButton goYoutubeButton, @NonNull TextView titleText,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.goYoutubeButton = goYoutubeButton;
    this.titleText = titleText;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIssueDetailVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent. Calling this twice on one parent adds the layout's
    // views to it twice.
    inflater.inflate(R.layout.widget_issue_detail_video_card, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetIssueDetailVideoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_go_youtube;
      SkinCompatButton goYoutubeButton = ViewBindings.findChildViewById(rootView, id);
      if (goYoutubeButton == null) {
        break missingId;
      }

      id = R.id.video_card_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new WidgetIssueDetailVideoCardBinding(rootView, goYoutubeButton, titleText,
          youtubePlayerView);
    }
    // getResourceName turns the id into its package:type/name form; for example, a missing title
    // gives a message ending in id/video_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
