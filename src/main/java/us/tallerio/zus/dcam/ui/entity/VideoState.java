/*
 * States a video can be in, with no behaviour of its own.
 */
package us.tallerio.zus.dcam.ui.entity;

public enum VideoState {
    IDLE,
    READY,
    LOADING,
    CALLED,
    PLAYING,
    PAUSE,
    COMPLETE,
    ERROR,
}
