/*
 * Collects ConfigItem entries in call order through chained add calls and returns them as an array
 * or a list, for example to pass to a varargs config setter.
 */
package us.tallerio.zus.config.vehicle.data.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ConfigListBuilder {
    private List<ConfigItem> entries = new ArrayList<>();

    public ConfigListBuilder add(ConfigKey key, @Nullable Object value) {
        // Nothing is checked: a null value is kept, and adding the same key twice stores two
        // entries in order.
        entries.add(new ConfigItem(key, value));
        return this;
    }

    public ConfigItem[] toArray() {
        return entries.toArray(new ConfigItem[0]);
    }

    /**
     * Returns the builder's own list rather than a copy, so later add calls show up in it and
     * changes to it alter the builder; toArray, by contrast, hands back a separate array.
     */
    public List<ConfigItem> toList() {
        return entries;
    }
}
