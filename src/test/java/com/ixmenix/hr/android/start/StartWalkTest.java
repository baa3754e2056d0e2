/*
 * Walks the same Host a person drives through Start, from the splash screen through login and
 * identity choice to each home tab, asserting which activity or fragment is on top at every step.
 * Everything printed to System.out is also kept in a buffer so the login code that appears on the
 * console can be read and typed back in. All waits are polling loops over Host.waitMs.
 */
package com.ixmenix.hr.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixmenix.hr.android.HomeActivity;
import com.ixmenix.hr.android.Screens;
import com.ixmenix.hr.android.module.course.CourseFragment;
import com.ixmenix.hr.android.module.encyclopedia.EncyclopediaFragment;
import com.ixmenix.hr.android.module.home.HomeFragment;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.login.identity.SelectIdentityActivity;
import com.ixmenix.hr.android.module.mine.MyFragment;
import com.ixmenix.hr.android.module.splash.SplashActivity;
import com.ixmenix.hr.android.module.talent.TaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A new user's first walk, as the start command lets a person take it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartWalkTest extends Screens {

    /**
     * Looks only at the top-level fragments of the top activity's support manager and returns the
     * first visible one, or null; top() must be a FragmentActivity or the cast throws.
     */
    private static Fragment shownTab(Host host) {
        for (Fragment fragment : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** Lets the app run until the activity on top is of that type (at most 10 s), as a person waits. */
    private static boolean waitFor(Host host, Class<?> type) {
        // Polls every 100 ms at most 100 times and stops early on a match; the type is checked
        // once more after the loop, so a match on the last step still counts.
        for (int i = 0; i < 100 && !type.isInstance(host.top()); i++) {
            host.waitMs(100);
        }
        return type.isInstance(host.top());
    }

    @Test
    public void splashAgreeLoginIdentityThenEveryHomeTab() throws Exception {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Each byte goes both to the real console and into the buffer; out is restored in the
        // finally block even if an assertion fails.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                out.write(b);
            }
        }, true));
        Host host = new Host();
        try {
            host.launch();
            assertTrue(host.top() instanceof SplashActivity);
            host.tap("tv_yes", 1);
            assertTrue(waitFor(host, LoginActivity.class));

            host.type("et_phone", "13900000001");
            host.tap("tv_code", 1);
            // The matcher is reset over the whole buffer on each pass, since new output keeps
            // arriving; it waits at most 50 × 100 ms.
            Matcher code = Pattern.compile("code for 13900000001: (\\d+)").matcher("");
            for (int i = 0; i < 50 && !code.reset(console.toString()).find(); i++) {
                host.waitMs(100);
            }
            // If no code appeared in time, group throws IllegalStateException and the test fails
            // here.
            host.type("et_pwd", code.group(1));
            host.tap("checkPrivacy", 1);
            host.tap("tv_login", 1);
            assertTrue(waitFor(host, SelectIdentityActivity.class));

            host.tap("container", 1);
            host.tap("tv_login", 1);
            assertTrue(waitFor(host, HomeActivity.class));
            assertTrue(shownTab(host) instanceof HomeFragment);

            // The arrays are parallel: tapping tabs[i] must show shown[i]; ll_home comes last, so
            // the walk ends back on the home tab. The tab id doubles as the assertion message.
            String[] tabs = {"ll_course", "ll_policy", "ll_talent", "ll_mine", "ll_home"};
            Class<?>[] shown = {CourseFragment.class, EncyclopediaFragment.class, TaskFragment.class,
                    MyFragment.class, HomeFragment.class};
            for (int i = 0; i < tabs.length; i++) {
                host.tap(tabs[i], 1);
                host.waitMs(500);
                Fragment tab = shownTab(host);
                assertNotNull(tabs[i], tab);
                assertEquals(tabs[i], shown[i], tab.getClass());
                if (i == 0) {
                    // the course tab shows the course classes the backend serves
                    for (int wait = 0; wait < 50 && !host.screen().contains("劳动法规"); wait++) {
                        host.waitMs(100);
                    }
                    assertTrue(host.screen().contains("劳动法规"));
                }
            }
        } finally {
            // Runs whether or not the walk passed, so later tests print to the normal console.
            host.closeAll();
            System.setOut(out);
        }
    }
}
