/*
 * Gives screen tests one shared harness: a stub backend is started once per test class and its URL
 * kept in base, and screens are built through Robolectric and recorded in OPEN so that
 * closeScreens tears them down after every test. settle and waitFor advance the main looper until
 * network calls or a condition are done. Helpers built on these find shown views, tap them and
 * return the intent the tap started. logIn drives the login and role screens end to end, reading
 * the SMS code from what the backend prints.
 */
package com.ixmenix.hr.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.base.BaseActivity;
import com.ixmenix.baselib.net.RetrofitClient;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.api.AppRetrofitApi;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.login.identity.SelectIdentityActivity;
import com.ixmenix.stub.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

/**
 * What the tests of screens share: the backend stand-in running for each test class (at base),
 * screens opened as their callers open them and closed after each test, signing in through the
 * login screen, and running the main looper until the backend has answered.
 */
public abstract class Screens {

    /**
     * Base URL of the stub backend, with a trailing slash; set in startBackend before any test of
     * the class runs.
     */
    protected static String base;
    /**
     * Every controller opened through open, in opening order; static and shared by all tests,
     * emptied by closeScreens after each one.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The port that StubServer.start returns becomes part of the URL, so each test class talks
        // to the backend it started.
        base = "http://127.0.0.1:" + StubServer.start(0) + "/";
        // Set as a system property before any screen or API client is created, so code that reads
        // hr.api.base picks up this backend.
        System.setProperty("hr.api.base", base);
    }

    @AfterClass
    public static void stopBackend() {
        StubServer.stop();
    }

    /**
     * Closes every screen opened so far, so none of them listens on into the next test; first runs
     * what is left on the main looper (a click's re-enabling of ButterKnife clicks among it).
     */
    @After
    public void closeScreens() {
        // Idling first lets posted work finish while the screens are still alive, rather than
        // after their activities are destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> screen : OPEN) {
            // Screens go through pause, stop and destroy in that order, the steps Android takes
            // when closing a resumed activity.
            screen.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** Opens a screen as its callers do, with these extras (key, value, ...) under PARAMS_BUNDLE if any. */
    protected static <T extends Activity> T open(Class<T> type, Object... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // With no extras the intent carries no PARAMS_BUNDLE at all, not an empty bundle;
        // open(X.class, "id", 7) puts a bundle holding the int 7 under "id".
        return open(type, extras.length == 0 ? intent : intent.putExtra(BaseActivity.PARAMS_BUNDLE, bundle(extras)));
    }

    /** Opens a screen for that intent (one that a tap started: there must be one) and lets it load; it is closed after the test. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        assertNotNull("no screen started", intent);
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist when settle runs.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // Recorded before settling, so the screen is still closed after the test if settle throws.
        OPEN.add(screen);
        settle();
        return screen.get();
    }

    /**
     * Builds a Bundle from alternating String keys and values; an odd count throws
     * ArrayIndexOutOfBoundsException at the missing value, and a non-String key throws
     * ClassCastException.
     */
    protected static Bundle bundle(Object... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object v = keysAndValues[i + 1];
            // The order of these tests matters: an ArrayList is also Serializable, so it has to be
            // caught before the last branch to be stored as a string list, and its elements are
            // taken to be Strings without a check.
            if (v instanceof Integer) bundle.putInt(key, (Integer) v);
            else if (v instanceof Long) bundle.putLong(key, (Long) v);
            else if (v instanceof Boolean) bundle.putBoolean(key, (Boolean) v);
            else if (v instanceof Double) bundle.putDouble(key, (Double) v);
            else if (v instanceof String) bundle.putString(key, (String) v);
            else if (v instanceof ArrayList) bundle.putStringArrayList(key, (ArrayList<String>) v);
            else if (v instanceof Parcelable) bundle.putParcelable(key, (Parcelable) v);
            else bundle.putSerializable(key, (Serializable) v);
        }
        return bundle;
    }

