package com.cysarex.libcommon.mvp;

import android.app.Activity;
import android.os.Looper;

import com.cysarex.ixlarex.App;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network layer as the models use it: BaseModel through OkGo and DialogCallback to its
 * BaseCallback, against a server on loopback that the app.server setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseModelTest {
    private HttpServer server;
    private String lastBody;
    private String reply;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastBody = exchange.getRequestURI().getPath() + "?" + read(exchange.getRequestBody());
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("app.server");
        server.stop(0);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static class Result implements BaseCallback<BaseResultInfo> {
        BaseResultInfo info;
        Throwable error;

        @Override
        public void onSuccess(BaseResultInfo info) {
            this.info = info;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        boolean done() {
            return info != null || error != null;
        }
    }

    private Result getCode(String json) throws InterruptedException {
        reply = json;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseModel model = new BaseModel();
        model.setContext(activity);
        Map<String, String> params = new HashMap<>();
        params.put("phone", "13800000000");
        Result result = new Result();
        model.getCode("http://sms-host.example/app/sendCode.do", params, result);
        for (long end = System.currentTimeMillis() + 10000; !result.done() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result;
    }

    @Test
    public void getCodePostsToTheSetServerAndParsesTheReply() throws Exception {
        assertSame(App.class, RuntimeEnvironment.getApplication().getClass());
        Result result = getCode("{\"status\":1,\"message\":\"验证码已发送\"}");
        assertNull(result.error);
        assertEquals("验证码已发送", result.info.getMessage());
        assertEquals("/app/sendCode.do?phone=13800000000", lastBody);
    }

    @Test
    public void aFailedStatusReachesOnErrorWithTheServersMessage() throws Exception {
        Result result = getCode("{\"status\":0,\"message\":\"手机号未注册\"}");
        assertNull(result.info);
        assertEquals("手机号未注册", result.error.getMessage());
        // status 3 asks for a charge: the message carries the marker that presenters strip
        Result charge = getCode("{\"status\":3,\"message\":\"余额不足\"}");
        assertTrue(charge.error.getMessage().startsWith("status3"));
    }
}
