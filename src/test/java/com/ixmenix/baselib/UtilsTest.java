/*
 * Checks the helpers the screens rely on. DateUtil and NumberUtil are compared against values
 * computed here with SimpleDateFormat and literal strings, and TextTools with literal strings.
 * RxBus is checked by tab switching on a live HomeActivity and again after it is destroyed.
 * StackManager is checked through the back icon of two stacked AboutActivity instances. Only the
 * bus test needs StubServer, so only that test starts and stops it.
 */
package com.ixmenix.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.hr.android.HomeActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.RxMain;
import com.ixmenix.hr.android.module.course.CourseFragment;
import com.ixmenix.hr.android.module.mine.setting.AboutActivity;
import com.ixmenix.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The conversions screens show, RxBus delivery to the home tabs and StackManager behind the
 * title bar's back button.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * One minute in milliseconds; the offsets below are built from it, for example 3 * 1440 *
     * MINUTE is three days.
     */
    private static final long MINUTE = 60_000L;

    /**
     * Builds the expected text with the JVM's default locale and time zone, so the assertions hold
     * in any zone where DateUtil's output is formatted the same way.
     */
    private static String fmt(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    @Test
    public void dateConversionsOfTheListsAndPickers() {
        long now = System.currentTimeMillis();
        // Detail screens: a time of 0 shows nothing.
        assertEquals("", DateUtil.longToString(0, "yyyy-MM-dd"));
        assertEquals(fmt(now, "yyyy-MM-dd"), DateUtil.longToString(now, "yyyy-MM-dd"));

        // Expert task list: millis -> full timestamp -> how long ago.
        String f = "yyyy-MM-dd HH:mm:ss";
        assertEquals("", DateUtil.formatTimeToDay(DateUtil.longToString(0, f)));
        // A time five minutes in the future still counts as just now, so clock skew between device
        // and server does not show negative ages.
        assertEquals("刚刚", DateUtil.formatTimeToDay(DateUtil.longToString(now + 5 * MINUTE, f)));
        assertEquals("10分钟前", DateUtil.formatTimeToDay(DateUtil.longToString(now - 10 * MINUTE, f)));
        // 90 minutes ago reads "1小时前", which shows that partial hours are dropped rather than
        // rounded up.
        assertEquals("1小时前", DateUtil.formatTimeToDay(DateUtil.longToString(now - 90 * MINUTE, f)));
        assertEquals("3天前", DateUtil.formatTimeToDay(DateUtil.longToString(now - 3 * 1440 * MINUTE, f)));
        long old = now - 40 * 1440 * MINUTE;
        // 40 days back is past the relative range, so the month, day and time are shown.
        assertEquals(fmt(old, "MM-dd HH:mm"), DateUtil.formatTimeToDay(DateUtil.longToString(old, f)));

        // Message lists: the time of day within 24 hours, then the date, with the year after 360 days.
        assertEquals("", DateUtil.formatTimeToMessage(0));
        // 30 minutes ago falls within 24 hours and shows only the time of day.
        assertEquals(fmt(now - 30 * MINUTE, "HH:mm"), DateUtil.formatTimeToMessage(now - 30 * MINUTE));
        long days = now - 2 * 1440 * MINUTE;
        assertEquals(fmt(days, "MM-dd HH:mm"), DateUtil.formatTimeToMessage(days));
        long years = now - 400 * 1440 * MINUTE;
        // 400 days back exceeds the 360-day limit, so the year is added to the date.
        assertEquals(fmt(years, "yyyy-MM-dd HH:mm"), DateUtil.formatTimeToMessage(years));

        // Date pickers start at the field's date, or today when the field is empty.
        Calendar picked = DateUtil.getCalenar("2020-02-29", "yyyy-MM-dd");
        assertEquals("2020-02-29", fmt(picked.getTimeInMillis(), "yyyy-MM-dd"));
        // An empty field gives a calendar at the current time; a one-minute tolerance absorbs the
        // time the test takes to run.
        assertTrue(Math.abs(DateUtil.getCalenar("", "yyyy-MM-dd").getTimeInMillis() - now) < MINUTE);
    }

    @Test
    public void amountsAndTexts() {
        // Withdrawal amounts: two decimals, half up, never in exponent form.
        assertEquals("12.35", NumberUtil.format2Decimal(12.345));
        // Whole numbers still show two decimals.
        assertEquals("3.00", NumberUtil.format2Decimal(3));
        // 0.1 + 0.2 is 0.30000000000000004 as a double and must still print as 0.30.
        assertEquals("0.30", NumberUtil.format2Decimal(0.1 + 0.2));
        // Double.toString switches to exponent form from 10^7, so 1.0E7 checks that plain digits
        // are kept at that size.
        assertEquals("10000000.00", NumberUtil.format2Decimal(1.0E7));

        // Messages and titles: null, empty and blank are all left out.
        assertTrue(TextTools.checkIsEmpty(null));
        assertTrue(TextTools.checkIsEmpty(""));
        assertTrue(TextTools.checkIsEmpty(" \n"));
        assertFalse(TextTools.checkIsEmpty(" a "));
        // Descriptions shown in web views keep their markup inside the page's body.
        assertTrue(TextTools.initHtml("<p>x</p>").contains("<body><p>x</p></body>"));
        // A null description still yields a page with an empty body instead of the text "null" or
        // an exception.
        assertTrue(TextTools.initHtml(null).contains("<body></body>"));
    }

    @Test
    public void busEventsSwitchTheHomeTabOnlyWhileHomeLives() throws Exception {
        // Only this test builds HomeActivity, which sends requests, so only this test starts the
        // server, and the finally stops it even when an assertion fails.
        System.setProperty("hr.api.base", "http://127.0.0.1:" + StubServer.start(0) + "/");
        try {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            HomeActivity home = controller.get();
            int selected = ContextCompat.getColor(home, R.color.color_E5233F);
            // "More courses" on the home tab posts RxMain(1).
            home.findViewById(R.id.imgMoreCourse).performClick();
            // Drains the main looper so the RxMain(1) post reaches HomeActivity and the tab switch
            // is applied before the colours are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(selected, ((TextView) home.findViewById(R.id.tvLabOrder)).getCurrentTextColor());
            boolean courseShown = false;
            // Passes if any CourseFragment is present and not hidden, which is how the home tabs
            // show their page.
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                courseShown |= fragment instanceof CourseFragment && !fragment.isHidden();
            }
            assertTrue(courseShown);

            // After destruction, posting RxMain(2) must not turn the policy label to the selected
            // colour. This shows that a destroyed HomeActivity no longer acts on bus events.
            controller.pause().stop().destroy();
            RxBus.getDefault().post(new RxMain(2));
            assertNotEquals(selected, ((TextView) home.findViewById(R.id.tvLabPolicy)).getCurrentTextColor());
        } finally {
            StubServer.stop();
        }
    }

    @Test
    public void titleBarBackFinishesTheTopScreenThenTheOneBelow() {
        // Two instances of the same screen are stacked, so the back icon has to finish the top one
        // rather than any instance of the class.
        ActivityController<AboutActivity> below = Robolectric.buildActivity(AboutActivity.class).setup();
        ActivityController<AboutActivity> top = Robolectric.buildActivity(AboutActivity.class).setup();
        top.get().findViewById(R.id.base_start_iv).performClick();
        assertTrue(top.get().isFinishing());
        assertFalse(below.get().isFinishing());

        // Destroying the top screen leaves the lower one as the top of the stack, so its own back
        // icon now finishes it.
        top.pause().stop().destroy();
        below.get().findViewById(R.id.base_start_iv).performClick();
        assertTrue(below.get().isFinishing());
        below.pause().stop().destroy();
    }
}
