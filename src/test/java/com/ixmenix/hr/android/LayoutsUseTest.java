package com.ixmenix.hr.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.net.RetrofitClient;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.api.AppRetrofitApi;
import com.ixmenix.hr.android.module.home.personnel.TalentRecommendationActivity;
import com.ixmenix.hr.android.module.home.search.SearchActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.login.identity.SelectIdentityActivity;
import com.ixmenix.hr.android.module.mine.collection.CollectionActivity;
import com.ixmenix.stub.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The layouts as their screens use them on a phone-sized screen: taps, keyboard action, title bar, lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LayoutsUseTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("hr.api.base", "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    @AfterClass
    public static void stopBackend() {
        StubServer.stop();
    }

    @Test
    public void homeTileOpensItsScreenFromATapOnItsIcon() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shown(home.getWindow().getDecorView(), "ivCategory").size() > 0);
        // the first tile is 人才推荐
        touch(home, shown(home.getWindow().getDecorView(), "ivCategory").get(0));
        assertEquals(TalentRecommendationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keyboardSearchKeyRunsTheSearch() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.requestFocus();
        box.setText("社保");
        // the keyboard offers the action the field asks for and sends it back on its key
        EditorInfo info = new EditorInfo();
        box.onCreateInputConnection(info).performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        idle();
        assertTrue(search.findViewById(R.id.vp_search).isShown());
        assertFalse(search.findViewById(R.id.hot).isShown());
        assertFalse(search.findViewById(R.id.rv_history).isShown());
    }

    @Test
    public void encyclopediaShowsMultiSelectThatOpensTheBuyBar() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.switchLab(2);
        idle();
        List<View> bars = shown(home.getWindow().getDecorView(), "baseTopView");
        TextView multi = ((BaseTopView) bars.get(bars.size() - 1)).getTvStart();
        assertTrue(multi.isShown());
        assertEquals("多选", multi.getText().toString());
        touch(home, multi);
        assertTrue(shown(home.getWindow().getDecorView(), "tvBuy").size() > 0);
    }

    @Test
    public void collectionsShowOneListWhoseRowsShowTheirFavorites() throws Exception {
        logIn("137" + (10000000 + (int) (Math.random() * 89999999)));
        RetrofitClient.getInstance().createService(AppRetrofitApi.class)
                .courseFavorite(Collections.singletonMap("courseId", 1)).blockingFirst();
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        View root = collection.getWindow().getDecorView();
        RecyclerView list = collection.findViewById(R.id.recyclerView);
        // each favorite is one row of the screen's list (rows that leave are let go first)
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == shown(root, "right").size()
                && shown(root, "right").size() > 0);
        assertEquals(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size(), shown(root, "right").size());
        List<View> lists = new ArrayList<>();
        collect(root, v -> v instanceof RecyclerView && v.isShown(), lists);
        assertEquals(Collections.singletonList(list), lists);
        List<String> titles = new ArrayList<>();
        for (View title : shown(root, "tv_title")) {
            titles.add(((TextView) title).getText().toString());
        }
        assertTrue(titles.toString(), titles.contains("新劳动合同法实务"));
        assertTrue(shown(root, "tv_showdown_flag").isEmpty());
        assertTrue(shown(root, "tvTitle").isEmpty());
    }

    /** A finger down and up on the middle of the view, dispatched from the window as Android does. */
    private static void touch(Activity activity, View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static List<View> shown(View root, String id) {
        int res = root.getResources().getIdentifier(id, "id", root.getContext().getPackageName());
        List<View> found = new ArrayList<>();
        collect(root, v -> v.getId() == res && v.isShown(), found);
        return found;
    }

    private interface Match {
        boolean test(View view);
    }

    private static void collect(View view, Match match, List<View> found) {
        if (match.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, found);
            }
        }
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Signs in through the login screen with the SMS code the backend prints, then picks the first role. */
    private static void logIn(String phone) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        try {
            ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
            login.findViewById(R.id.tv_code).performClick();
            waitFor(() -> console.toString().contains(phone + ": "));
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(phone + ": (\\d+)").matcher(console.toString());
        assertTrue("no SMS code sent", code.find());
        ((TextView) login.findViewById(R.id.et_pwd)).setText(code.group(1));
        ((CheckBox) login.findViewById(R.id.checkPrivacy)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> !TextUtils.isEmpty(UserManager.getInstance().getUserToken()));
        SelectIdentityActivity identity = Robolectric.buildActivity(SelectIdentityActivity.class).setup().get();
        RecyclerView roles = identity.findViewById(R.id.recyclerView);
        waitFor(() -> roles.getAdapter() != null && roles.getAdapter().getItemCount() > 0);
        identity.findViewById(R.id.tv_login).performClick();
        waitFor(() -> UserManager.getInstance().getLogin());
        assertTrue("not signed in", UserManager.getInstance().getLogin());
    }
}
