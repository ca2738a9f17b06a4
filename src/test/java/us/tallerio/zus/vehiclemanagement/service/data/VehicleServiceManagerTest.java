package us.tallerio.zus.vehiclemanagement.service.data;

import static org.junit.Assert.assertEquals;

import db.model.ServiceReminderDO;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;

/** Service reminders falling due: a reminder with at most 5% of its interval left is due, one just serviced is not. */
@RunWith(RobolectricTestRunner.class)
public class VehicleServiceManagerTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static ServiceReminderDO reminder(String task, long daysSinceService) {
        ServiceReminderDO reminder = new ServiceReminderDO();
        reminder.setServiceTask(task);
        reminder.setIntervalMileage(8_046_720.0); // 5,000 miles
        reminder.setIntervalTime(12);
        reminder.setLastServiceDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysSinceService));
        reminder.setLastServiceOdometer(0.0);
        return reminder;
    }

    @Test
    public void onlyAReminderNearTheEndOfItsIntervalIsDue() throws Exception {
        Vehicle vehicle = Start.signIn();
        ServiceReminderDO overdue = reminder("Brake Fluid", 400);
        ServiceReminderDO nearlyDue = reminder("Tire Rotation", 350);
        ServiceReminderDO serviced = reminder("Cabin Air Filter", 30);

        List<ServiceReminderDO> due = vehicle.getVehicleDataManager().getVehicleServiceRepo()
                .checkMaintenanceServiceIssues(Arrays.asList(overdue, nearlyDue, serviced));
        assertEquals(Arrays.asList(overdue, nearlyDue), due);
    }
}
