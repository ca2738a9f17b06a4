// Stand-in for EasyRefreshLayout 1.3 (com.ajguan.library): the refresh and load-more listener the app's screens implement. The app pulls and
// loads through its own FixedEasyRefreshLayout, which takes these listeners; no screen uses the
// library's layout itself, so only its listener type stands here.
package com.ajguan.library;

public final class EasyRefreshLayout {

    private EasyRefreshLayout() {
    }

    public interface EasyEvent {

        void onRefreshing();

        void onLoadMore();
    }
}
