/*
 * Declares a per-user store of VehicleConfigImpl settings keyed by user id. It offers one blocking
 * read, RxJava Single variants for reading and for writing ConfigItem varargs remotely or locally,
 * saving a whole UserConfig and switching mileage on or off.
 */
package us.tallerio.zus.config.user.data;

import androidx.annotation.NonNull;

import app.account.UserConfig;

import config3.VehicleConfigImpl;

import io.reactivex.Single;

import us.tallerio.zus.config.vehicle.data.model.ConfigItem;

public interface UserConfigRepository {

    VehicleConfigImpl getUserConfig(String userId);

    void clear(@NonNull String userId);

    /**
     * Varargs let callers pass zero items, single items, or an array such as
     * ConfigListBuilder.toArray().
     */
    Single<VehicleConfigImpl> setUserConfig(String userId, ConfigItem... items);

    Single<VehicleConfigImpl> setLocalUserConfig(String userId, ConfigItem... items);

    Single<VehicleConfigImpl> getUserConfigAsync(String userId);

    Single<VehicleConfigImpl> saveConfig(String userId, UserConfig config);

    Single<Boolean> enableMileage(String userId);

    Single<Boolean> disableMileage(String userId);
}
