/*
 * Drives the app's start, login and logout screens through Host against a local StubServer, and
 * checks what the UserManager singleton holds at each stage: the agreement flag, the token, the
 * phone and the logged-in flag. setUp points the app at the server through the hr.api.base
 * property before any screen starts, and tearDown stops the server. The single test must run in
 * order, because each stage relies on the session the stage before it left in the shared
 * UserManager.
 */
package com.ixmenix.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.HomeActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.login.identity.SelectIdentityActivity;
import com.ixmenix.hr.android.module.mine.achievement.AchievementActivity;
import com.ixmenix.hr.android.start.Host;
import com.ixmenix.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The session UserManager keeps: written by the login screens, read by the start, sent with
 * every request, and cleared by logout except for the agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Before
    public void setUp() throws Exception {
        // StubServer.start(0) returns the port it bound, and 0 lets it take any free port. The
        // base URL is therefore only known here, and it has to be set before any screen reads
        // hr.api.base.
        System.setProperty("hr.api.base", "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Checks the condition up to 50 times with a 100 ms wait on the host between checks, so it
     * gives up after about 5 seconds. It never fails by itself; the assertion that follows reports
     * a condition that was never met.
     */
    private static void until(Host host, BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            host.waitMs(100);
        }
    }

    @Test
    public void loginSessionServesRequestsAndTheStartUntilLogout() throws Exception {
        // Home asks for storage; the person has granted it before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // UserManager is a singleton, so this reference sees every write the screens make for the
        // rest of the test.
        UserManager user = UserManager.getInstance();
        Host host = new Host();
        host.launch();
        // Accepting the agreement prompt stores the agreement in UserManager, and the wait lets
        // the start move on to LoginActivity.
        host.tap("tv_yes", 1);
        host.waitMs(700);
        assertTrue(user.getAgree());
        assertEquals(LoginActivity.class, host.top().getClass());

        // The SMS gateway of the backend stand-in is its console.
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // The PrintStream autoflushes, so each printed line reaches the buffer at once and the
        // polling below can see it. The finally puts System.out back even when the wait times out.
        System.setOut(new PrintStream(console, true, StandardCharsets.UTF_8));
        try {
            host.type("et_phone", "13800000000");
            host.tap("tv_code", 1);
            until(host, () -> console.toString(StandardCharsets.UTF_8).contains("13800000000:"));
        } finally {
            System.setOut(out);
        }
        // The code is the six digits after the phone number and its colon. For example, a printed
        // line "13800000000: 123456" gives group(1) = "123456".
        Matcher code = Pattern.compile("13800000000: (\\d{6})").matcher(console.toString(StandardCharsets.UTF_8));
        assertTrue(code.find());
        host.type("et_pwd", code.group(1));
        // The privacy box is ticked before tv_login, so the login is sent with the terms accepted.
        host.tap("checkPrivacy", 1);
        host.tap("tv_login", 1);
        until(host, () -> host.top() instanceof SelectIdentityActivity);
        // A new user has no role yet: the token is kept but he is not logged in before choosing one.
        assertEquals(SelectIdentityActivity.class, host.top().getClass());
        assertTrue(user.getUserToken().startsWith("Bearer "));
        assertEquals("13800000000", user.getPhone());
        assertFalse(user.getLogin());
        // On SelectIdentityActivity, tv_login confirms the role, and only that step turns the
        // logged-in flag true.
        host.tap("tv_login", 1);
        until(host, () -> host.top() instanceof HomeActivity);
        assertEquals(HomeActivity.class, host.top().getClass());
        assertTrue(user.getLogin());

        // The kept token signs later requests: this admin-only screen gets its figures.
        ActivityController<AchievementActivity> screen = Robolectric.buildActivity(AchievementActivity.class).setup();
        TextView total = screen.get().findViewById(R.id.tv_all);
        // Waits until the total has any text, because the figures arrive by an asynchronous
        // request signed with the kept token.
        ResponseRuleTest.await(() -> total.getText().length() > 0);
        // All users: this one and the two staff accounts of the stand-in's data.
        assertEquals("3", total.getText().toString());
        // Takes the screen through its full lifecycle so it no longer exists when the next start
        // is checked.
        screen.pause().stop().destroy();

        // The next start goes straight home.
        Host again = new Host();
        // A fresh Host stands for a new app start and reads the stored session, so it should skip
        // login.
        again.launch();
        again.waitMs(700);
        assertEquals(HomeActivity.class, again.top().getClass());

        // Logout (Mine › 设置 › 退出, confirmed) forgets the session but not the agreement: the start
        // opens login with no prompt.
        again.tap("ll_mine", 1);
        again.waitMs(500);
        again.tap("imgSetting", 1);
        again.tap("tv_logout", 1);
        again.tap("tv_define", 1);
        // Logout clears the flag asynchronously after the confirm, so the test polls before it
        // asserts.
        until(again, () -> !user.getLogin());
        assertFalse(user.getLogin());
        assertEquals("", user.getUserToken());
        assertTrue(user.getAgree());
        Host afterLogout = new Host();
        afterLogout.launch();
        afterLogout.waitMs(700);
        assertEquals(LoginActivity.class, afterLogout.top().getClass());

        // Close every screen, so none of them answers later bus events.
        for (Host each : new Host[]{host, again, afterLogout}) {
            // Finishing the top screen and settling the host lets each screen's destruction run
            // within this test.
            each.top().finish();
            each.settle();
        }
    }
}