    /** Runs the main looper until the backend has answered every request and nothing is left to run. */
    protected static void settle() throws Exception {
        // The app's OkHttpClient is read out of RetrofitClient's private field so that its
        // dispatcher can tell whether calls are still in flight.
        Field field = RetrofitClient.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(RetrofitClient.getInstance());
        int quiet = 0;
        // Ends after four quiet rounds in a row, or after 3 s of real time even if calls are still
        // running; a round is quiet only if nothing was queued on the looper before it and no call
        // runs after it. A call that finishes in round two and posts its answer resets the count,
        // so at least four more rounds follow.
        for (long end = System.currentTimeMillis() + 3000; quiet < 4 && System.currentTimeMillis() < end; ) {
            // an answer handed to the main looper while it slept may start the next request
            boolean answered = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives OkHttp's threads time to finish calls and post answers, which
            // advancing the looper's clock alone does not.
            Thread.sleep(15);
            quiet = !answered && client.dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
        }
        // One last idle runs whatever the final round's answers posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run until done holds (at most 10 s). */
    protected static void waitFor(BooleanSupplier done) throws Exception {
        // Gives up silently after 10 s of real time, so a caller that needs the condition must
        // assert it afterwards, as logIn does.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Later duplicates of a key overwrite earlier ones; an odd number of arguments throws, as in
     * bundle.
     */
    protected static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The home screen, opened and showing the tab of that bottom-bar id. */
    protected static HomeActivity homeTab(int tab) throws Exception {
        HomeActivity home = open(HomeActivity.class);
        // The bottom-bar id is clicked on the home screen, then settle lets the chosen tab load
        // its data.
        home.findViewById(tab).performClick();
        settle();
        return home;
    }

    /** Taps the tile of that name on the shown tab of the home or mine screen; returns the screen it starts. */
    protected static Intent tile(Activity home, String name) throws Exception {
        // Matches the category label by exact text, then climbs its parents to the categoryRelat
        // container, which is the view that takes the tap.
        View tile = shown(home, v -> v.getId() == R.id.tvCategory && name.equals(((TextView) v).getText().toString()));
        while (tile.getId() != R.id.categoryRelat) {
            tile = (View) tile.getParent();
        }
        return next(home, tile);
    }

    /** Taps the view of the screen; returns the screen that the tap starts, or null. */
    protected static Intent next(Activity screen, View view) throws Exception {
        // Drains every intent recorded before the tap, so the one returned below is the one this
        // tap started.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // screens started before this tap
        }
        view.performClick();
        settle();
        // Null when the tap started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The first shown view of the screen that matches, once there is one (at most 10 s), or null. */
    protected static View shown(Activity screen, Predicate<View> match) throws Exception {
        List<View> found = new ArrayList<>();
        // found only grows on a pass that matches, so once waitFor stops it holds that single
        // pass's matches in tree order.
        waitFor(() -> find(screen.getWindow().getDecorView(), match, found));
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean find(View view, Predicate<View> match, List<View> found) {
        // isShown needs the view and all its ancestors visible and attached; children are walked
        // either way, so matches come in depth-first order.
        if (view.isShown() && match.test(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), match, found);
        }
        return !found.isEmpty();
    }

    /** The app's backend, for what a test sets up outside the screens it tests. */
    protected static AppRetrofitApi api() {
        return RetrofitClient.getInstance().createService(AppRetrofitApi.class);
    }

    /** Signs a new user in through the login screen. */
    protected static void logIn() throws Exception {
        // "139" plus a number from 10000000 to 99999998 gives an eleven-digit phone such as
        // 13912345678, so each call most likely signs up a user the backend has not seen.
        logIn("139" + (10000000 + (int) (Math.random() * 89999999)));
    }

    /** Signs in with that phone through the login screen: asks for an SMS code, reads it off the console, sends it. */
    protected static void logIn(String phone) throws Exception {
        LoginActivity login = open(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(smsCode(phone, () -> login.findViewById(R.id.tv_code).performClick()));
        ((CheckBox) login.findViewById(R.id.checkPrivacy)).setChecked(true);
        // ButterKnife takes one click per frame: let the frame of the code button's click pass.
        shadowOf(Looper.getMainLooper()).idle();
        // The code button's click has been handled by now, so et_pwd holds the code and
        // ButterKnife accepts this second click.
        login.findViewById(R.id.tv_login).performClick();
        // The token appears once the backend accepts phone and code; if it never does, waitFor
        // returns anyway, the later waits time out and the final assertion fails.
        waitFor(() -> !TextUtils.isEmpty(UserManager.getInstance().getUserToken()));
        // A new user then picks his role (the first row, HR), which marks him signed in.
        SelectIdentityActivity identity = open(SelectIdentityActivity.class);
        // The role list comes from the backend, so its rows are awaited before the button is
        // tapped.
        RecyclerView roles = identity.findViewById(R.id.recyclerView);
        waitFor(() -> roles.getAdapter() != null && roles.getAdapter().getItemCount() > 0);
        identity.findViewById(R.id.tv_login).performClick();
        waitFor(() -> UserManager.getInstance().getLogin());
        // Fails the test when getLogin has not turned true within waitFor's 10 s.
        assertTrue("not signed in", UserManager.getInstance().getLogin());
    }

    /** The SMS code that the backend prints on its console for that phone while ask runs. */
    protected static String smsCode(String phone, Callable<?> ask) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // System.out is swapped for an auto-flushing stream over a buffer, so what the backend
        // prints while ask runs can be searched.
        System.setOut(new PrintStream(console, true));
        try {
            ask.call();
            // Waits for the phone followed by ": " to appear; the finally block restores the real
            // console even if ask throws or the wait runs out.
            waitFor(() -> console.toString().contains(phone + ": "));
        } finally {
            System.setOut(out);
        }
        // The digits right after "phone: " are the code, so a line "13912345678: 4821" gives
        // "4821"; the phone goes into the pattern unescaped, which works because it holds only
        // digits.
        Matcher code = Pattern.compile(phone + ": (\\d+)").matcher(console.toString());
        assertTrue("no SMS code sent", code.find());
        return code.group(1);
    }
}
