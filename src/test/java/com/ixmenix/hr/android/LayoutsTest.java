/*
 * Checks that layouts give their screens what the screens' code asks for, running under
 * Robolectric on a 411×891dp phone configuration. Screens are opened with extras or from home's
 * tabs, sometimes after data is created through AppRetrofitApi with blockingFirst(). Assertions
 * look at visibility, measured size, position in the window, adapter contents and which activity a
 * tap starts. The file's own helpers walk the view tree: shown collects matching shown views
 * depth-first in layout order, withId resolves an id name through the app's resources, withText
 * keeps text views that have a height, and tappable and shownIn test size and visibility. touch
 * sends a down and an up event through the window, so a tap reaches whichever view hit testing
 * picks. Two tests bind adapters directly under a throwaway FrameLayout to check that rows reused
 * for a different state show the right parts.
 */
package com.ixmenix.hr.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixmenix.baselib.net.RetrofitClient;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.adapter.CourseLiveAdapter;
import com.ixmenix.hr.android.adapter.DirectFileAdapter;
import com.ixmenix.hr.android.adapter.NewMineFavListAdapter;
import com.ixmenix.hr.android.adapter.TaskServerListAdapter;
import com.ixmenix.hr.android.api.AppRetrofitApi;
import com.ixmenix.hr.android.bean.CourseBean;
import com.ixmenix.hr.android.bean.FavoriteListBean;
import com.ixmenix.hr.android.bean.TalentCreateParam;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.module.chat.ServiceChatActivity;
import com.ixmenix.hr.android.module.city.NewCityDistrictActivity;
import com.ixmenix.hr.android.module.home.answer.AnswerAllQuestionActivity;
import com.ixmenix.hr.android.module.home.ask.NewAskQuestionActivity;
import com.ixmenix.hr.android.module.home.personnel.TalentRecommendationActivity;
import com.ixmenix.hr.android.module.home.search.SearchActivity;
import com.ixmenix.hr.android.module.hrdirect.HrDirectHomeActivity;
import com.ixmenix.hr.android.module.mine.collection.CollectionActivity;
import com.ixmenix.hr.android.module.mine.resume.MineResumeActivity;
import com.ixmenix.hr.android.module.mine.org.MineRecOrgActivity;
import com.ixmenix.hr.android.module.mine.org.MineRecOrgFragment;
import com.ixmenix.hr.android.module.mine.org.create.RecNewOrgActivity;
import com.ixmenix.hr.android.module.point.PointHomeActivity;
import com.ixmenix.hr.android.module.talent.task.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * The layouts as their screens use them on a phone-sized screen: what a layout shows is what the
 * screen's code asks for, views nest and size as the code expects, and what the code lists can be
 * seen and tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LayoutsTest extends Screens {

    @Test
    public void taskDetailShowsTheJoinBarOnlyForAnOpenTaskAndNoResumePartsForACommonTask() throws Exception {
        // Task 4 is done, task 2 an open common task (the backend stand-in's data).
        Activity done = open(TaskDetailActivity.class, "id", 4);
        assertEquals("年度人力资源报告", ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        // A finished task hides the join button.
        assertFalse(done.findViewById(R.id.tvJoin).isShown());

        Activity open = open(TaskDetailActivity.class, "id", 2);
        assertTrue(open.findViewById(R.id.tvJoin).isShown());
        assertTrue(open.findViewById(R.id.tvJoinNum).isShown());
        // Each listed part belongs only to other kinds of task; the resource entry name is the
        // failure message, so a failure names the view.
        for (int part : new int[]{R.id.llResumeDownload, R.id.tvContentDetail, R.id.tvMineDescription, R.id.tvSalary, R.id.tvStatus}) {
            assertFalse(open.getResources().getResourceEntryName(part), open.findViewById(part).isShown());
        }
    }

    @Test
    public void aPaidQuestionWithoutATimeIsRefusedWithItsMessage() throws Exception {
        Activity ask = open(NewAskQuestionActivity.class, "type", 1);
        ((TextView) ask.findViewById(R.id.tvQuestion)).setText("加班费怎么算？");
        ((TextView) ask.findViewById(R.id.edContent)).setText("周末加班两天");
        // Picks the first question category from its sheet and confirms it.
        pick(ask, R.id.tvQuestionType, 0);
        // The second way of answering, a phone call, is paid and needs an appointment.
        pick(ask, R.id.tvQuestionMethod, 1);
        // Choosing the paid method reveals the time row that the request then needs.
        assertTrue(ask.findViewById(R.id.tvTime).isShown());

        ((BaseTopView) ask.findViewById(R.id.basetop)).getIvFirstEnd().performClick();
        settle();
        assertEquals("请选择希望答疑时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeTileOpensItsScreenFromATapOnItsIcon() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        // The tiles appear only after home has loaded them, so the test waits until at least one
        // ivCategory is shown.
        waitFor(() -> withId(home.getWindow().getDecorView(), "ivCategory").size() > 0);
        // the first tile is 人才推荐
        touch(home, withId(home.getWindow().getDecorView(), "ivCategory").get(0));
        assertEquals(TalentRecommendationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keyboardSearchKeyRunsTheSearch() throws Exception {
        SearchActivity search = open(SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.requestFocus();
        box.setText("社保");
        // the keyboard offers the action the field asks for and sends it back on its key
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection fills info from the field, and masking imeOptions with
        // IME_MASK_ACTION leaves only the action the field declares, such as IME_ACTION_SEARCH,
        // which is then sent back.
        box.onCreateInputConnection(info).performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        settle();
        // A search shows the results pager and hides both the hot words and the history.
        assertTrue(search.findViewById(R.id.vp_search).isShown());
        assertFalse(search.findViewById(R.id.hot).isShown());
        assertFalse(search.findViewById(R.id.rv_history).isShown());
    }

    @Test
    public void encyclopediaShowsMultiSelectThatOpensTheBuyBar() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        // Switches home to the encyclopedia tab.
        home.switchLab(2);
        settle();
        // Home's pages each have a baseTopView, and the encyclopedia's is the last one in layout
        // order.
        List<View> bars = withId(home.getWindow().getDecorView(), "baseTopView");
        TextView multi = ((BaseTopView) bars.get(bars.size() - 1)).getTvStart();
        assertTrue(multi.isShown());
        assertEquals("多选", multi.getText().toString());
        touch(home, multi);
        // After the touch, a buy bar with tvBuy is shown.
        assertTrue(withId(home.getWindow().getDecorView(), "tvBuy").size() > 0);
    }

    @Test
    public void collectionsShowOneListWhoseRowsShowTheirFavorites() throws Exception {
        logIn();
        RetrofitClient.getInstance().createService(AppRetrofitApi.class)
                .courseFavorite(Collections.singletonMap("courseId", 1)).blockingFirst();
        RetrofitClient.getInstance().createService(AppRetrofitApi.class)
                .getFavorite(Collections.singletonMap("articleId", 2)).blockingFirst();
        CollectionActivity collection = open(CollectionActivity.class);
        View root = collection.getWindow().getDecorView();
        RecyclerView list = collection.findViewById(R.id.recyclerView);
        // each favorite is one row of the screen's list (rows that leave are let go first)
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == withId(root, "right").size()
                && withId(root, "right").size() > 0);
        assertEquals(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size(), withId(root, "right").size());
        // The favorites list is the only RecyclerView shown on the screen.
        assertEquals(Collections.singletonList(list), shown(root, v -> v instanceof RecyclerView));
        List<String> titles = new ArrayList<>();
        for (View title : withId(root, "tv_title")) {
            titles.add(((TextView) title).getText().toString());
        }
        assertTrue(titles.toString(), titles.contains("新劳动合同法实务"));
        // No tv_showdown_flag is shown on any row.
        assertTrue(withId(root, "tv_showdown_flag").isEmpty());
        // an HR热点 article takes the article row, the course the other
        List<View> articleTitles = withId(root, "tvTitle");
        // Exactly one row uses the article layout with tvTitle; the course row uses tv_title.
        assertEquals(1, articleTitles.size());
        assertEquals("如何做好新员工入职引导", ((TextView) articleTitles.get(0)).getText().toString());
    }

    @Test
    public void cityPickerListsCitiesAndGivesBackTheOneTapped() throws Exception {
        signInAndAsk();
        Activity picker = open(NewCityDistrictActivity.class, "type", 1);
        RecyclerView cities = picker.findViewById(R.id.rv_city);
        // The city list must take more than half the height of the window's root view.
        assertTrue(cities.getHeight() > cities.getRootView().getHeight() / 2);
        assertNotNull(withText(cities, "热门城市"));
        assertNotNull(withText(cities, "北京市"));
        // The city's text view sits directly in its row, so its parent is the row that gets
        // clicked.
        View row = (View) withText(cities, "佛山市").getParent();
        // the list ends with a city row, not with its letters once more
        RecyclerView.Adapter<?> rows = cities.getAdapter();
        assertEquals(rows.getItemViewType(cities.getChildAdapterPosition(row)), rows.getItemViewType(rows.getItemCount() - 1));
        row.performClick();
        assertTrue(picker.isFinishing());
        // The picked name comes back under the extra "all", and the picker finishes.
        assertEquals("佛山市", shadowOf(picker).getResultIntent().getStringExtra("all"));
    }

    @Test
    public void pointsScreenListsItsEntriesUnderItsTabs() throws Exception {
        signInAndAsk();
        Activity points = open(PointHomeActivity.class);
        TabLayout tabs = points.findViewById(R.id.tabLayout);
        // A tab bar that is shown but has zero height could not be seen, so both are checked.
        assertTrue(tabs.isShown() && tabs.getHeight() > 0);
        assertEquals(3, tabs.getTabCount());
        // The posted question's points entry, +5, is listed on the first page.
        assertNotNull(withText(points.findViewById(R.id.viewPager), "+5"));
        // each points row names its task
        assertNotNull(withText(points.findViewById(R.id.viewPager), "发布问题"));
    }

    @Test
    public void aDateRangePickedOnTheRecreatedPointsScreenListsItsEntriesAgain() throws Exception {
        signInAndAsk();
        // setup() runs the screen through create, start, resume and becoming visible.
        ActivityController<PointHomeActivity> screen = Robolectric.buildActivity(PointHomeActivity.class).setup();
        settle();
        // turning the phone builds the screen again, with the tabs that the system keeps
        screen.recreate();
        settle();
        PointHomeActivity points = screen.get();
        points.findViewById(R.id.tvTime).performClick();
        settle();
        // Hands the date range back as the result of the activity the tvTime tap started.
        shadowOf(points).receiveResult(shadowOf(points).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("startDate", "2000-01-01").putExtra("endDate", "2099-12-31"));
        settle();
        // The range is shown as start date, 至, end date.
        assertEquals("2000-01-01至2099-12-31", ((TextView) points.findViewById(R.id.tvTime)).getText().toString());
        assertNotNull(withText(points.findViewById(R.id.viewPager), "发布问题"));
        // Ends the controller's screen, which was built outside open().
        screen.pause().stop().destroy();
    }

    @Test
    public void questionListCanBeAskedFrom() throws Exception {
        signInAndAsk();
        Activity list = open(AnswerAllQuestionActivity.class, "type", 1);
        // the screen's own button, below its lists (whose rows have views of the same id)
        ViewGroup screen = (ViewGroup) list.findViewById(R.id.ll_search).getParent();
        View ask = screen.getChildAt(screen.getChildCount() - 1);
        assertEquals(R.id.tvQuestion, ask.getId());
        // The button must be both shown and of some height to be tappable.
        assertTrue(ask.isShown() && ask.getHeight() > 0);
        ask.performClick();
        assertEquals(NewAskQuestionActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatShowsTheMessageSent() throws Exception {
        signInAndAsk();
        Activity chat = open(ServiceChatActivity.class, "id", 1, "title", "招聘Java开发工程师");
        ((TextView) chat.findViewById(R.id.editChat)).setText("请问何时面试？");
        chat.findViewById(R.id.btnSend).performClick();
        settle();
        // The chat list must have some height, or the sent message could be listed and still not
        // be seen.
        assertTrue(chat.findViewById(R.id.recyclerView).getHeight() > 0);
        assertNotNull(withText(chat.findViewById(R.id.recyclerView), "请问何时面试？"));
    }

    @Test
    public void signedInUserOpensHisPointsFromTheMineTab() throws Exception {
        logIn();
        HomeActivity home = homeTab(R.id.ll_mine);

        View points = home.findViewById(R.id.llSource);
        // Checked before the click so a hidden or zero-sized entry fails here instead of passing
        // on performClick.
        assertTrue(tappable(points));
        points.performClick();
        // ButterKnife takes one click per frame: let this one's frame pass
        settle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PointHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theQuestionCategoryPickerShowsItsListAndConfirmOnTheScreen() throws Exception {
        NewAskQuestionActivity ask = open(NewAskQuestionActivity.class, "type", 1);
        // Clears earlier dialogs so getLatestDialog returns the picker opened below.
        ShadowDialog.reset();
        ask.findViewById(R.id.tvQuestionType).performClick();
        settle();

        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        RecyclerView types = picker.findViewById(R.id.rv_type);
        View confirm = picker.findViewById(R.id.ll_sure);
        int[] at = new int[2];
        // at[1] is the confirm's top edge within the dialog window.
        confirm.getLocationInWindow(at);
        int screen = picker.getWindow().getDecorView().getHeight();
        assertTrue(types.getAdapter().getItemCount() > 0 && tappable(types.getChildAt(0)));
        // The confirm's bottom, top plus height, must lie within the dialog window's height, or
        // part of it would be off screen.
        assertTrue(tappable(confirm) && at[1] + confirm.getHeight() <= screen);
    }

    @Test
    public void anImageAttachedToTheResumeOpensEnlargedOnATap() throws Exception {
        HrDirectHomeActivity resume = open(HrDirectHomeActivity.class);
        RecyclerView files = resume.findViewById(R.id.rvFile);
        // the attachments as the resume's answer lists them
        files.setVisibility(View.VISIBLE);
        ((DirectFileAdapter) files.getAdapter()).setNewData(new ArrayList<>(Collections.singletonList(new Gson().fromJson(
                "{id:1,name:'a.png',url:'http://127.0.0.1:1/a.png',fileType:'image'}", UploadFileBean.class))));
        settle();
        // Cleared so the dialog asserted below can only come from the tap.
        ShadowDialog.reset();
        files.getChildAt(0).performClick();
        settle();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void partsShownByStateHoldTheirViews() throws Exception {
        // A plain Activity serves only as the context and parent for adapters bound by hand.
        Activity host = open(Activity.class);
        FrameLayout parent = new FrameLayout(host);
        // a live course that has not begun: its countdown, not the on-air sign
        CourseLiveAdapter live = new CourseLiveAdapter(host);
        // Starts 3 600 000 ms, one hour, from now and lasts 3600.
        CourseBean upcoming = new Gson().fromJson("{name:'直播',startTime:" + (System.currentTimeMillis() + 3600000L)
                + ",duration:3600}", CourseBean.class);
        live.setDataList(Collections.singletonList(upcoming));
        RecyclerView.Adapter rows = live;
        // Creates a view holder of view type 0 and binds it to position 0, as a RecyclerView
        // would.
        RecyclerView.ViewHolder row = rows.createViewHolder(parent, 0);
        rows.bindViewHolder(row, 0);
        assertTrue(shownIn(row.itemView, R.id.timer));
        assertFalse(shownIn(row.itemView, R.id.iv_now));
        // the row bound again, for a course an hour and a half off, counts down from that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Starts 5 400 000 ms, an hour and a half, from now.
        CourseBean later = new Gson().fromJson("{name:'直播',startTime:" + (System.currentTimeMillis() + 5400000L)
                + ",duration:3600}", CourseBean.class);
        live.setDataList(Arrays.asList(upcoming, later));
        rows.bindViewHolder(row, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The reused row must show the second course's 01 hours, not the first course's 00.
        assertEquals("01", ((TextView) row.itemView.findViewById(R.id.tv_hour)).getText().toString());
        // a favorite row that showed a course, bound again for an HR热点 article without a cover
        RecyclerView.Adapter favorites = new NewMineFavListAdapter(new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{sourceTypeText:'课程',name:'课'},{sourceTypeText:'HR热点',name:'文'}]", FavoriteListBean.FavoriteList[].class))));
        RecyclerView.ViewHolder favorite = favorites.createViewHolder(parent, 0);
        favorites.bindViewHolder(favorite, 0);
        // Binding the same holder to the article must switch it from the course layout parts to
        // the article parts.
        favorites.bindViewHolder(favorite, 1);
        assertTrue(shownIn(favorite.itemView, R.id.tvTitle));
        assertFalse(shownIn(favorite.itemView, R.id.tv_title));
    }

    /** A signed-in user who has posted a question (accepted at once, and worth points). */
    private static void signInAndAsk() throws Exception {
        logIn();
        RetrofitClient.getInstance().createService(AppRetrofitApi.class).submitQuestion(
                map("categoryId", 1, "name", "如何计算加班费？", "content", "周末加班怎么算", "replyTypeId", 1)).blockingFirst();
    }

    /** Taps a picker row of the screen, then the row's item in the sheet it opens, then confirm. */
    private static void pick(Activity screen, int row, int item) throws Exception {
        screen.findViewById(row).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The item index counts laid-out children of rv_type, so item must be among the rows on
        // screen.
        RecyclerView list = sheet.findViewById(R.id.rv_type);
        list.getChildAt(item).performClick();
        settle();
        // The sheet's ll_sure applies the choice; without it the screen keeps its old value.
        sheet.findViewById(R.id.ll_sure).performClick();
        settle();
    }

    /** A finger down and up on the middle of the view, dispatched from the window as Android does. */
    private static void touch(Activity activity, View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle of the view in window coordinates, where the touch lands.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Both events go to the decor view at the same point, the up 50 ms after the down, so the
        // window routes them as it would a finger.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click and anything it posts run before the caller asserts.
        settle();
    }

    /** The shown views under root (root too) that match, in layout order. */
    private static List<View> shown(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        // root counts only while shown; its children are visited either way, but none of them is
        // shown when root is not.
        if (root.isShown() && match.test(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(shown(((ViewGroup) root).getChildAt(i), match));
            }
        }
        return found;
    }

    private static List<View> withId(View root, String id) {
        // The id is looked up by name in the app's package, so names may come from any layout; a
        // name with no match yields 0.
        int res = root.getResources().getIdentifier(id, "id", root.getContext().getPackageName());
        return shown(root, v -> v.getId() == res);
    }

    /** The first shown text view of some height under root that reads text, or null. */
    private static TextView withText(View root, String text) {
        // Views of zero height are left out, so text that is laid out but cannot be seen does not
        // count.
        List<View> found = shown(root, v -> v instanceof TextView && v.getHeight() > 0
                && text.equals(((TextView) v).getText().toString()));
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    /** Seen and of some size, so a person can tap it. */
    private static boolean tappable(View view) {
        // isShown needs the view and every ancestor visible, and both sizes must be above zero.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Visible with every parent up to the row. */
    private static boolean shownIn(View row, int id) {
        // Checks the view and each ancestor below the row; the row's own visibility is not
        // checked.
        for (View v = row.findViewById(id); v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    @Test
    public void everyServiceChipOfTheTalentTabCanBeSeenAndPicked() throws Exception {
        logIn();
        HomeActivity home = open(HomeActivity.class);
        // Switches home to the talent tab, whose service chips are checked.
        home.switchLab(3);
        settle();
        RecyclerView chips = home.findViewById(R.id.rvServerList);
        // The adapter holds 全部 plus three services.
        assertEquals(4, chips.getAdapter().getItemCount());
        // 全部 and the three services side by side on the screen
        assertEquals(4, chips.getChildCount());
        View last = chips.getChildAt(3);
        TextView name = last.findViewById(R.id.tvName);
        // The last chip's right edge must lie within the list's width, so it is on screen and not
        // clipped.
        assertTrue(tappable(name) && last.getRight() <= chips.getWidth());
        touch(home, name);
        // Touching the last chip selects service id 3.
        assertEquals(3, ((TaskServerListAdapter) chips.getAdapter()).getSelectServerId());
        // the picked name's white is drawn on its chip's red
        assertEquals(last.findViewById(R.id.llRoot), name.getParent());
    }

    @Test
    public void aResumeIsDeletedFromItsDeleteControlAndFromNoOtherPartOfItsRow() throws Exception {
        logIn();
        AppRetrofitApi api = RetrofitClient.getInstance().createService(AppRetrofitApi.class);
        TalentCreateParam resume = new TalentCreateParam();
        resume.setName("张三");
        resume.setEducation("bachelor");
        // One resume is created, so the list shows exactly one row.
        api.createResume(resume).blockingFirst();
        Activity resumes = open(MineResumeActivity.class);
        RecyclerView list = resumes.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);

        // tv_old is part of the row but not its delete control, so touching it must leave the
        // resume in place.
        touch(resumes, list.getChildAt(0).findViewById(R.id.tv_old));
        assertEquals(1, list.getAdapter().getItemCount());
        // The server list is asked again directly, so the check does not depend on the screen's
        // own data.
        assertEquals(1, api.getMineResumeList(map("pageIndex", 1)).blockingFirst().getData().getResumeList().size());

        touch(resumes, withText(list, "删除"));
        // After 删除 the resume is gone both from the adapter and from the server.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, api.getMineResumeList(map("pageIndex", 1)).blockingFirst().getData().getResumeList().size());
    }

    @Test
    public void searchResultTabListsItsArticleOnceAfterARoundOfTheOtherTabs() throws Exception {
        SearchActivity search = open(SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("社保");
        // The search action is given straight to the field here, unlike the keyboard test above.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        TabLayout tabs = search.findViewById(R.id.tb_search);
        // Visits the other four tabs before going back to the first.
        for (int tab : new int[]{1, 2, 3, 4}) {
            touch(search, tabs.getTabAt(tab).view);
        }
        // As on a phone, the tab's page is laid out before the backend answers.
        synchronized (Class.forName("com.ixmenix.stub.server.StubStore")) {
            tabs.getTabAt(0).view.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        settle();
        View results = search.findViewById(R.id.vp_search);
        // The article must appear exactly once; a count of two would mean the page listed its
        // results twice.
        assertEquals(1, shown(results, v -> v instanceof TextView && "2024年社保缴费基数调整解读".equals(((TextView) v).getText().toString())).size());
    }

    @Test
    public void firstRecruitingOrganisationShowsAtOnceWithItsCounts() throws Exception {
        logIn();
        MineRecOrgActivity orgs = open(MineRecOrgActivity.class);
        // the first tab's page, 全部
        View all = orgs.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MineRecOrgFragment).findFirst().get().getView();
        // Before any organisation exists, the page shows its empty message.
        assertNotNull(withText(all, "暂无数据"));
        ((BaseTopView) orgs.findViewById(R.id.topView)).getTvEnd().performClick();
        // The top bar's end button starts the create form for a result; that intent is used to
        // open the form.
        Intent create = shadowOf(orgs).getNextStartedActivityForResult().intent;
        Activity form = open(RecNewOrgActivity.class, create);
        ((TextView) form.findViewById(R.id.editOrgName)).setText("深科技");
        ((TextView) form.findViewById(R.id.editContactName)).setText("李经理");
        ((TextView) form.findViewById(R.id.editPhone)).setText("13800000001");
        ((TextView) form.findViewById(R.id.editIntro)).setText("制造业");
        form.findViewById(R.id.btnUpload).performClick();
        settle();
        assertTrue(form.isFinishing());
        // The form's result code is handed back to the list screen, as on return from the form.
        shadowOf(orgs).receiveResult(create, shadowOf(form).getResultCode(), null);
        settle();
        assertNotNull(withText(all, "深科技"));
        assertNull(withText(all, "暂无数据"));
        // The first tab's count reads 1 after the single organisation is created.
        assertEquals("1", ((TextView) orgs.findViewById(R.id.tvNo0Num)).getText().toString());
    }
}
