// Stand-in for EasyRefreshLayout 1.3 (com.ajguan.library): the states of a pull to refresh.
package com.ajguan.library;

public enum State {
    RESET,
    PULL,
    REFRESHING,
    COMPLETE,
}
