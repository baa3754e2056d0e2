package com.ixmenix.hr.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixmenix.baselib.base.BaseActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.adapter.CourseLiveAdapter;
import com.ixmenix.hr.android.adapter.DirectFileAdapter;
import com.ixmenix.hr.android.bean.CourseBean;
import com.ixmenix.hr.android.bean.EncyclopediaEntity;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.module.encyclopedia.detail.NewEncyclopediaDetailActivity;
import com.ixmenix.hr.android.module.home.ask.NewAskQuestionActivity;
import com.ixmenix.hr.android.module.hrdirect.HrDirectHomeActivity;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.login.identity.SelectIdentityActivity;
import com.ixmenix.hr.android.module.point.PointHomeActivity;
import com.ixmenix.stub.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Screens whose views nest and size as their code expects, on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LayoutsSweepTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("hr.api.base", "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    @AfterClass
    public static void stopBackend() {
        StubServer.stop();
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Closes every screen the test opened, so none of them listens on into the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Signs a new user in through the login screen, with the SMS code the backend prints. */
    private void signIn() throws Exception {
        String phone = "137" + (10000000 + (int) (Math.random() * 89999999));
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        LoginActivity login = build(LoginActivity.class, null);
        try {
            ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
            login.findViewById(R.id.tv_code).performClick();
            for (int i = 0; i < 100 && !console.toString().contains(phone + ": "); i++) settle();
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(phone + ": (\\d+)").matcher(console.toString());
        assertTrue(code.find());
        ((TextView) login.findViewById(R.id.et_pwd)).setText(code.group(1));
        ((CheckBox) login.findViewById(R.id.checkPrivacy)).setChecked(true);
        settle();
        login.findViewById(R.id.tv_login).performClick();
        for (int i = 0; i < 100 && TextUtils.isEmpty(UserManager.getInstance().getUserToken()); i++) settle();
        // a new user then picks his role (the first row), which marks him signed in
        SelectIdentityActivity identity = build(SelectIdentityActivity.class, null);
        settle();
        identity.findViewById(R.id.tv_login).performClick();
        settle();
        assertTrue(UserManager.getInstance().getLogin());
    }

    private static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private <T extends Activity> T open(Class<T> type, Bundle extras) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.ixmenix.hr.android", type.getName());
        intent.putExtra(BaseActivity.PARAMS_BUNDLE, extras);
        T screen = build(type, intent);
        settle();
        return screen;
    }

    /** Seen and of some size, so a person can tap it. */
    private static boolean tappable(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Visible with every parent up to the row. */
    private static boolean shownIn(View row, int id) {
        for (View v = row.findViewById(id); v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    @Test
    public void signedInUserOpensHisPointsFromTheMineTab() throws Exception {
        signIn();
        HomeActivity home = build(HomeActivity.class, null);
        home.findViewById(R.id.ll_mine).performClick();
        settle();

        View points = home.findViewById(R.id.llSource);
        assertTrue(tappable(points));
        points.performClick();
        // ButterKnife takes one click per frame: let this one's frame pass
        settle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PointHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBoughtDocumentNoLongerOffersToBeBought() throws Exception {
        Bundle extras = new Bundle();
        extras.putParcelable("encyclo", new Gson().fromJson("{id:1,name:'劳动合同范本',url:'http://127.0.0.1:1/a.txt',"
                + "fileType:'text',chargeIntegral:10,bought:0}", EncyclopediaEntity.EncyclopediaBean.class));
        NewEncyclopediaDetailActivity detail = open(NewEncyclopediaDetailActivity.class, extras);
        View buy = detail.findViewById(R.id.buy);
        assertTrue(tappable(buy));

        detail.getEncyclopediaBuySuccess(null);
        settle();
        assertFalse(buy.isShown());
        assertFalse(detail.findViewById(R.id.tvMoney).isShown());
    }

    @Test
    public void theQuestionCategoryPickerShowsItsListAndConfirmOnTheScreen() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        NewAskQuestionActivity ask = open(NewAskQuestionActivity.class, extras);
        ShadowDialog.reset();
        ask.findViewById(R.id.tvQuestionType).performClick();
        settle();

        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        RecyclerView types = picker.findViewById(R.id.rv_type);
        View confirm = picker.findViewById(R.id.ll_sure);
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        int screen = picker.getWindow().getDecorView().getHeight();
        assertTrue(types.getAdapter().getItemCount() > 0 && tappable(types.getChildAt(0)));
        assertTrue(tappable(confirm) && at[1] + confirm.getHeight() <= screen);
    }

    @Test
    public void anImageAttachedToTheResumeOpensEnlargedOnATap() throws Exception {
        HrDirectHomeActivity resume = open(HrDirectHomeActivity.class, new Bundle());
        RecyclerView files = resume.findViewById(R.id.rvFile);
        // the attachments as the resume's answer lists them
        files.setVisibility(View.VISIBLE);
        ((DirectFileAdapter) files.getAdapter()).setNewData(new ArrayList<>(Collections.singletonList(new Gson().fromJson(
                "{id:1,name:'a.png',url:'http://127.0.0.1:1/a.png',fileType:'image'}", UploadFileBean.class))));
        settle();
        ShadowDialog.reset();
        files.getChildAt(0).performClick();
        settle();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void partsShownByStateHoldTheirViews() throws Exception {
        Activity host = build(Activity.class, null);
        FrameLayout parent = new FrameLayout(host);
        // a live course that has not begun: its countdown, not the on-air sign
        CourseLiveAdapter live = new CourseLiveAdapter(host);
        CourseBean upcoming = new Gson().fromJson("{name:'直播',startTime:" + (System.currentTimeMillis() + 3600000L)
                + ",duration:3600}", CourseBean.class);
        live.setDataList(Collections.singletonList(upcoming));
        RecyclerView.Adapter rows = live;
        RecyclerView.ViewHolder row = rows.createViewHolder(parent, 0);
        rows.bindViewHolder(row, 0);
        assertTrue(shownIn(row.itemView, R.id.timer));
        assertFalse(shownIn(row.itemView, R.id.iv_now));
    }
}
