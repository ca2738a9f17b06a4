// Stand-in for EasyRefreshLayout 1.3 (com.ajguan.library): the footer view shown while loading more.
package com.ajguan.library;

import android.view.View;

public interface ILoadMoreView {

    void reset();

    void loading();

    void loadComplete();

    void loadFail();

    void loadNothing();

    View getCanClickFailView();
}
