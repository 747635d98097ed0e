package com.garbeno.abssstations;

import com.garbeno.abssstations.manager.http.APIConstants;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import radioapi.RadioApiServer;

/**
 * The stand-in API server on this machine, started once for the test JVM on the port and data file
 * the build gives (all tests share one Robolectric sandbox, so this static is shared too).
 */
public final class TestServer {

    /**
     * Both live for the whole JVM, and a restart with a new key replaces them together.
     */
    private static RadioApiServer server;
    private static String serverKey;

    /** The server that takes the app's own key. */
    public static RadioApiServer get() {
        return withKey(APIConstants.API_KEY);
    }

    /** The server taking the given key, on the same port; a running one with another key stops. */
    public static synchronized RadioApiServer withKey(String apiKey) {
        // The same key reuses the running server, so each test's get() in setup does not restart
        // it.
        if (server != null && apiKey.equals(serverKey)) {
            return server;
        }
        if (server != null) {
            // Stopped first, because the new server binds the same port.
            server.stop();
        }
        server = start(apiKey);
        serverKey = apiKey;
        return server;
    }

    private static RadioApiServer start(String apiKey) {
        // Needs both "radio.api.data" and "radio.api.port". Files are served from the "files"
        // folder next to the data file.
        Path data = Paths.get(System.getProperty("radio.api.data"));
        RadioApiServer started = new RadioApiServer(Integer.getInteger("radio.api.port"), data,
                data.resolveSibling("files"), apiKey);
        try {
            started.start();
        } catch (IOException e) {
            // A failed start, such as a busy port, surfaces unchecked and fails the calling test.
            throw new IllegalStateException(e);
        }
        return started;
    }
}
