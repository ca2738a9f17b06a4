// Stand-in for EasyRefreshLayout 1.3 (com.ajguan.library): the header view shown while pulling to refresh.
package com.ajguan.library;

public interface IRefreshHeader {

    void reset();

    void pull();

    void refreshing();

    void onPositionChange(float currentPos, float lastPos, float refreshPos, boolean isTouch, State state);

    void complete();
}
