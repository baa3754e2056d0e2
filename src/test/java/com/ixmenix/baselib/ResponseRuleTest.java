/*
 * Robolectric tests that drive the app's ComModel against a local server, started before each test
 * and stopped after it. The server's address reaches the requests through the hr.api.base system
 * property. A proxy-backed view records each view call as text, await pumps the main looper until
 * a condition holds, and the tests compare the recorded calls or the next started activity. One
 * test covers success, a refused code, a detached view and an unreachable server; the other covers
 * an expired token and a missing session.
 */
package com.ixmenix.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.achievement.AchievementActivity;
import com.ixmenix.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The reply-code rule of BaseMvpModel / RetrofitSubscriber, through the app's ComModel and
 * RetrofitClient against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseRuleTest {

    @Before
    public void setUp() throws Exception {
        // The port returned by StubServer.start becomes the base address for the requests.
        System.setProperty("hr.api.base", "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    @After
    public void tearDown() {
        StubServer.stop();
        // The property is cleared so a later test does not inherit this address, including the
        // closed port set by the network-error case.
        System.clearProperty("hr.api.base");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // await gives up after five seconds instead of failing, and the assertions that follow
        // then report whatever was recorded.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A presenter of the app's kind whose view writes down each call it gets. */
    static class Recording extends BaseMvpPresenter<BaseMvpView> {
        final List<String> calls = new CopyOnWriteArrayList<>();
        ComModel model;

        Recording() {
            // The proxy returns null for every method, so only view methods that return void or an
            // object type can be called on it.
            attachView((BaseMvpView) Proxy.newProxyInstance(BaseMvpView.class.getClassLoader(),
                    new Class<?>[]{BaseMvpView.class}, (proxy, method, args) -> {
                        // addSubscribe calls are left out so that the record holds only outcomes.
                        if (!method.getName().equals("addSubscribe")) {
                            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                        }
                        return null;
                    }));
        }

        @Override
        protected void createModel() {
            model = new ComModel(this);
        }

        <T> ModelRequestCallBack<T> success() {
            // Only the response message is recorded, so the success assertion checks the server's
            // message text.
            return response -> calls.add("success:" + response.getMessage());
        }
    }

    @Test
    public void successFailureCodeAndNetworkErrorEachReachTheirCallback() throws Exception {
        Map<String, Object> good = Collections.singletonMap("phone", "13912345678");
        // "200": only the presenter's callback runs.
        Recording ok = new Recording();
        ok.model.sendSmsCode(good, ok.success());
        await(() -> !ok.calls.isEmpty());
        assertEquals("[success:验证码已发送]", ok.calls.toString());

        // Any other code goes to the view's onCustomError with the server's code and message.
        Recording refused = new Recording();
        refused.model.sendSmsCode(Collections.singletonMap("phone", "123"), refused.success());
        await(() -> !refused.calls.isEmpty());
        assertEquals("[onCustomError[400, 请输入正确手机号]]", refused.calls.toString());

        // A detached view hears nothing, and the success callback does not run either.
        Recording gone = new Recording();
        gone.model.sendSmsCode(good, gone.success());
        // The view is detached straight after sending, before the reply can arrive.
        gone.detachView();
        // A fixed wait is used instead of await, because the expected outcome is that nothing is
        // recorded.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gone.calls.isEmpty());

        // No server: onDataError(true), a network failure.
        int closed;
        // Binding port 0 takes a free port from the system. The socket closes at the end of the
        // try, so nothing listens there and the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // This is set before the offline presenter is created, and that presenter then sends to
        // the closed port.
        System.setProperty("hr.api.base", "http://127.0.0.1:" + closed + "/");
        Recording offline = new Recording();
        offline.model.sendSmsCode(good, offline.success());
        await(() -> !offline.calls.isEmpty());
        assertEquals("[onDataError[true]]", offline.calls.toString());
    }

    @Test
    public void codeAskingForLoginOrNoSessionOpensTheLoginScreen() throws Exception {
        UserManager user = UserManager.getInstance();
        // Agreement, login and token are all set first, so the checks below can show what the
        // login-required reply clears: login and token, but not agreement.
        user.editAgree(true);
        user.editLogin(true);
        user.editToken("Bearer expired");
        // The screen asks for data with a token the server no longer knows: code "101".
        ActivityController<AchievementActivity> controller = Robolectric.buildActivity(AchievementActivity.class).setup();
        AchievementActivity screen = controller.get();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        // The intent is resolved through the package manager, so the check holds however the
        // intent names its target.
        assertEquals(LoginActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(next, 0).activityInfo.name);
        assertFalse(user.getLogin());
        assertEquals("", user.getUserToken());
        assertTrue(user.getAgree());

        // Without a session a request that needs one is not sent; the login screen opens instead.
        Recording messages = new Recording();
        // The session was cleared above, so this call has none.
        messages.model.getMessageList(screen, Collections.emptyMap(), messages.success());
        next = shadowOf(screen).getNextStartedActivity();
        // This time the intent is checked by its action string instead of being resolved.
        assertEquals("com.ixmenix.hr.android.model.login", next.getAction());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.calls.isEmpty());
        controller.pause().stop().destroy();
    }
}
