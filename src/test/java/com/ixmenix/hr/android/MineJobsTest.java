/*
 * Drives Mine-tab and own-record flows end to end under Robolectric. Each test logs in, opens a
 * screen, taps views by their visible text or by id, steps to each newly started screen with next,
 * and checks shown texts, toasts, dialogs or started intents. Records are sometimes seeded
 * straight through api() first, and blockingFirst waits for each call before the UI is touched.
 * The private helpers at the end turn started intents into live activities, hand results back to
 * the screens that asked for them, and find views by their exact shown text.
 */
package com.ixmenix.hr.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.module.map.LocationActivity;
import com.ixmenix.hr.android.module.home.active.ActiveDetailActivity;
import com.ixmenix.hr.android.module.hrdirect.userinfo.UserInfoActivity;
import com.ixmenix.hr.android.module.mine.income.extract.result.ExtractResultActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The jobs of the Mine tab and of the user's own records, each through its screens as the app
 * joins them: opened from their tab, tile or row, given input, and read off what they show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MineJobsTest extends Screens {

    /**
     * Running the tile before and after saving info shows its two paths: with no info it leads to
     * the create prompt, once info exists the same tap opens the resume.
     */
    @Test
    public void hrDirectTileOpensTheResumeThatListsAnAddedWorkExperience() throws Exception {
        logIn();
        HomeActivity home = open(HomeActivity.class);
        tap(home, "HR直通车");
        // no resume yet: the prompt's 去创建 leads to the user info
        Activity prompted = next(home);
        tap(prompted, "去创建");
        assertTrue(next(prompted) instanceof UserInfoActivity);
        // The info is saved through the api, not through the UserInfoActivity just opened, so the
        // next tap on the tile finds a resume to open.
        api().saveInfo(map("userName", "张三", "gender", "male", "phone", "13700000000", "email", "zs@example.com",
                "toWorkTime", "2012-07-01", "politicalStatus", "masses")).blockingFirst();
        tap(home, "HR直通车");
        Activity resume = next(home);
        assertEquals("张三", text(resume, R.id.tvName));

        resume.findViewById(R.id.addWorkExperience).performClick();
        Activity work = next(resume);
        fill(work, R.id.tvCompanyName, "深科技", R.id.tvPostName, "HRBP", R.id.tvStartName, "2015-01-01",
                R.id.tvEndName, "至今", R.id.tvIndustry, "互联网", R.id.tvMoney, "15000", R.id.tvContent, "负责招聘");
        ((BaseTopView) work.findViewById(R.id.base_top)).getTvEnd().performClick();
        settle();
        assertTrue(work.isFinishing());
        // find skips hidden views, so the new entry has to be shown in the resume's list, not
        // merely bound to it.
        assertNotNull(find(resume.findViewById(R.id.rvWorkExperience), "深科技"));
    }

    @Test
    public void theWorkStateChosenInTheUserInfoShowsThereAgain() throws Exception {
        logIn();
        api().saveInfo(map("userName", "张三", "gender", "male", "phone", "13700000000", "email", "zs@example.com",
                "toWorkTime", "2012-07-01", "politicalStatus", "masses", "provinceId", 110000, "cityId", 110100)).blockingFirst();
        HomeActivity home = open(HomeActivity.class);
        tap(home, "HR直通车");
        Activity resume = next(home);
        resume.findViewById(R.id.imgEdit).performClick();
        Activity info = next(resume);
        // the avatar, picked from the gallery, is uploaded first
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.imgPhoto).performClick();
        tap(info, "照片");
        File photo = File.createTempFile("avatar", ".jpg");
        // A small file is written so the picked media points at a file that exists and is not
        // empty.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setMimeType("image/jpeg");
        media.setAndroidQToPath(photo.getPath());
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
        info.findViewById(R.id.edWorkState).performClick();
        // 确定 is tapped without moving the chooser, so the saved state is whatever it starts on;
        // the last check pins that as 离职随时到岗.
        tap(info, "确定");
        ((BaseTopView) info.findViewById(R.id.base_top)).getTvEnd().performClick();
        settle();
        // The latest toast is the failure message, so a refused save reports the app's own reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), info.isFinishing());
        // The editor is opened again from the resume, so the state is read back from what was
        // saved rather than from the info screen's fields.
        resume.findViewById(R.id.imgEdit).performClick();
        assertEquals("离职随时到岗", text(next(resume), R.id.edWorkState));
    }

    @Test
    public void anEditedCertificateOrEducationKeepsWhatWasNotChanged() throws Exception {
        logIn();
        api().saveInfo(map("userName", "张三", "gender", "male", "phone", "13700000000", "email", "zs@example.com",
                "toWorkTime", "2012-07-01", "politicalStatus", "masses")).blockingFirst();
        api().saveCertificate(map("name", "人力资源管理师", "obtainTime", "2020-06-01")).blockingFirst();
        api().saveEducation(map("school", "复旦大学", "education", "undergraduate", "schoolTimeStart", "2008-09-01",
                "schoolTimeEnd", "2012-07-01", "major", "人力资源管理", "haveStudyAbroadExperience", 0)).blockingFirst();
        HomeActivity home = open(HomeActivity.class);
        tap(home, "HR直通车");
        Activity resume = next(home);
        // only the name and the major change: the date and the level stay as they were
        tap(resume, "人力资源管理师");
        Activity certificate = next(resume);
        fill(certificate, R.id.tvProjectName, "高级人力资源管理师");
        ((BaseTopView) certificate.findViewById(R.id.base_top)).getTvEnd().performClick();
        // The education row is found by its combined school and level text, so the saved level
        // undergraduate has to display as 本科.
        tap(resume, "复旦大学 | 本科");
        Activity education = next(resume);
        fill(education, R.id.tvMajor, "劳动经济学");
        ((BaseTopView) education.findViewById(R.id.base_top)).getTvEnd().performClick();
        // The resume is reopened from home, so both checks read lists rebuilt after the two saves.
        tap(home, "HR直通车");
        Activity again = next(home);
        // The obtain date 2020-06-01 displays as 2020.06; finding it proves the untouched date
        // survived the name edit.
        assertNotNull(find(again.findViewById(R.id.rvCertificate), "2020.06"));
        assertNotNull(find(again.findViewById(R.id.rvEducationExperience), "复旦大学 | 本科"));
    }

    @Test
    public void aResumeCreatedFromMyTalentPoolIsListedThere() throws Exception {
        logIn();
        HomeActivity home = homeTab(R.id.ll_mine);
        tap(home, "我的人才库");
        Activity resumes = next(home);
        resumes.findViewById(R.id.llAdd).performClick();
        Activity create = next(resumes);
        fill(create, R.id.editOrgName, "招聘主管", R.id.editUserName, "李四", R.id.tvUserPhone, "13700000001",
                R.id.editExpectedSalary, "12");
        ((CompoundButton) create.findViewById(R.id.rbSex1)).setChecked(true);
        ((CompoundButton) create.findViewById(R.id.sw_know)).setChecked(true);
        // The two date pickers are handled one at a time, each confirmed with tvSure and settled
        // before the next field is clicked.
        for (int date : new int[]{R.id.Birthday, R.id.joinTime}) {
            create.findViewById(date).performClick();
            create.findViewById(R.id.tvSure).performClick();
            settle();
        }
        create.findViewById(R.id.tvEducation).performClick();
        tap(create, "本科");
        create.findViewById(R.id.tvCurrentState).performClick();
        tap(create, "离职，随时到岗");
        // The city screen is left open after the two taps and its result is handed back to the
        // create screen, which started it for a result.
        create.findViewById(R.id.tvUserCity).performClick();
        Activity city = next(create);
        tap(city, "广东省");
        tap(city, "深圳市");
        giveBack(create, city);

        create.findViewById(R.id.btnUpload).performClick();
        settle();
        // Upload asks for confirmation in a dialog; after tv_define the create screen must be
        // finishing, or giveBack fails.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_define).performClick();
        giveBack(resumes, create);
        assertNotNull(find(resumes.findViewById(R.id.recyclerView), "李四"));
    }

    @Test
    public void staffIncomeIsListedAndWithdrawnToTheCardPicked() throws Exception {
        logIn("13800000002");
        // smsCode is given the phone and the action that sends the code, and returns the code,
        // which then lets the card be added directly through the api.
        String code = smsCode("13800000002", () -> api().sendSmsCode(map("phone", "13800000002")).blockingFirst());
        api().addBankCard(map("account", "陈晓", "card", "6222020200001234", "bankCode", "102100099996",
                "phone", "13800000002", "code", code)).blockingFirst();
        HomeActivity home = homeTab(R.id.ll_mine);
        home.findViewById(R.id.llIncome).performClick();
        Activity income = next(home);
        // The balance is compared as the exact text 50.0, so a change in number formatting fails
        // here.
        assertEquals("50.0", text(income, R.id.tvAmount));
        assertNotNull(find(income.findViewById(R.id.rvDetail), "制造业薪酬水平调研"));

        income.findViewById(R.id.tvWithdraw).performClick();
        settle();
        // Withdraw first opens the card list; once the chosen card is handed back, income starts
        // the withdraw screen. next takes the started intents in order, so two calls on income
        // reach the two screens.
        Activity cards = next(income);
        tap(cards, "中国工商银行");
        giveBack(income, cards);
        Activity withdraw = next(income);
        // The label is the bank name with the card's last four digits: the card ending 1234 gives
        // (1234).
        assertEquals("中国工商银行(1234)", text(withdraw, R.id.tvBankName));
        withdraw.findViewById(R.id.tvAll).performClick();
        settle();
        withdraw.findViewById(R.id.btnExtract).performClick();
        settle();
        // Success is judged by the screen the withdraw screen starts next, not by anything it
        // shows.
        assertEquals(ExtractResultActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBankCardAddedFromTheSettingsIsListed() throws Exception {
        logIn();
        HomeActivity home = homeTab(R.id.ll_mine);
        home.findViewById(R.id.imgSetting).performClick();
        Activity settings = next(home);
        settings.findViewById(R.id.tv_backcard).performClick();
        Activity cards = next(settings);
        cards.findViewById(R.id.tv_add).performClick();
        Activity add = next(cards);
        String phone = "13911112222";
        // the bank retyped before its searches answer: each answer replaces the list
        fill(add, R.id.et_name, "王五", R.id.et_card, "6217000010001234", R.id.et_phone, phone, R.id.et_type, "建设",
                R.id.et_type, "建", R.id.et_type, "建设");
        settle();
        // Exactly one entry after three quick retypes means the last answer replaced the list
        // instead of being added to earlier ones.
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.rv_cnaps)).getAdapter().getItemCount());
        tap(add, "中国建设银行");
        // Here the action passed to smsCode is tapping tv_code, so the form itself sends the code
        // that is then typed into et_code.
        fill(add, R.id.et_code, smsCode(phone, () -> add.findViewById(R.id.tv_code).performClick()));
        settle();
        add.findViewById(R.id.tv_commit).performClick();
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        giveBack(cards, add);
        assertNotNull(find(cards.findViewById(R.id.rv_bank), "中国建设银行"));
    }

    @Test
    public void dailySignInFromHomeMarksTheDaySigned() throws Exception {
        logIn();
        HomeActivity home = open(HomeActivity.class);
        tap(home, "签到");
        Activity sign = next(home);
        String before = text(sign, R.id.tvAllPoint);
        assertTrue(text(sign, R.id.tvSign).endsWith("点击签到"));
        sign.findViewById(R.id.tvSign).performClick();
        settle();
        assertEquals("已签到，已连续签到1天", text(sign, R.id.tvSign));
        // Points are compared as integers and must strictly grow; parseInt throws if either text
        // holds anything but digits.
        assertTrue(Integer.parseInt(text(sign, R.id.tvAllPoint)) > Integer.parseInt(before));
    }

    @Test
    public void invitationsShowTheCodeAndWhoRegisteredWithIt() throws Exception {
        // A new user registers with the invitation code of the staff account 13800000001 ("1").
        String invited = "13922223333";
        String code = smsCode(invited, () -> api().sendSmsCode(map("phone", invited)).blockingFirst());
        // The invited user registers before the staff account logs in, so that account's screen
        // already counts one registration.
        api().login(map("phone", invited, "code", code, "invitationCode", "1")).blockingFirst();
        logIn("13800000001");
        HomeActivity home = homeTab(R.id.ll_mine);
        tap(home, "邀请注册");
        Activity invitation = next(home);
        assertEquals("1", text(invitation, R.id.tv_code));
        assertEquals("1", text(invitation, R.id.tv_people));
        assertTrue(Integer.parseInt(text(invitation, R.id.tv_integral)) > 0);
        // the poster's share popup saves the poster picture to the mounted SD card
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        invitation.findViewById(R.id.ll_code).performClick();
        tap(invitation, "保存图片");
        // The save is waited for by polling the latest toast; String.valueOf turns an absent toast
        // text into "null", so the comparison never throws.
        waitFor(() -> "保存成功，可去相册中查看".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("保存成功，可去相册中查看", ShadowToast.getTextOfLatestToast());
        invitation.findViewById(R.id.tv_people).performClick();
        Activity list = next(invitation);
        assertEquals("已成功邀请注册1人", text(list, R.id.tv_title));
    }

    @Test
    public void aNicknameChangedInPersonalInfoShowsOnTheMineTab() throws Exception {
        logIn();
        HomeActivity home = homeTab(R.id.ll_mine);
        home.findViewById(R.id.imgPhoto).performClick();
        Activity info = next(home);
        info.findViewById(R.id.tvNickName).performClick();
        Activity edit = next(info);
        fill(edit, R.id.et_name, "小王");
        ((BaseTopView) edit.findViewById(R.id.base_top)).getTvEnd().performClick();
        // The result goes only to the info screen, yet the name is checked on the home tab, so the
        // Mine tab must pick up the change by itself.
        giveBack(info, edit);
        assertEquals("小王", text(home, R.id.tvName));
    }

    @Test
    public void anOfflineActivitysAddressOpensItsMapWithAMarkerThatOffersNavigation() throws Exception {
        // Activity 2 of the backend stand-in's data is held offline, at 科技园路1号.
        Activity detail = open(ActiveDetailActivity.class, "id", 2);
        detail.findViewById(R.id.tv_content_address).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        Bundle place = next.getBundleExtra("PARAMS_BUNDLE");
        assertEquals("广东省深圳市南山区科技园路1号", place.getString("address"));
        // The latitude is compared with a tolerance of 1e-9 because it is a double read from the
        // bundle.
        assertEquals(22.54, place.getDouble("latitude"), 1e-9);
        // The map screen is opened with the exact intent the detail screen started, so it sees the
        // same bundle checked above.
        Activity map = open(LocationActivity.class, next);
        // the place and its name's bubble
        ViewGroup markers = map.findViewById(R.id.mapView);
        assertEquals(2, markers.getChildCount());
        assertTrue(markers.getChildAt(0).isShown() && markers.getChildAt(1).isShown());
        // Clearing earlier dialogs means the dialog checked after the marker click can only be one
        // that click opened.
        ShadowDialog.reset();
        markers.getChildAt(0).performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the screen that from started last, with the intent it gave. */
    private static Activity next(Activity from) throws Exception {
        // settle runs first so the last click has had the chance to start its screen;
        // getNextStartedActivity removes the intent it returns, so repeated calls step through
        // starts in order.
        settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // The class comes from the intent's component, so callers need not know which screen
        // follows.
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Hands the result that screen finished with back to the screen that opened it for a result. */
    private static void giveBack(Activity to, Activity screen) throws Exception {
        settle();
        // A result is handed over only after the screen has closed itself; a screen still open
        // fails here.
        assertTrue(screen.isFinishing());
        // The screen's own intent is passed so the opener's pending request can be matched with
        // the result code and data the screen set.
        shadowOf(to).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** Types the texts into their fields (id, text, ...). */
    private static void fill(Activity screen, Object... idsAndTexts) {
        // Entries go in pairs of id and text: an odd count runs past the end, and a non-Integer id
        // or non-String text fails the cast. An id may repeat, and each text is set in order.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static String text(Activity screen, int id) {
        // Fails with a cast error if the id is not a text view, or with a null error if the screen
        // has no such view.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the shown view with that text, in the dialog on top if one shows, as a finger would: at its nearest clickable parent. */
    private static void tap(Activity screen, String text) throws Exception {
        // settle first so a dialog opened by the previous step is already showing when it is
        // searched.
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The top dialog is searched only while it shows; a dismissed one falls back to the
        // screen's own views.
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        view = view != null ? view : find(screen.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Climbs to the nearest clickable ancestor; a text with no clickable ancestor ends in a
        // failed cast or null once the climb leaves the view tree.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The first shown text view under root that reads text, or null. */
    private static TextView find(View root, String text) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden branches are
        // skipped.
        if (!root.isShown()) {
            return null;
        }
        // Only the whole text counts, with no partial matches; the search is depth-first in child
        // order, so duplicate texts resolve to the earliest in the tree.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
