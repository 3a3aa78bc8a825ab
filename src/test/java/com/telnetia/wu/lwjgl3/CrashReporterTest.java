/*
 * Starts a local HTTP receiver, points the crash reporter at it through the wu.servers property,
 * and checks that a crash report reaches it even though the error dialog then fails without a
 * screen.
 */
package com.telnetia.wu.lwjgl3;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.awt.HeadlessException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class CrashReporterTest {

    /** A crash before AppContext is built (a bad saved setting) is still posted to the receiver. */
    @Test
    void crashEarlyInTheStartIsPosted() throws Exception {
        CompletableFuture<String> received = new CompletableFuture<>();
        // Port 0 lets the system pick a free port, read back when the property is set.
        HttpServer receiver = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        receiver.createContext("/bugs/report.html", exchange -> {
            received.complete(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        receiver.start();
        // The property and the default time zone are saved so the finally block can put them back
        // for other tests.
        String servers = System.getProperty("wu.servers");
        TimeZone zone = TimeZone.getDefault();
        System.setProperty("wu.servers", "http://127.0.0.1:" + receiver.getAddress().getPort());
        System.setProperty("java.awt.headless", "true");
        try {
            // Without a screen the dialog throws; the report is on its way by then.
            assertThrows(HeadlessException.class, () -> new CrashReporter().uncaughtException(Thread.currentThread(),
                    new NumberFormatException("For input string: \"wide\"")));
            // Waits up to ten seconds for the posted body, which must carry the exception message.
            assertTrue(received.get(10, TimeUnit.SECONDS).contains("For input string: \"wide\""));
        } finally {
            receiver.stop(0);
            TimeZone.setDefault(zone);
            System.clearProperty("java.awt.headless");
            if (servers != null) System.setProperty("wu.servers", servers);
            else System.clearProperty("wu.servers");
        }
    }
}
