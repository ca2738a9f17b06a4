package app.event;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.tool.PreferenceHelper;

/** A sync uploads the stored events and deletes them once the server has taken them. */
@RunWith(RobolectricTestRunner.class)
public class EventSyncerTest {

    private HttpServer server;

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        if (server != null) server.stop(0);
    }

    @Test
    public void eventsTheServerDidNotTakeStayStored() throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/event", exchange -> {
            byte[] reply = "{\"meta\":{\"code\":200,\"msg\":\"success\"},\"data\":false}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
            answered.countDown();
        });
        server.start();
        ApiConfig.INSTANCE.setRedirectUrl("http://127.0.0.1:" + server.getAddress().getPort());
        new PreferenceHelper().putLong("logged_app_active", System.currentTimeMillis());
        String id = EventDatabase.INSTANCE.saveEvent("user-1", "trip_start", null, System.currentTimeMillis()).blockingGet().getId();

        new EventSyncer().sync();

        assertTrue(answered.await(10, TimeUnit.SECONDS));
        for (int i = 0; i < 20 && stillStored(id); i++) {
            Thread.sleep(100);
        }
        assertTrue(stillStored(id));
    }

    private static boolean stillStored(String id) {
        return EventDatabase.INSTANCE.getEventList().blockingGet().stream().anyMatch(event -> id.equals(event.getId()));
    }
}
