/*
 * A video view that loads a clip from a URL string or from a raw resource and prepares it
 * asynchronously. Once the player is ready, it starts playback with center-crop scaling. The three
 * play methods differ only in their source and in whether playback loops.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.RawRes;

import java.io.IOException;

import timber.log.Timber;

import us.tallerio.ui.scalablevideoview.ScalableType;
import us.tallerio.ui.scalablevideoview.ScalableVideoView;

public class ZusVideoView extends ScalableVideoView {

    /**
     * A single method reference is shared by every play call, so each preparation ends in
     * onVideoPrepared.
     */
    private final MediaPlayer.OnPreparedListener preparedListener = this::onVideoPrepared;

    public ZusVideoView(Context context) {
        super(context);
        setupListener();
    }

    public ZusVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListener();

    }

    public ZusVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupListener();

    }

    private void setupListener() {
    }

    private void onVideoPrepared(MediaPlayer mp) {
        start();
        setScalableType(ScalableType.CENTER_CROP);
        // Requests a redraw so that the new scaling shows on screen.
        postInvalidate();
    }

    public void vvPlayVideo(String videoUrl) {
        try {
            setDataSource(getContext(), Uri.parse(videoUrl));
            setLooping(true);
            prepareAsync(preparedListener);
        } catch (IOException e) {
            Timber.e(e, "vvPlayVideo url");
        }
    }

    public void vvPlayVideo(@RawRes int rawId) {
        try {
            setRawData(rawId);
            setLooping(true);
            prepareAsync(preparedListener);
        } catch (IOException e) {
            Timber.e(e, "vvPlayVideo raw");
        }
    }

    public void PlayVideoOnce(@RawRes int rawId) {
        try {
            setRawData(rawId);
            // With looping off, the clip stops after a single pass.
            setLooping(false);
            prepareAsync(preparedListener);
        } catch (IOException e) {
            Timber.e(e, "vvPlayVideo raw");
        }
    }
}
