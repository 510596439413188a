/*
 * Starts a JDK HttpServer on a free loopback port to act as the passport API. The
 * cosmicapp_authconfig system property is pointed at it, and CosmicAppPassportAuthication is run
 * through PluginRunner, which reports handled, succeed, userType and userFlag as JSON. The
 * validation endpoint accepts only auth code "good" with client secret "s3" and returns token
 * "tok" and uid "u-42". Any other path returns a phone number for that token, or an empty phone
 * once the base url contains "nophone". The tests cover sign-in by phone, the uid fallback, a bad
 * code, a missing code and the precedence of the tenant-prefixed config. Each test ends by
 * stopping the server and clearing all three system properties.
 */
package kd.aimp.cmapp.sdk.sso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import example.PluginRunner;

/** Plays the passport API with a small server on 127.0.0.1 that answers from what it is sent. */
class CosmicAppPassportAuthicationTest {

    private HttpServer server;
    private String url;

    @BeforeEach
    void start() throws IOException {
        // Port 0 lets the system choose a free port. The real port is read into url only after
        // start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String path = exchange.getRequestURI().getPath();
            String body;
            if (path.endsWith("/auth_code/validation")) {
                // Both the code and the client secret must appear in the query string for the
                // validation call to succeed.
                body = query.contains("auth_code=good") && query.contains("client_secret=s3")
                        ? "{\"errcode\":0,\"data\":{\"access_token\":\"tok\",\"uid\":\"u-42\"}}"
                        : "{\"errcode\":40001}";
            } else {
                // Reads the url field at request time, so appending /nophone in the test changes
                // later answers without restarting the server.
                String phone = url.contains("nophone") ? "" : "13800000000";
                body = query.equals("access_token=tok")
                        ? "{\"errcode\":0,\"data\":{\"phone\":\"" + phone + "\"}}" : "{\"errcode\":40002}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The config JSON is built from this url, so no test may set the property before this line
        // runs.
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterEach
    void stop() {
        // Clearing these properties keeps one test's configuration and tenant from leaking into
        // the next.
        server.stop(0);
        System.clearProperty("cosmicapp_authconfig");
        System.clearProperty("t1_cosmicapp_authconfig");
        System.clearProperty("bos.tenant");
    }

    private JSONObject signIn(String code) throws Exception {
        JSONObject params = new JSONObject();
        if (code != null) {
            params.put("cosmicapp_passport_code", code);
        }
        // PluginRunner takes the sign-in path because this class is not an IGPTAction. It turns
        // the params into a request whose getParameter reads them.
        return JSONObject.parseObject(PluginRunner.run(CosmicAppPassportAuthication.class.getName(), params));
    }

    private static String config(String url, String secret) {
        return "{\"url\":\"" + url + "\",\"clientId\":\"c1\",\"clientSecret\":\"" + secret + "\"}";
    }

    @Test
    void signsInByPhoneThenUidAndRefusesWrongCode() throws Exception {
        System.setProperty("cosmicapp_authconfig", config(url, "s3"));
        // Standard error is captured because the stub logger writes there. It is restored in
        // finally even if sign-in throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true, "UTF-8"));
        JSONObject byPhone;
        try {
            byPhone = signIn("good");
        } finally {
            System.setErr(err);
        }
        // The phone number must not appear in anything logged during sign-in.
        assertFalse(log.toString("UTF-8").contains("13800000000"));
        assertEquals("MOBILE_PHONE", byPhone.getString("userType"));
        assertEquals("13800000000", byPhone.getString("userFlag"));
        assertEquals(true, byPhone.getBoolean("succeed"));

        // From now on the profile endpoint answers with an empty phone, so sign-in falls back to
        // the uid.
        url = url + "/nophone";
        System.setProperty("cosmicapp_authconfig", config(url, "s3"));
        JSONObject byUid = signIn("good");
        assertEquals("YZJUID", byUid.getString("userType"));
        assertEquals("u-42", byUid.getString("userFlag"));

        // The server answers errcode 40001 for an unknown code, and sign-in reports failure.
        assertEquals(false, signIn("bad").getBoolean("succeed"));
        // With no code parameter the plug-in declines the request, so only "handled" is present.
        assertEquals(false, signIn(null).getBoolean("handled"));
    }

    @Test
    void tenantConfigurationTakesPrecedence() throws Exception {
        // The tenant t1 config has the right secret and the base config has the wrong one, so
        // success proves the t1_ key was read first.
        System.setProperty("bos.tenant", "t1");
        System.setProperty("cosmicapp_authconfig", config(url, "wrong"));
        System.setProperty("t1_cosmicapp_authconfig", config(url, "s3"));
        assertEquals(true, signIn("good").getBoolean("succeed"));
    }
}
