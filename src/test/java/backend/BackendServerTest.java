package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.receipt2.ReceiptSummary;
import com.tallerio.baseapplication.BaseApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import us.tallerio.db.model.receipt.ReceiptDetailsResult;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.api.common.exception.ApiException;
import us.tallerio.zus.api.common.request.RequestBuilder2;
import us.tallerio.zus.api.service.ReceiptService;

/**
 * Signs up, signs in and adds a vehicle through the app's request layer against the backend
 * stand-in, then keeps receipts through the app's ReceiptService. AccountApi and VehicleApi make
 * the same calls; they wait on the app's models (User, ShippingAddress, VehicleDO) to compile.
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

    private static Map<?, ?> account(String path, String password) {
        return RequestBuilder2.post().url(path)
                .addParams("username", "driver@mail.example").addParams("password", password)
                .call(Map.class).blockingGet();
    }

    @Test
    public void signUpSignInAndAddAVehicle() {
        Map<?, ?> user = account("/auth/user/register", "secret1");
        assertEquals("driver@mail.example", user.get("email"));
        assertNotNull(ApiConfig.INSTANCE.getParseSessionToken());

        ApiConfig.INSTANCE.emptyParseConfig();
        try {
            account("/auth/user/login", "wrong");
            throw new AssertionError("a wrong password signed in");
        } catch (RuntimeException e) {
            assertEquals(641, ((ApiException) e.getCause()).getErrorCode());
        }
        assertNull(ApiConfig.INSTANCE.getParseSessionToken());
        assertEquals(user.get("id"), account("/auth/user/login", "secret1").get("id"));
        assertEquals(user.get("id"), ApiConfig.INSTANCE.getParseUserId());

        Map<String, Object> vehicle = new HashMap<>();
        vehicle.put("nickname", "Daily");
        vehicle.put("make", "Honda");
        vehicle.put("year", 2018);
        String vehicleId = (String) RequestBuilder2.post().url("https://api.service.example/api/v2/vehicle")
                .addBodyParam(vehicle).call(Map.class).blockingGet().get("id");
        List<Map> vehicles = RequestBuilder2.get().url("https://api.service.example/api/v2/vehicle/sync/list")
                .calls(Map.class).blockingGet();
        assertEquals(1, vehicles.size());
        assertEquals(vehicleId, vehicles.get(0).get("id"));
        assertEquals("Daily", vehicles.get(0).get("nickname"));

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
