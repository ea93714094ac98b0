package com.branozo.joytogether.testing;

import com.branozo.stub.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;

/**
 * A test class run against the backend's stand-in, started for the class and stopped after it (its ports are fixed);
 * each test begins as a user who agreed to the terms ({@link AppSession}).
 */
public abstract class ServerTest {
    protected static StubServer server;
    @Rule
    public final AppSession session = new AppSession();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
