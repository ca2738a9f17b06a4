package us.tallerio.ui.scalablevideoview;

/**
 * How ScalableVideoView fits the video into the view.
 */
public enum ScalableType {
    /** Fills the view, keeping the video's aspect ratio; what overflows is cut off evenly. */
    CENTER_CROP
}
