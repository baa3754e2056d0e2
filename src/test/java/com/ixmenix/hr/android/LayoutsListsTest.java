package com.ixmenix.hr.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.base.BaseActivity;
import com.ixmenix.baselib.net.RetrofitClient;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.api.AppRetrofitApi;
import com.ixmenix.hr.android.module.chat.ServiceChatActivity;
import com.ixmenix.hr.android.module.city.NewCityDistrictActivity;
import com.ixmenix.hr.android.module.home.answer.AnswerAllQuestionActivity;
import com.ixmenix.hr.android.module.home.ask.NewAskQuestionActivity;
import com.ixmenix.hr.android.module.message.audit.AuditActivity;
import com.ixmenix.hr.android.module.point.PointHomeActivity;
import com.ixmenix.stub.server.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Lists and their containers on a phone-sized screen: what the code lists can be seen and tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LayoutsListsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("hr.api.base", "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    @AfterClass
    public static void stopBackend() {
        StubServer.stop();
    }

    private AppRetrofitApi api;

    /** A signed-in user who has posted a question (accepted at once, and worth points). */
    @Before
    public void signInAndAsk() {
        api = RetrofitClient.getInstance().createService(AppRetrofitApi.class);
        String phone = "137" + (10000000 + (int) (Math.random() * 89999999));
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            api.sendSmsCode(map("phone", phone)).blockingFirst();
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(phone + ": (\\d+)").matcher(console.toString());
        assertTrue(code.find());
        UserManager.getInstance().editToken(api.login(map("phone", phone, "code", code.group(1))).blockingFirst().getData().getAuthorization());
        UserManager.getInstance().editLogin(true);
        api.submitQuestion(map("categoryId", 1, "name", "如何计算加班费？", "content", "周末加班怎么算", "replyTypeId", 1)).blockingFirst();
    }

    @Test
    public void cityPickerListsCitiesAndGivesBackTheOneTapped() throws Exception {
        Activity picker = open(NewCityDistrictActivity.class, "type", 1);
        RecyclerView cities = picker.findViewById(R.id.rv_city);
        assertTrue(cities.getHeight() > cities.getRootView().getHeight() / 2);
        assertNotNull(shown(cities, "热门城市"));
        assertNotNull(shown(cities, "北京市"));
        View row = (View) shown(cities, "佛山市").getParent();
        row.performClick();
        assertTrue(picker.isFinishing());
        assertEquals("佛山市", shadowOf(picker).getResultIntent().getStringExtra("all"));
    }

    @Test
    public void pointsScreenListsItsEntriesUnderItsTabs() throws Exception {
        Activity points = open(PointHomeActivity.class);
        TabLayout tabs = points.findViewById(R.id.tabLayout);
        assertTrue(tabs.isShown() && tabs.getHeight() > 0);
        assertEquals(3, tabs.getTabCount());
        assertNotNull(shown(points.findViewById(R.id.viewPager), "+5"));
    }

    @Test
    public void questionListCanBeAskedFrom() throws Exception {
        Activity list = open(AnswerAllQuestionActivity.class, "type", 1);
        // the screen's own button, below its lists (whose rows have views of the same id)
        ViewGroup screen = (ViewGroup) list.findViewById(R.id.ll_search).getParent();
        View ask = screen.getChildAt(screen.getChildCount() - 1);
        assertEquals(R.id.tvQuestion, ask.getId());
        assertTrue(ask.isShown() && ask.getHeight() > 0);
        ask.performClick();
        assertEquals(NewAskQuestionActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatShowsTheMessageSent() throws Exception {
        Activity chat = open(ServiceChatActivity.class, "id", 1, "title", "招聘Java开发工程师");
        ((TextView) chat.findViewById(R.id.editChat)).setText("请问何时面试？");
        chat.findViewById(R.id.btnSend).performClick();
        settle();
        assertTrue(chat.findViewById(R.id.recyclerView).getHeight() > 0);
        assertNotNull(shown(chat.findViewById(R.id.recyclerView), "请问何时面试？"));
    }

    @Test
    public void approvedPostsOfTheAuditListOfferNoEditing() throws Exception {
        Activity audit = open(AuditActivity.class);
        View list = audit.findViewById(R.id.rv_audit);
        assertNotNull(shown(list, "审核通过"));
        assertFalse(audit.findViewById(R.id.tv_edit).isShown());
        assertFalse(audit.findViewById(R.id.tv_delete).isShown());
    }

    private static Activity open(Class<? extends Activity> type, Object... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        Bundle bundle = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) bundle.putInt((String) extras[i], (Integer) extras[i + 1]);
            else bundle.putString((String) extras[i], (String) extras[i + 1]);
        }
        intent.putExtra(BaseActivity.PARAMS_BUNDLE, bundle);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /** The shown text view under root that reads text, or null. */
    private static TextView shown(View root, String text) {
        if (root instanceof TextView && root.isShown() && root.getHeight() > 0 && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the backend answer and the main looper run (and lay out) for a while. */
    private static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
