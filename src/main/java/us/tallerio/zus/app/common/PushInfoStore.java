/*
 * Keeps a list of PushBean messages, saved as one JSON string in a preference file and loaded once
 * when the lazily created singleton is built. push, delete and getLastest read or change the
 * in-memory list and then write the whole list back, so the stored copy follows memory after each
 * call. A missing or unparsable JSON value starts the list empty.
 */
package us.tallerio.zus.app.common;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ads.source.PushBean;
import us.tallerio.zus.app.tool.PreferenceHelper;
import us.tallerio.zus.util.GsonHolder;

public class PushInfoStore {

    private static final String FILE_NAME           = "FILE_NAME_COMMON_PUSH";
    private static final String PUSH_INFO_KEY       = "PUSH_INFO";
    private static       PushInfoStore instance     = null;
    private              List<PushBean> pushInfoList;
    private final PreferenceHelper preferences;

    private PushInfoStore() {

        preferences = new PreferenceHelper(FILE_NAME);
        loadPushInfo();

    }

    private void loadPushInfo() {
        String jsonStr = preferences.obtainString(PUSH_INFO_KEY);
        // An empty or absent value gives an empty list. A JsonSyntaxException does the same, and
        // the stored text stays as it is until the next write replaces it.
        if (TextUtils.isEmpty(jsonStr)) {
            pushInfoList = new ArrayList<>();
        } else {
            try {
                pushInfoList = GsonHolder.getGson().fromJson(jsonStr,
                        new TypeToken<ArrayList<PushBean>>() {}.getType());
            } catch (JsonSyntaxException e) {
                pushInfoList = new ArrayList<>();
            }
        }
    }

    private void persistPushInfo() {
        synchronized (pushInfoList) {
            preferences.putString(PUSH_INFO_KEY, GsonHolder.getGson().toJson(pushInfoList));
        }
    }

    public static PushInfoStore getInstance() {
        if (instance == null) {
            instance = new PushInfoStore();
        }
        return instance;
    }

    public void delete(PushBean pushBean) {
        // Removes the first element equal to pushBean according to PushBean.equals. If none
        // matches, the list is unchanged but is still written back.
        pushInfoList.remove(pushBean);
        persistPushInfo();
    }

    public PushBean getLastest() {
        if (hasNext()) {
            // Returns the newest entry (the last one appended) without removing it, so repeated
            // calls return the same message until it is deleted. Returns null when the list is
            // empty.
            PushBean pushBean = pushInfoList.get(pushInfoList.size() - 1);
            persistPushInfo();
            return pushBean;
        }
        return null;
    }

    public boolean hasNext() {
        // True when at least one message is stored.
        return pushInfoList.size() > 0;
    }

    public void push(PushBean pushBean) {
        pushInfoList.add(pushBean);
        persistPushInfo();
    }
}
