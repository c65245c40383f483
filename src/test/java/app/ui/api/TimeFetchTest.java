/*
 * Runs a local HTTP server that answers every path with a fixed JSON time and points
 * ApiClient.baseUrl at it. It then starts MainActivity online or offline and checks what the fetch
 * sent and logged. An online start must send exactly one GET /time carrying p1 and p2 and log an
 * error-level entry; an offline start sends nothing and logs none.
 */
package app.ui.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.congl.ascertai.MainActivity;
import com.congl.ascertai.MainActivityTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class TimeFetchTest {
    /**
     * The server's handler thread adds entries while the test thread reads them, hence a
     * concurrent list.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] body = "{\"time\":1765843200000}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Passing the exact body size sends the reply with a fixed Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set before any activity starts, so any ApiClient constructed afterwards targets this
        // server.
        ApiClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static void awaitTimeFetch(MainActivity activity) throws InterruptedException {
        // Polls every 100 ms for at most 100 rounds, about 10 seconds, then fails if the job is
        // still running.
        for (int i = 0; i < 100 && !activity.timeJob.isCompleted(); i++) {
            Thread.sleep(100);
        }
        assertTrue(activity.timeJob.isCompleted());
    }

    static boolean logged() {
        // True if any ERROR-level entry was logged under that tag; other levels do not count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StringDecoder.decode(""))) {
            if (item.type == Log.ERROR) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void onStartWithAConnectionTheServerTimeIsFetchedAndLogged() throws Exception {
        awaitTimeFetch(MainActivityTest.start(true));
        assertEquals(1, requests.size());
        assertTrue(requests.get(0).startsWith("/time?p1=") && requests.get(0).contains("&p2="));
        assertTrue(logged());
    }

    @Test
    public void onStartWithoutAConnectionNothingIsSent() throws Exception {
        awaitTimeFetch(MainActivityTest.start(false));
        assertEquals(0, requests.size());
        assertTrue(!logged());
    }
}
