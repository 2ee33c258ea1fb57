package backend.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's portal backend (login, doctor registration, activation codes and session
 * validation), which can't be had here. It runs on this machine and refuses every request in the
 * forms the app reads: login answers 401, registration answers 403 with a RegisterDoctorError
 * body, an activation code sent to /sessions answers 200 with the ActivationResponse status
 * wrongCode and no tokenId (it knows no code, so it never answers activated), session validation
 * answers 409 with a ValidationErrorResponseModel body. It grants no session, ever. The bodies of
 * the activation-code requests are kept, in order, for {@link #sessionRequests()}.
 * <p>
 * {@link #start()} serves on a free loopback port and points the app at it through the system
 * property "rc.backend.url" that AppConfigHelper reads.
 */
public final class RefusingBackend {
    public static final String REGISTRATION_REFUSED = "Registration is not available: this backend grants no accounts.";
    public static final String SESSION_REFUSED = "This backend accepts no session.";

    private static final List<String> SESSION_REQUESTS = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    private RefusingBackend() {
    }

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/api/v1/authentication/login", exchange -> answer(exchange, 401, ""));
            server.createContext("/api/v1/doctor", exchange -> answer(exchange, 403,
                    "{\"errorId\":1,\"message\":\"" + REGISTRATION_REFUSED + "\"}"));
            server.createContext("/api/v1/sessions", exchange -> {
                SESSION_REQUESTS.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                answer(exchange, 200, "{\"status\":\"wrongCode\"}");
            });
            server.createContext("/api/v1/Activation/", exchange -> answer(exchange, 409,
                    "{\"reasonCode\":\"CUSTOM\",\"reason\":\"" + SESSION_REFUSED + "\"}"));
            server.start();
        }
        String url = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        System.setProperty("rc.backend.url", url);
        return url;
    }

    /**
     * The bodies of the activation-code requests received so far, oldest first.
     */
    public static List<String> sessionRequests() {
        return SESSION_REQUESTS;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
