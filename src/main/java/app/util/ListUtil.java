package app.util;

import java.util.List;

public class ListUtil {

    /**
     * True for null as well as for an empty list.
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

}
