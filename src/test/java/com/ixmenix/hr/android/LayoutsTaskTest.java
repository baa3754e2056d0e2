package com.ixmenix.hr.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.base.BaseActivity;
import com.ixmenix.baselib.net.RetrofitClient;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.module.home.ask.NewAskQuestionActivity;
import com.ixmenix.hr.android.module.talent.task.TaskDetailActivity;
import com.ixmenix.stub.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.OkHttpClient;

/**
 * The task detail and the ask-question screen on a phone-sized screen: what the layout shows is
 * what the screen's code asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LayoutsTaskTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("hr.api.base", "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    @AfterClass
    public static void stopBackend() {
        StubServer.stop();
    }

    @Test
    public void taskDetailShowsTheJoinBarOnlyForAnOpenTaskAndNoResumePartsForACommonTask() throws Exception {
        // Task 4 is done, task 2 an open common task (the backend stand-in's data).
        Activity done = open(TaskDetailActivity.class, "id", 4);
        assertEquals("年度人力资源报告", ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(done.findViewById(R.id.tvJoin).isShown());

        Activity open = open(TaskDetailActivity.class, "id", 2);
        assertTrue(open.findViewById(R.id.tvJoin).isShown());
        assertTrue(open.findViewById(R.id.tvJoinNum).isShown());
        for (int part : new int[]{R.id.llResumeDownload, R.id.tvContentDetail, R.id.tvMineDescription, R.id.tvSalary, R.id.tvStatus}) {
            assertFalse(open.getResources().getResourceEntryName(part), open.findViewById(part).isShown());
        }
    }

    @Test
    public void aPaidQuestionWithoutATimeIsRefusedWithItsMessage() throws Exception {
        Activity ask = open(NewAskQuestionActivity.class, "type", 1);
        ((TextView) ask.findViewById(R.id.tvQuestion)).setText("加班费怎么算？");
        ((TextView) ask.findViewById(R.id.edContent)).setText("周末加班两天");
        pick(ask, R.id.tvQuestionType, 0);
        // The second way of answering, a phone call, is paid and needs an appointment.
        pick(ask, R.id.tvQuestionMethod, 1);
        assertTrue(ask.findViewById(R.id.tvTime).isShown());

        ((BaseTopView) ask.findViewById(R.id.basetop)).getIvFirstEnd().performClick();
        settle();
        assertEquals("请选择希望答疑时间", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a picker row of the screen, then the row's item in the sheet it opens, then confirm. */
    private static void pick(Activity screen, int row, int item) throws Exception {
        screen.findViewById(row).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.rv_type);
        list.getChildAt(item).performClick();
        settle();
        sheet.findViewById(R.id.ll_sure).performClick();
        settle();
    }

    /** Opens a screen as its callers do, with one number in its extras. */
    private static Activity open(Class<? extends Activity> type, String key, int value) throws Exception {
        Bundle extras = new Bundle();
        extras.putInt(key, value);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(BaseActivity.PARAMS_BUNDLE, extras);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /** Runs the main looper until the backend has answered every request. */
    private static void settle() throws Exception {
        Field field = RetrofitClient.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(RetrofitClient.getInstance());
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 3000; quiet < 4 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
            quiet = client.dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
