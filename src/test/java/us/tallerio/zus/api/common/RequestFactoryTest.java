package us.tallerio.zus.api.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tallerio.baseapplication.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import model.code.AccessCode;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import us.tallerio.zus.api.common.exception.ApiException;
import us.tallerio.zus.api.service.RedeemCodeService;

/** A service's request goes through RequestFactory and ApiClient to the server ApiConfig names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestFactoryTest.App.class)
public class RequestFactoryTest {

    public static class App extends BaseApplication {
        @Override
        protected Context getContext() {
            return this;
        }

        @Override
        protected void setContext(Context context) {
        }
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        ApiConfig.INSTANCE.setRedirectUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        ApiConfig.INSTANCE.setGeneralErrorHandler(null);
        server.shutdown();
    }

    @Test
    public void replyDataIsMappedAndTheSessionKept() throws Exception {
        server.enqueue(new MockResponse()
                .setHeader("X-Parse-Session-Token", "token-1")
                .setBody("{\"meta\":{\"code\":200,\"msg\":\"ok\"},"
                        + "\"data\":[{\"code\":\"GIFT1\",\"codeStatus\":1,\"serviceTime\":3}]}"));

        List<AccessCode> codes = RedeemCodeService.INSTANCE.list().blockingGet();

        assertEquals(1, codes.size());
        assertEquals("GIFT1", codes.get(0).getCode());
        assertTrue(codes.get(0).isUsed());
        assertEquals(3, codes.get(0).getServiceTime());
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/api/v1/rc/list", request.getPath());
        assertEquals("api.example", request.getHeader("Host"));
        assertEquals(40, request.getHeader("X-Signature").length());
        assertEquals("token-1", ApiConfig.INSTANCE.getParseSessionToken());
    }

    @Test
    public void errorReplyReachesTheErrorHandlerAndTheCaller() throws Exception {
        List<ApiException> seen = new ArrayList<>();
        ApiConfig.INSTANCE.setGeneralErrorHandler(seen::add);
        server.enqueue(new MockResponse().setBody("{\"meta\":{\"code\":401,\"msg\":\"login first\"}}"));

        Throwable error = RedeemCodeService.INSTANCE.bindRedeemCode("GIFT2").test().await().errors().get(0);

        assertTrue(String.valueOf(error), error instanceof ApiException);
        assertEquals(401, ((ApiException) error).getErrorCode());
        assertEquals("login first", ((ApiException) error).getErrorMsg());
        assertTrue(ErrorHandler.isNeedLogin(error));
        assertEquals(1, seen.size());
        assertSame(error, seen.get(0));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("{\"code\":\"GIFT2\"}", request.getBody().readUtf8());
        assertNotNull(request.getHeader("X-Track-Id"));
    }
}
