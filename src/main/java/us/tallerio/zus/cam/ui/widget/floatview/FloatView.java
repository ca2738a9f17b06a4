/*
 * Contract for a view that animates in and out, with sticky always-hidden and always-shown
 * overrides and a direct shown-flag setter.
 */
package us.tallerio.zus.cam.ui.widget.floatview;

import android.view.View;

public interface FloatView {

    String getDirection();

    View getAttachedView();

    void show();

    void hide();

    void toggleAlwaysHide(boolean toggle);

    void toggleAlwaysShow(boolean toggle);

    void toggleShown(boolean toggle);
}
