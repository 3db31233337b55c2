package collector;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the crash collector server: takes the POST to /api/v1/bugcollect.php on 127.0.0.1,
 * decodes its report field (data, or b_info) from Base64 into a file report-N in a folder, and
 * answers 200; a request without a report gets 400.
 */
public class CrashCollector {
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AtomicInteger reports = new AtomicInteger();
        server.createContext("/api/v1/bugcollect.php", exchange -> {
            Map<String, String> fields = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] nameValue = pair.split("=", 2);
                if (nameValue.length == 2) {
                    fields.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
                }
            }
            String report = fields.containsKey("data") ? fields.get("data") : fields.get("b_info");
            int status = 400;
            if ("POST".equals(exchange.getRequestMethod()) && report != null) {
                File reportFile = new File(folder, "report-" + reports.incrementAndGet());
                Files.write(reportFile.toPath(), Base64.getMimeDecoder().decode(report));
                status = 200;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 80);
    }
}
