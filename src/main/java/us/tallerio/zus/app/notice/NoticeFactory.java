/*
 * Dagger factory that creates NoticePlayer by calling its no-argument constructor.
 */
package us.tallerio.zus.app.notice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Creates NoticePlayer instances for Dagger.
 */
@DaggerGenerated
public final class NoticeFactory implements Factory<NoticePlayer> {
    /**
     * Returns the one shared factory, created lazily by the holder class.
     */
    public static NoticeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NoticePlayer newInstance() {
        return new NoticePlayer();
    }

    /**
     * Builds a new NoticePlayer on each call; nothing is cached.
     */
    @Override
    public NoticePlayer get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final NoticeFactory INSTANCE = new NoticeFactory();
    }
}
