/*
 * Resizes a camera view and its container between a full-screen landscape layout and a normal
 * portrait layout, keeping the picture at a 1280:720 (16:9) ratio. The constructor adds the camera
 * view to the given parent. enterFullScreen and exitFullScreen then ask RotationSettings to switch
 * mode and read the matching window size. Each fits a 16:9 box into that size with getViewDisplay
 * and applies it to both views. The mode field records the last switch; it starts as NONE, and
 * resetMode returns it there.
 */
package us.tallerio.zus.cam.domain;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FullScreenController {
    private static final float referenceWidth = 1280;
    private static final float referenceHeight = 720;
    private static final float aspectRatio = referenceWidth / referenceHeight;

    private Context context;
    private View cameraView;
    private View containerView;
    private boolean allowFullScreen = true;
    private Mode mode = Mode.NONE;

    public FullScreenController(Context context, View cameraView, View containerView, ViewGroup parentView) {
        this.context = context;
        this.cameraView = cameraView;
        this.containerView = containerView;
        parentView.addView(cameraView);
    }

    public void enterFullScreen() {
        RotationSettings.enterFullScreen(context);
        mode = Mode.FULLSCREEN;

        Pair<Integer, Integer> displayLandscape = RotationSettings.getViewDisplayLandscape(context);
        Pair<Integer, Integer> display = getViewDisplay(displayLandscape);

        // The cast requires the camera view's parent to supply FrameLayout.LayoutParams; other
        // parent types throw ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraView.getLayoutParams();
        layoutParams.width = display.first;
        layoutParams.height = display.second;
        layoutParams.gravity = Gravity.CENTER;
        cameraView.setLayoutParams(layoutParams);
        // The container takes the same size as the camera view, so it wraps the picture without
        // extra space.
        resizeContainer(display.first, display.second);
    }

    public void exitFullScreen() {
        RotationSettings.exitFullScreen(context);
        mode = Mode.NORMAL;

        Pair<Integer, Integer> displayPortrait = RotationSettings.getViewDisplayPortrait(context);
        Pair<Integer, Integer> display = getViewDisplay(displayPortrait);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraView.getLayoutParams();
        layoutParams.width = display.first;
        layoutParams.height = display.second;
        layoutParams.gravity = Gravity.CENTER;
        cameraView.setLayoutParams(layoutParams);
        resizeContainer(display.first, display.second);
    }

    private void resizeContainer(int width, int height) {
        ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        containerView.setLayoutParams(layoutParams);
    }

    /**
     * Fits the largest 16:9 box into the window: a 1080x1920 window gives 1080x607 (607.5
     * truncated), and a 2340x1080 window gives 1920x1080.
     */
    public static Pair<Integer, Integer> getViewDisplay(Pair<Integer, Integer> displayWindow) {
        float windowWidth = displayWindow.first;
        float windowHeight = displayWindow.second;
        float w, h;
        if (windowWidth / windowHeight <= aspectRatio) {
            // too wide for window
            w = windowWidth;
            h = windowWidth / aspectRatio;
        } else {
            // too tall for window
            h = windowHeight;
            w = windowHeight * aspectRatio;
        }
        return new Pair<>((int) w, (int) h);
    }

    public void setAllowFullScreen(boolean allowFullScreen) {
        // Only stored and reported by isAllowFullScreen; enterFullScreen does not check it.
        this.allowFullScreen = allowFullScreen;
    }

    public boolean isAllowFullScreen() {
        return allowFullScreen;
    }

    public boolean isModeFullScreen() {
        return mode == Mode.FULLSCREEN;
    }

    public boolean isModeNormal() {
        return mode == Mode.NORMAL;
    }

    public void resetMode() {
        mode = Mode.NONE;
    }

    public enum Mode {
        NONE,
        FULLSCREEN,
        NORMAL,
    }

}
