package us.tallerio.zus.mine.data;

import android.util.SparseArray;

/**
 * The storage sizes a user may share for mining, in MB, one per mark of the storage seek bar
 * (progress 0 to 100, the first level at 0 and the last at 100).
 */
public enum StorageVolume {
    LEVEL1(1024, "1G"),
    LEVEL2(2 * 1024, "2G"),
    LEVEL3(5 * 1024, "5G"),
    LEVEL4(10 * 1024, "10G"),
    LEVEL5(20 * 1024, "20G");

    private static final float MAX_PROGRESS = 100f;

    private final long size;
    private final String label;

    StorageVolume(long size, String label) {
        this.size = size;
        this.label = label;
    }

    public long getSize() {
        return size;
    }

    /**
     * The level nearest a progress, e.g. 30 gives LEVEL2 (2048).
     */
    public static int getSizeByProgress(float progress) {
        StorageVolume[] levels = values();
        int index = Math.round(progress * (levels.length - 1) / MAX_PROGRESS);
        return (int) levels[Math.max(0, Math.min(levels.length - 1, index))].size;
    }

    /**
     * The mark of the largest level not above the size; a size under LEVEL1 gives its mark, 0.
     */
    public static float getProgressBySize(long size) {
        StorageVolume[] levels = values();
        int index = 0;
        for (int i = 0; i < levels.length; i++) {
            if (levels[i].size <= size) {
                index = i;
            }
        }
        return index * MAX_PROGRESS / (levels.length - 1);
    }

    /**
     * The seek bar's section texts: each level's label at its mark.
     */
    public static SparseArray<String> convert(SparseArray<String> array) {
        array.clear();
        StorageVolume[] levels = values();
        for (int i = 0; i < levels.length; i++) {
            array.put(i, levels[i].label);
        }
        return array;
    }
}
