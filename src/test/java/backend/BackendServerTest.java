package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.account.User;
import app.receipt2.ReceiptSummary;
import com.tallerio.baseapplication.BaseApplication;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import us.tallerio.db.model.VehicleDO;
import us.tallerio.db.model.receipt.ReceiptDetailsResult;
import us.tallerio.zus.account.data.AccountApi;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.api.common.exception.ApiException;
import us.tallerio.zus.api.service.ReceiptService;
import us.tallerio.zus.app.data.VehicleApi;

/**
 * Signs up, signs in and adds a vehicle through the app's AccountApi and VehicleApi against the
 * backend stand-in, then keeps receipts through the app's ReceiptService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendServerTest.App.class)
public class BackendServerTest {

    public static class App extends BaseApplication {
        @Override
        protected Context getContext() {
            return this;
        }

        @Override
        protected void setContext(Context context) {
        }
    }

    @Before
    public void setUp() throws Exception {
        ApiConfig.INSTANCE.setRedirectUrl("http://127.0.0.1:" + BackendServer.start(0));
    }

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        ApiConfig.INSTANCE.emptyParseConfig();
        BackendServer.stop();
    }

    @Test
    public void signUpSignInAndAddAVehicle() {
        User user = AccountApi.INSTANCE.register("driver@mail.example", "secret1").blockingGet();
        assertEquals("driver@mail.example", user.email);
        assertNotNull(ApiConfig.INSTANCE.getParseSessionToken());

        ApiConfig.INSTANCE.emptyParseConfig();
        try {
            AccountApi.INSTANCE.login("driver@mail.example", "wrong").blockingGet();
            throw new AssertionError("a wrong password signed in");
        } catch (RuntimeException e) {
            assertEquals(641, ((ApiException) e.getCause()).getErrorCode());
        }
        assertNull(ApiConfig.INSTANCE.getParseSessionToken());
        assertEquals(user.id, AccountApi.INSTANCE.login("driver@mail.example", "secret1").blockingGet().id);
        assertEquals(user.id, ApiConfig.INSTANCE.getParseUserId());

        VehicleDO vehicle = new VehicleDO();
        vehicle.nickname = "Daily";
        vehicle.make = "Honda";
        vehicle.year = 2018;
        String vehicleId = VehicleApi.INSTANCE.add(vehicle).blockingGet().id;
        List<VehicleDO> vehicles = VehicleApi.INSTANCE.list().blockingGet();
        assertEquals(1, vehicles.size());
        assertEquals(vehicleId, vehicles.get(0).id);
        assertEquals("Daily", vehicles.get(0).nickname);

        for (double amount : new double[]{12.5, 30}) {
            ReceiptDetailsResult receipt = new ReceiptDetailsResult();
            receipt.setVehicleId(vehicleId);
            receipt.setReceiptType(1);
            receipt.setAmount(amount);
            assertNotNull(ReceiptService.INSTANCE.uploadReceipt(receipt).blockingGet().getId());
        }
        ReceiptSummary summary = ReceiptService.INSTANCE.receiptSummary(vehicleId, 0, Long.MAX_VALUE).blockingGet();
        assertEquals(42.5, summary.getTotalAmount(), 0.001);
        assertEquals(2, ReceiptService.INSTANCE.receiptList(vehicleId, 0, Long.MAX_VALUE, 1).blockingGet().getRowCount());
    }
}
