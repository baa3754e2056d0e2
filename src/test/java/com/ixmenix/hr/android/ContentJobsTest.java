/*
 * Drives the app's content jobs end to end under Robolectric on a 411×891dp phone configuration.
 * Each test signs in, or also joins as a partner, and reaches a screen from home's tiles, tabs or
 * list rows. It then types and taps as a user would and asserts on the views, toasts or dialogs
 * that follow. Setup that a user would do on other screens, such as posting a question, applying
 * for membership or buying a document, goes straight through api() and blocks on blockingFirst(),
 * so it is finished before the next step runs. The private helpers tap, row and reads find list
 * rows by their exact text; opening, waiting and signing in come from Screens.
 */
package com.ixmenix.hr.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.course.courselist.CourseListActivity;
import com.ixmenix.hr.android.module.encyclopedia.detail.NewEncyclopediaDetailActivity;
import com.ixmenix.hr.android.module.home.active.ActiveDetailActivity;
import com.ixmenix.hr.android.module.home.active.ActiveListActivity;
import com.ixmenix.hr.android.module.hrhot.HrHotActivity;
import com.ixmenix.hr.android.module.hrhot.detail.HrArticleDetailActivity;
import com.ixmenix.hr.android.module.message.MessageCenterActivity;
import com.ixmenix.hr.android.module.message.audit.AuditActivity;
import com.ixmenix.hr.android.module.mine.answer.MyAnswerAllQuestionsActivity;
import com.ixmenix.hr.android.module.mine.answer.auditstatus.QuestionAuditStatusActivity;
import com.ixmenix.hr.android.module.mine.upgrade.UpgradeActivity;
import com.ixmenix.hr.android.module.notice.NoticeHistoryActivity;
import com.ixmenix.hr.android.module.talent.position.PositionDetailActivity;
import com.ixmenix.hr.android.module.talent.task.TaskDetailActivity;
import com.ixmenix.hr.android.module.talent.task.join.TaskPublishJoinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * The content jobs, each through its screens as the app joins them: from its tab, tile or list
 * row, with what the user types, to what the screens then show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ContentJobsTest extends Screens {

    @Test
    public void anHrHotRowOpensItsArticleWhichTheUserCollects() throws Exception {
        logIn();
        // A freshly opened home gives, from its HR热点 tile, the intent that HrHotActivity is opened
        // with.
        Activity list = open(HrHotActivity.class, tile(open(HomeActivity.class), "HR热点"));
        // two sorts tapped before either answers: each answer is a first page and replaces the list
        shown(list, reads("最新发布")).performClick();
        shown(list, reads("最热门")).performClick();
        settle();
        // Three rows are asserted after both sort answers; a count above three would mean one
        // answer was added to the other instead of replacing it.
        assertEquals(3, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData().size());
        Activity article = open(HrArticleDetailActivity.class, tap(list, "如何做好新员工入职引导"));
        assertEquals("如何做好新员工入职引导", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        // Collecting is judged only by the latest toast after settle(), not by the icon's look.
        article.findViewById(R.id.imgCollect).performClick();
        settle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPartnerSignsUpForAnActivityWithTheTextedCode() throws Exception {
        // Partner status is needed here because activities are among what a partner may read.
        partner();
        Activity list = open(ActiveListActivity.class, tile(open(HomeActivity.class), "活动发布"));
        Activity detail = open(ActiveDetailActivity.class, tap(list, "HR沙龙：数字化招聘"));
        detail.findViewById(R.id.tv_signup).performClick();
        settle();
        // The form is whatever dialog tv_signup opened last, so no other dialog may come up
        // between the tap and this line.
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.et_name)).setText("张三");
        ((TextView) form.findViewById(R.id.et_phone)).setText("13700000000");
        ((TextView) form.findViewById(R.id.et_code)).setText(smsCode("13700000000", () -> form.findViewById(R.id.tv_code).performClick()));
        form.findViewById(R.id.tv_apply).performClick();
        settle();
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPostedQuestionIsListedWithItsAudit() throws Exception {
        logIn();
        // The question is posted before home opens, so the 我发布的 list loads with it already
        // present.
        api().submitQuestion(map("categoryId", 1, "name", "如何计算加班费？", "content", "周末加班怎么算", "replyTypeId", 1)).blockingFirst();
        HomeActivity home = homeTab(R.id.ll_mine);
        Activity mine = open(MyAnswerAllQuestionsActivity.class, tile(home, "我发布的"));
        Activity audit = open(QuestionAuditStatusActivity.class, tap(mine, "如何计算加班费？"));
        assertEquals("如何计算加班费？", ((TextView) audit.findViewById(R.id.tvQuestionTitle)).getText().toString());
        // step_title3 is the third audit step; it reads 审核通过 because the posted question is
        // approved.
        assertEquals("审核通过", ((TextView) audit.findViewById(R.id.step_title3)).getText().toString());
    }

    @Test
    public void aPartnerOpensACourseOfAClassAndCollectsIt() throws Exception {
        partner();
        HomeActivity home = homeTab(R.id.ll_course);
        // The 劳动法规 class row on the course tab opens the list of that class's courses.
        Activity list = open(CourseListActivity.class, tap(home, "劳动法规"));
        Activity course = open(CourseDetailActivity.class, tap(list, "新劳动合同法实务"));
        course.findViewById(R.id.iv_coll).performClick();
        settle();
        // The count text goes from none to 1人收藏 after a single collect by this user.
        assertEquals("1人收藏", ((TextView) course.findViewById(R.id.tv_collection)).getText().toString());
    }

    @Test
    public void aSubCategoryChosenInTheCoursePickerNarrowsTheList() throws Exception {
        HomeActivity home = homeTab(R.id.ll_course);
        Activity list = open(CourseListActivity.class, tap(home, "劳动法规"));
        // the class lists the courses of its sub-categories; a sub-category lists only its own
        RecyclerView courses = (RecyclerView) row(list, "社保缴费与补缴实务").getParent();
        View page = courses;
        // Climbs from the list to the nearest ancestor that holds the tvCategory button, which is
        // the page the picker belongs to.
        while (page.findViewById(R.id.tvCategory) == null) {
            page = (View) page.getParent();
        }
        // Picking 社会保险 first and then 全部分类 checks that the narrowing is undone as well as applied.
        for (String choice : new String[]{"社会保险", "全部分类"}) {
            page.findViewById(R.id.tvCategory).performClick();
            settle();
            RecyclerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.rv_category);
            // Only the picker's laid-out children are scanned; when none reads the choice, nothing
            // is clicked and the count assertion fails, with the choice as its message.
            for (int i = 0; i < picker.getChildCount(); i++) {
                View entry = picker.getChildAt(i);
                if (choice.equals(((TextView) entry.findViewById(R.id.tvTitle)).getText().toString())) entry.performClick();
            }
            settle();
            // Expected counts: 1 course under 社会保险, 2 under the whole class.
            assertEquals(choice, choice.equals("社会保险") ? 1 : 2, ((BaseQuickAdapter<?, ?>) courses.getAdapter()).getData().size());
        }
    }

    @Test
    public void aNewUserBecomesPartnerAtTheTaskGateThenJoinsTheTask() throws Exception {
        logIn();
        HomeActivity home = homeTab(R.id.ll_talent);
        // A user who is not yet a partner gets an alert instead of the task; its positive button
        // leads to UpgradeActivity.
        tap(home, "制造业薪酬水平调研");
        Activity upgrade = open(UpgradeActivity.class, next(home, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)));
        TextView apply = upgrade.findViewById(R.id.tv_upgrade);
        // The upgrade button is tapped only once its text has loaded, so the tap has an offer to
        // act on.
        waitFor(() -> apply.length() > 0);
        apply.performClick();
        settle();
        // back on the task tab, which reads the user's new membership
        home.findViewById(R.id.ll_mine).performClick();
        settle();
        home.findViewById(R.id.ll_talent).performClick();
        // Waits until UserManager reports the new membership, so the next tap opens the task
        // instead of the alert.
        waitFor(() -> UserManager.getInstance().getCanRead());
        Activity task = open(TaskDetailActivity.class, tap(home, "制造业薪酬水平调研"));
        Activity join = open(TaskPublishJoinActivity.class, next(task, task.findViewById(R.id.tvJoin)));
        ((TextView) join.findViewById(R.id.et_question)).setText("已完成调研");
        join.findViewById(R.id.btnSubmit).performClick();
        settle();
        // A successful submit closes the join screen.
        assertTrue(join.isFinishing());
    }

    @Test
    public void aTaskOpensItsOwnDetailForAPartnerWhoAnsweredAnother() throws Exception {
        // Signs in with this number instead of the default one; the tap below must open
        // PositionDetailActivity, not TaskDetailActivity.
        logIn("13800000002");
        HomeActivity home = homeTab(R.id.ll_talent);
        waitFor(() -> UserManager.getInstance().getCanRead());
        Activity position = open(PositionDetailActivity.class, tap(home, "招聘Java开发工程师"));
        assertEquals("招聘Java开发工程师", ((TextView) position.findViewById(R.id.tvName)).getText().toString());
    }

    /** A signed-in user who has joined as a partner, which lets him read activities, courses and tasks. */
    private static void partner() throws Exception {
        logIn();
        // Applies with the code "partner" and blocks until the answer, so the following screens
        // see the membership.
        api().applyMember(map("code", "partner")).blockingFirst();
    }

    /** Taps the shown list row that reads text; returns the screen it starts. */
    private static Intent tap(Activity screen, String text) throws Exception {
        // Taps the whole row, not its text, so the list's item click handler runs.
        return next(screen, row(screen, text));
    }

    /** The shown list row that reads text. */
    private static View row(Activity screen, String text) throws Exception {
        View row = shown(screen, reads(text));
        // Climbs until the parent is the RecyclerView, so the view returned is the adapter's item
        // view.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aNoticeOnHomeOpensTheNoticeHistoryNewestFirst() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        // the notices take turns on home's notice line
        TextView notice = (TextView) shown(home, v -> v.getId() == R.id.source);
        // The text shown on home at that moment; any of the notices may be the current one.
        String seen = notice.getText().toString();
        RecyclerView rows = open(NoticeHistoryActivity.class, next(home, notice)).findViewById(R.id.rv_active);
        List<String> notices = new ArrayList<>();
        // Only laid-out rows are read, and rows without tvContent are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView content = rows.getChildAt(i).findViewById(R.id.tvContent);
            if (content != null) notices.add(content.getText().toString());
        }
        // Expected order is newest first.
        assertEquals(Arrays.asList("合伙人推荐好友注册可获积分奖励", "每日签到可领取积分，连续签到奖励更多", "平台新增劳动争议案例库，欢迎查阅"), notices);
        // The notice seen on home must be one of the history's rows; the message reports which
        // text it was.
        assertTrue(seen, notices.contains(seen));
    }

    @Test
    public void approvedPostsOfTheAuditListOfferNoEditing() throws Exception {
        logIn();
        api().submitQuestion(map("categoryId", 1, "name", "如何计算加班费？", "content", "周末加班怎么算", "replyTypeId", 1)).blockingFirst();
        HomeActivity home = open(HomeActivity.class);
        Activity centre = open(MessageCenterActivity.class, next(home, home.findViewById(R.id.imgMessage)));
        // The one posted question gives one unread audit notice.
        assertNotNull(shown(centre, reads("您有1条审核通知未读")));
        Activity audit = open(AuditActivity.class, tap(centre, "审核通知"));
        assertNotNull(shown(audit, reads("审核通过")));
        // An approved post hides both its edit and its delete controls.
        assertFalse(audit.findViewById(R.id.tv_edit).isShown());
        assertFalse(audit.findViewById(R.id.tv_delete).isShown());
    }

    @Test
    public void aBoughtDocumentNoLongerOffersToBeBought() throws Exception {
        logIn();
        // two questions earn the 10 points that the document costs
        for (String question : new String[]{"如何计算加班费？", "年假如何折算？"}) {
            api().submitQuestion(map("categoryId", 1, "name", question, "content", question, "replyTypeId", 1)).blockingFirst();
        }
        HomeActivity home = homeTab(R.id.ll_policy);
        Activity detail = open(NewEncyclopediaDetailActivity.class, tap(home, "劳动合同范本"));
        View buy = detail.findViewById(R.id.buy);
        // Before the purchase the buy control must be visible, so its later absence is a change.
        assertTrue(buy.isShown());
        buy.performClick();
        settle();
        // the popup's confirm
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        settle();
        // After the purchase both the buy control and the price are hidden on the detail screen.
        assertFalse(buy.isShown());
        assertFalse(detail.findViewById(R.id.tvMoney).isShown());
        // The list on home also marks the document as bought.
        assertNotNull(shown(home, reads("已购买")));
    }

    @Test
    public void aListPurchaseRefusedForTooFewPointsOffersTheTopUp() throws Exception {
        logIn();
        // an upload earns the 20 points that 员工休假管理制度 costs
        api().createEncyclopedia(map("name", "考勤制度", "classifyName", "制度", "url", base + "files/a.docx")).blockingFirst();
        HomeActivity home = homeTab(R.id.ll_policy);
        // the list's balance falls behind: 10 of them go on another document meanwhile
        api().getEncyclopediaBuy(map("ids", "1")).blockingFirst();
        // Multi-select mode makes the row tap below select the row rather than open it.
        shown(home, reads("多选")).performClick();
        row(home, "员工休假管理制度").performClick();
        home.findViewById(R.id.tvBuy).performClick();
        settle();
        // the popup's confirm
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        settle();
        // The account has 10 points and the document costs 20, so the reply is the 积分不足 dialog and
        // not a purchase.
        assertEquals("积分不足", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
    }

    /** A text view that reads text. */
    private static Predicate<View> reads(String text) {
        // Matches the whole text exactly, so a row whose text only contains text is not found;
        // views that are not TextViews never match.
        return v -> v instanceof TextView && text.equals(((TextView) v).getText().toString());
    }
}
