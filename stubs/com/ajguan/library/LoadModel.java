// Stand-in for EasyRefreshLayout 1.3 (com.ajguan.library): how loading more starts: never, or a
// few items before the end of the list.
package com.ajguan.library;

public enum LoadModel {
    NONE,
    ADVANCE_MODEL,
}
