/*
 * Accessor pairs for a rating rule's three persisted fields; priority is a required int column,
 * and the other two are nullable Strings.
 */
package io.realm;

public interface us_tallerio_db_model_rating_RatingRuleDORealmProxyInterface {
    public int realmGet$priority();
    public void realmSet$priority(int priority);
    public String realmGet$deviceType();
    public void realmSet$deviceType(String deviceType);
    public String realmGet$commentUrl();
    public void realmSet$commentUrl(String commentUrl);
}
