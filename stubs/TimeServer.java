// Stand-in for the app's time server, which can't be had here: a plain JDK HTTP server on this machine that
// answers GET /time (whatever its query) with the time of this machine's clock when asked, as JSON
// {"time": <milliseconds since the epoch>}, the TimeResponse that ApiClient reads.
// Start: java stubs/TimeServer.java [port]   (port 8090 by default, where ApiClient.baseUrl points)

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class TimeServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/time", exchange -> {
            byte[] body = ("{\"time\":" + System.currentTimeMillis() + "}").getBytes(StandardCharsets.UTF_8);
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + new String(body, StandardCharsets.UTF_8));
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("time server on http://127.0.0.1:" + port + "/");
    }
}
