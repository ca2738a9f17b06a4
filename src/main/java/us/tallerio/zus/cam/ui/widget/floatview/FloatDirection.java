/*
 * Source-only string constants that name how a floating view slides or fades as it is shown and
 * hidden.
 */
package us.tallerio.zus.cam.ui.widget.floatview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FloatDirection {

    String UP = "up";
    String DOWN = "down";
    String LEFT = "left";
    String RIGHT = "right";
    String ALPHA = "alpha";
}
