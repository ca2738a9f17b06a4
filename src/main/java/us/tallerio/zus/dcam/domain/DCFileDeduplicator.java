/*
 * RxJava transformer that merges files sharing the same getUniqueTag into one entry. The first
 * file seen for a tag is kept and every later file with that tag is appended into it. The output
 * is the merged entries in HashMap iteration order, not input order.
 */
package us.tallerio.zus.dcam.domain;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.tallerio.zus.dcam.data.DCFileBO;

public class DCFileDeduplicator implements SingleTransformer<List<DCFileBO>, List<DCFileBO>> {

    private static List deduplicate(List<DCFileBO> fileBOS) throws Exception {
        HashMap<String, DCFileBO> dcFileBOMap = new HashMap<>();
        for (DCFileBO f : fileBOS) {
            String tag = f.getUniqueTag();
            if (dcFileBOMap.containsKey(tag)) {
                // This mutates the first object for the tag, so the caller's original instances
                // are changed.
                dcFileBOMap.get(tag).append(f);
            } else {
                dcFileBOMap.put(tag, f);
            }
        }

        // An empty input produces a new empty list.
        if (dcFileBOMap.isEmpty()) {
            return new ArrayList<>();
        }

        List<DCFileBO> fList = new ArrayList<>();
        for (String key : dcFileBOMap.keySet()) {
            fList.add(dcFileBOMap.get(key));
        }

        return fList;
    }

    public static DCFileDeduplicator create() {
        return new DCFileDeduplicator();
    }

    @Override
    public SingleSource<List<DCFileBO>> apply(Single<List<DCFileBO>> lSingle) {
        // Any exception thrown while merging reaches downstream as an error of the Single.
        return lSingle.map(DCFileDeduplicator::deduplicate);
    }
}
