/*
 * Declares the accessor pairs Realm uses to read and write a banner row. The row holds an image
 * and click target, a start/end time window, and display-tracking counters.
 */
package io.realm;

public interface BannerDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$clickUrl();
    public void realmSet$clickUrl(String value);
    /**
     * The start and end bounds are stored as long values alongside the long lastShowTime; the
     * units are not fixed by this interface.
     */
    public long realmGet$startedAt();
    public void realmSet$startedAt(long value);
    public long realmGet$endedAt();
    public void realmSet$endedAt(long value);
    /**
     * The shown flag, the counts and the last-show time form per-row display state, and callers
     * update this state through these setters.
     */
    public boolean realmGet$hasShown();
    public void realmSet$hasShown(boolean value);
    public int realmGet$showTime();
    public void realmSet$showTime(int value);
    public int realmGet$periodTime();
    public void realmSet$periodTime(int value);
    public long realmGet$lastShowTime();
    public void realmSet$lastShowTime(long value);
}
