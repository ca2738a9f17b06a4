// Stand-in for skin-support 4.0 (skin.support): sets the skin up for the app, holds the layout
// hooks, and loads a skin built into the app's own resources (strategy 1: each resource "x" has
// its skinned form "x_<skin>"), remembering the choice.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;
import skin.support.app.SkinWrapper;
import skin.support.utils.SkinPreference;

public final class SkinCompatManager {

    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private static volatile SkinCompatManager sInstance;

    private final Context appContext;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final List<SkinWrapper> wrappers = new ArrayList<>();

    private SkinCompatManager(Context context) {
        appContext = context.getApplicationContext();
        SkinPreference.init(appContext);
    }

    public static SkinCompatManager init(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager(context);
                }
            }
        }
        return sInstance;
    }

    /** Sets up the skin for the app; activities skin their views through SkinAppCompatDelegateImpl. */
    public static SkinCompatManager withoutActivity(Application application) {
        return init(application);
    }

    /** Null until init or withoutActivity has run. */
    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    public Context getContext() {
        return appContext;
    }

    /** An inflater that is also a SkinWrapper wraps the contexts too. */
    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        if (inflater instanceof SkinWrapper) {
            wrappers.add((SkinWrapper) inflater);
        }
        inflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return inflaters;
    }

    public List<SkinWrapper> getWrappers() {
        return wrappers;
    }

    /**
     * Switches to the skin: "" is the default resources. Views built afterwards resolve their
     * resources through it; the listener hears of the result on the main thread.
     */
    public void loadSkin(String skinName, final SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        final String name = skinName == null ? "" : skinName;
        Handler main = new Handler(Looper.getMainLooper());
        if (!name.isEmpty() && strategy != SKIN_LOADER_STRATEGY_BUILD_IN) {
            if (listener != null) {
                main.post(() -> listener.onFailed("skin strategy " + strategy + " is not supported"));
            }
            return;
        }
        SkinPreference.getInstance().setSkin(name, name.isEmpty() ? SKIN_LOADER_STRATEGY_NONE : strategy);
        if (listener != null) {
            main.post(listener::onSuccess);
        }
    }
}
