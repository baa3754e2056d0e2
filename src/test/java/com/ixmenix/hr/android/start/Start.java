package com.ixmenix.hr.android.start;

import com.ixmenix.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start: runs the backend stand-in on 127.0.0.1, points the app's base-URL setting at it,
 * creates the application and opens the launcher activity under Robolectric, then answers each
 * line of standard input (see {@link Host#handle}) with the screen. `quit` ends it.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        int port = StubServer.start(Integer.getInteger("hr.stub.port", 0));
        System.setProperty("hr.api.base", "http://127.0.0.1:" + port + "/");
        Result result = JUnitCore.runClasses(Session.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        StubServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The Robolectric environment the app runs in while a person uses it. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public static class Session {

        @Test
        public void run() throws Exception {
            Host host = new Host();
            host.launch();
            System.out.print(host.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
                try {
                    System.out.print(host.handle(line));
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                System.out.flush();
            }
        }
    }
}
