// Stand-in for Zendesk java-common (com.zendesk.util): null-safe equality.
package com.zendesk.util;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
