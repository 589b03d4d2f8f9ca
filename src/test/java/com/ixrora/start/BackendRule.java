package com.ixrora.start;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import org.junit.rules.ExternalResource;
import server.BackendServer;

/**
 * A job test's backend: the stand-in on its own free port, with the app pointed at it for the test. Robolectric
 * creates the application before a test's rules run, so a test class that uses it as a @Rule carries
 * @LazyApplication(ON) (or uses it as a @ClassRule): the app then builds its API client on the stand-in's address.
 */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(BackendServer.defaultDataDir());
        System.setProperty(BackendServer.SETTING, server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(BackendServer.SETTING);
        try {
            server.stop();
        } catch (java.io.IOException ignored) {
            // the port is freed with the process
        }
    }

    /**
     * Restarts the stand-in, before the app starts, on a copy of its data in which a route of data/api/{file} (the first
     * key, then any member of its "@by" choices) gives that answer.
     */
    public void answer(String file, String answer, String... keys) throws IOException {
        server.stop();
        Path data = dataCopy();
        Path routes = data.resolve("api/" + file);
        JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(routes), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject at = all;
        for (int i = 0; i < keys.length - 1; i++) at = at.getAsJsonObject(keys[i]);
        at.add(keys[keys.length - 1], JsonParser.parseString(answer));
        Files.write(routes, all.toString().getBytes(StandardCharsets.UTF_8));
        server = BackendServer.start(data.toFile());
        System.setProperty(BackendServer.SETTING, server.baseUrl());
    }

    /** A copy of the stand-in's data, for a test that changes an answer. */
    public static Path dataCopy() throws IOException {
        Path data = Files.createTempDirectory("backend");
        try (Stream<Path> files = Files.walk(BackendServer.defaultDataDir().toPath())) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(BackendServer.defaultDataDir().toPath().relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to); else Files.copy(f, to);
            }
        }
        return data;
    }
}
