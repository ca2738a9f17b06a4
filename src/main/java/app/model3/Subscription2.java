package app.model3;

import io.realm.RealmObject;
import io.realm.us_tallerio_db_model_subscription_SubscriptionDORealmProxyInterface;

/**
 * One subscription of the user as the server reports it: its type (mileage or battery), product
 * identifier, the platform it was bought on, and its start and end times in milliseconds.
 */
public class Subscription2 extends RealmObject implements us_tallerio_db_model_subscription_SubscriptionDORealmProxyInterface {

    public String identifier;
    public int status;
    public long startedAt;
    public long endedAt;
    public String type;
    public String productId;
    public String platform;
    public String fromPlatform;

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public long realmGet$startedAt() {
        return startedAt;
    }

    @Override
    public void realmSet$startedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public long realmGet$endedAt() {
        return endedAt;
    }

    @Override
    public void realmSet$endedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public String realmGet$platform() {
        return platform;
    }

    @Override
    public void realmSet$platform(String platform) {
        this.platform = platform;
    }

    @Override
    public String realmGet$fromPlatform() {
        return fromPlatform;
    }

    @Override
    public void realmSet$fromPlatform(String fromPlatform) {
        this.fromPlatform = fromPlatform;
    }
}
