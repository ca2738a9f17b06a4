package us.tallerio.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.User;
import io.realm.RealmList;
import us.tallerio.db.model.Odometer;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.zus.app.data.VehicleStore;

/**
 * The app keeps its user and vehicles in the default Realm, which the Application configures:
 * stores write through RealmFacade, read back detached copies by query, and a second save with the
 * same primary key updates the stored object.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmFacadeTest {

    private static User user(String id, String firstName) {
        User user = new User();
        user.id = id;
        user.firstName = firstName;
        user.email = id + "@example.com";
        return user;
    }

    private static VehicleDO vehicle(String id, String nickname, long... readings) {
        VehicleDO vehicle = new VehicleDO();
        vehicle.id = id;
        vehicle.nickname = nickname;
        vehicle.vin = "VIN-" + id;
        vehicle.odometers = new RealmList<>();
        for (long value : readings) {
            Odometer odometer = new Odometer();
            odometer.value = value;
            vehicle.odometers.add(odometer);
        }
        return vehicle;
    }

    @Test
    public void savesAndReadsBackTheUserAndVehicles() {
        RealmFacade.insertOrUpdate(user("u1", "Ann")).blockingGet();
        RealmFacade.insertOrUpdate(user("u1", "Anna")).blockingGet();
        List<User> users = RealmFacade.query(User.class).equalTo("email", "u1@example.com").findAll().blockingGet();
        assertEquals(1, users.size());
        assertEquals("Anna", users.get(0).firstName);

        VehicleStore vehicles = new VehicleStore();
        vehicles.add(vehicle("v1", "Red", 1200, 1500)).blockingGet();
        vehicles.add(vehicle("v2", "Blue")).blockingGet();
        vehicles.add(vehicle("v1", "Red car", 1800)).blockingGet();

        VehicleDO stored = RealmFacade.query(VehicleDO.class).equalTo("vin", "VIN-v1").findFirst().blockingGet();
        assertEquals("Red car", stored.nickname);
        assertEquals(1, stored.odometers.size());
        assertEquals(1800, stored.odometers.get(0).value);
        // What a query hands out is a copy: changing it changes nothing stored.
        assertFalse(stored.isManaged());
        stored.nickname = "changed";
        assertEquals("Red car", RealmFacade.query(VehicleDO.class).equalTo("id", "v1").findFirst().blockingGet().nickname);

        List<VehicleDO> all = RealmFacade.query(VehicleDO.class).descending("id").findAll().blockingGet();
        assertEquals(2, all.size());
        assertEquals("v2", all.get(0).id);

        vehicles.remove("v2").blockingAwait();
        assertNull(RealmFacade.query(VehicleDO.class).equalTo("id", "v2").findFirst().blockingGet());
    }

    @Test
    public void aConditionWithoutAValueLeavesTheOtherConditionsInForce() {
        VehicleStore vehicles = new VehicleStore();
        vehicles.add(vehicle("v3", "Green")).blockingGet();
        vehicles.add(vehicle("v4", null)).blockingGet();

        RealmFacade.query(VehicleDO.class).equalTo("nickname", null).equalTo("id", "v4").deleteAll().blockingAwait();
        assertNull(RealmFacade.query(VehicleDO.class).equalTo("id", "v4").findFirst().blockingGet());
        assertEquals(1, RealmFacade.query(VehicleDO.class).equalTo("nickname", "Green").findAll().blockingGet().size());
    }

    @Test
    public void aFailedOperationStoresNothing() {
        Throwable error = RealmFacade.completable(realm -> {
            realm.insertOrUpdate(user("u2", "Bo"));
            throw new IllegalStateException("failed half way");
        }).blockingGet();
        assertTrue(error instanceof IllegalStateException);
        assertTrue(RealmFacade.query(User.class).equalTo("id", "u2").findAll().blockingGet().isEmpty());
    }
}
