/*
 * Checks that the play-info request asks each default host in turn over HTTPS and falls back when
 * one fails. Each test points the static host list c.a_4 at local ports, starts the request
 * through a.a(), and blocks on a latch until the callback reports an answer or a failure. The
 * HTTPS server and the process-wide default socket factory share one generated certificate, so the
 * client's handshake succeeds. Both the static host list and the default factory are global state,
 * so setUp saves them and tearDown puts them back for later tests.
 */
package com.tencent.liteav.txcvodplayer.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.rtmp.TXPlayInfoParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/** Job 34: the play-info request goes over HTTPS to each host in turn until one answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayCgiRequestTaskTest {
    private final MockWebServer server = new MockWebServer();
    private String[] defaultHosts;
    private SSLSocketFactory defaultSocketFactory;

    @Before
    public void setUp() {
        // c.a_4 is static, so a test's host list would otherwise leak into later tests.
        defaultHosts = c.a_4;
        defaultSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // a certificate for localhost that the server shows and, in this test only, the client trusts
        HeldCertificate localhost = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        // The server presents the localhost certificate; the subject alternative name lets the
        // default hostname check pass for "localhost".
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(localhost).build().sslSocketFactory(), false);
        // Every HttpsURLConnection made after this line trusts only the test certificate, until
        // tearDown restores the saved factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(localhost.certificate()).build().sslSocketFactory());
    }

    @After
    public void tearDown() throws IOException {
        c.a_4 = defaultHosts;
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSocketFactory);
        server.shutdown();
    }

    @Test
    public void nextHostAnswersAfterTheFirstFails() throws Exception {
        server.enqueue(new MockResponse().setHeader("X-Play-Info", "v4").setBody("{\"version\":4,\"media\":{}}"));
        server.start();
        // The first host refuses the connection, so a pass shows the request moved on to the
        // second.
        c.a_4 = new String[]{"localhost:" + closedPort(), "localhost:" + server.getPort()};

        Answer answer = request(new TXPlayInfoParams(1500000001, "5285890800000000001", "psign-1"));

        // The expected body carries a trailing newline that the enqueued body does not have.
        assertEquals("{\"version\":4,\"media\":{}}\n", answer.body);
        assertEquals("v4", answer.headers.get("X-Play-Info"));
        RecordedRequest sent = server.takeRequest();
        assertEquals("GET", sent.getMethod());
        // Only the fixed start and end of the path are checked, because the overlay key between
        // them is not fixed.
        assertTrue(sent.getPath(), sent.getPath().startsWith(
                "/getplayinfo/v4/1500000001/5285890800000000001?subversion=1&psign=psign-1&cipheredOverlayKey="));
        assertTrue(sent.getPath(), sent.getPath().endsWith("&keyId=1"));
    }

    @Test
    public void failsAfterTheLastHost() throws Exception {
        c.a_4 = new String[]{"localhost:" + closedPort()};

        // psign is null here; with the only host closed, the failure callback is expected.
        Answer answer = request(new TXPlayInfoParams(1500000001, "5285890800000000001", null));

        assertTrue(answer.failed);
        assertNull(answer.body);
    }

    /**
     * Binds an ephemeral port and closes it again, so a connection to that port should be refused.
     */
    private static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** asks as the player does and waits for the callback */
    private static Answer request(TXPlayInfoParams params) throws InterruptedException {
        Answer answer = new Answer();
        new a().a(params, answer);
        // The callback runs on another thread. The latch's await makes its plain field writes
        // visible here, and it fails the test if no callback arrives within 30 seconds.
        assertTrue("no callback", answer.done.await(30, TimeUnit.SECONDS));
        return answer;
    }

    /**
     * Each callback counts down once, so the first callback releases the waiting test.
     */
    private static final class Answer implements a.b {
        final CountDownLatch done = new CountDownLatch(1);
        boolean failed;
        String body;
        Map<?, ?> headers;

        @Override
        public void a() {
            failed = true;
            done.countDown();
        }

        @Override
        public void a(String body, Map headers) {
            this.body = body;
            this.headers = headers;
            done.countDown();
        }
    }
}
