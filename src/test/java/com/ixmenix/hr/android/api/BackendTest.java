package com.ixmenix.hr.android.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.hr.android.bean.ActivityApplyBean;
import com.ixmenix.hr.android.bean.AliPayParamBean;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.AnswerListBean;
import com.ixmenix.hr.android.bean.ApproveListBean;
import com.ixmenix.hr.android.bean.AuditMessageBean;
import com.ixmenix.hr.android.bean.BankListBean;
import com.ixmenix.hr.android.bean.CanWithdrawBean;
import com.ixmenix.hr.android.bean.CourseBean;
import com.ixmenix.hr.android.bean.CourseDetailBean;
import com.ixmenix.hr.android.bean.CourseEntity;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.CourseMainBean;
import com.ixmenix.hr.android.bean.CoursePlayAuthBean;
import com.ixmenix.hr.android.bean.CreateOrderBean;
import com.ixmenix.hr.android.bean.EncyclopediaEntity;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.FavoriteListBean;
import com.ixmenix.hr.android.bean.HomeListEntity;
import com.ixmenix.hr.android.bean.HotSearchBean;
import com.ixmenix.hr.android.bean.IdDataBean;
import com.ixmenix.hr.android.bean.LoginBean;
import com.ixmenix.hr.android.bean.MessageCenterBean;
import com.ixmenix.hr.android.bean.MineJoinTaskListBean;
import com.ixmenix.hr.android.bean.MineRecOrgListBean;
import com.ixmenix.hr.android.bean.MineResumeListBean;
import com.ixmenix.hr.android.bean.OrderProductListBean;
import com.ixmenix.hr.android.bean.PolicyDetailBean;
import com.ixmenix.hr.android.bean.PolicyListBean;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.RepliedListBean;
import com.ixmenix.hr.android.bean.RecruitmentListBean;
import com.ixmenix.hr.android.bean.ResumeItemBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.ServerOrderListBean;
import com.ixmenix.hr.android.bean.SignEntity;
import com.ixmenix.hr.android.bean.SystemMessageBean;
import com.ixmenix.hr.android.bean.TalentCreateParam;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.bean.WaterFallEntity;
import com.ixmenix.hr.android.bean.WithdrawListHistoryBean;
import com.ixmenix.stub.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Each group of the backend's endpoints, driven as the app drives them: through ComModel, with the
 * parameters the app's screens send, against the running backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("hr.api.base", "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    /** No session is left behind for the next test. */
    @After
    public void signOut() {
        UserManager.getInstance().logout();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty("hr.api.base");
    }

    /** A presenter of the app's kind whose view writes down what the requests report to it. */
    static class Screen extends BaseMvpPresenter<BaseMvpView> {
        final List<String> heard = new CopyOnWriteArrayList<>();
        ComModel model;

        Screen() {
            attachView((BaseMvpView) Proxy.newProxyInstance(BaseMvpView.class.getClassLoader(),
                    new Class<?>[]{BaseMvpView.class}, (proxy, method, args) -> {
                        if (!method.getName().equals("addSubscribe")) {
                            heard.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                        }
                        return null;
                    }));
        }

        @Override
        protected void createModel() {
            model = new ComModel(this);
        }
    }

    private final Screen screen = new Screen();

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** One request; returns its reply, or null with what the view heard in screen.heard. */
    <T> HttpResponse<T> send(BiConsumer<ComModel, ModelRequestCallBack<T>> request) throws InterruptedException {
        AtomicReference<HttpResponse<T>> reply = new AtomicReference<>();
        screen.heard.clear();
        request.accept(screen.model, reply::set);
        long end = System.currentTimeMillis() + 5000;
        while (reply.get() == null && screen.heard.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return reply.get();
    }

    /** The data of a request that must succeed. */
    <T> T ok(BiConsumer<ComModel, ModelRequestCallBack<T>> request) throws InterruptedException {
        HttpResponse<T> reply = send(request);
        assertNotNull("refused: " + screen.heard, reply);
        return reply.getData();
    }

    /** What the view is told of a request that must be refused. */
    <T> String refused(BiConsumer<ComModel, ModelRequestCallBack<T>> request) throws InterruptedException {
        assertNull(send(request));
        return String.join(";", screen.heard);
    }

    /** Asks for an SMS code; the stand-in's SMS gateway is its console. */
    String smsCode(String phone) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true, StandardCharsets.UTF_8));
        try {
            this.<Object>ok((m, back) -> m.sendSmsCode(map("phone", phone), back));
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(phone + ": (\\d{6})").matcher(console.toString(StandardCharsets.UTF_8));
        assertTrue(code.find());
        return code.group(1);
    }

    /** Signs in as the login screen does and keeps what LoginActivity.showLogin keeps. */
    LoginBean signIn(String phone) throws InterruptedException {
        String code = smsCode(phone);
        LoginBean login = ok((m, back) -> m.login(map("phone", phone, "code", code, "loginOs", "android"), back));
        UserManager.getInstance().editPhone(login.getPhone());
        UserManager.getInstance().editToken(login.getAuthorization());
        UserManager.getInstance().editUserName(login.getName());
        UserManager.getInstance().editUserId(login.getId());
        return login;
    }

    @Test
    public void signInTakesTheTextedCodeOnceAndRequestsWithoutTokenAskForLogin() throws Exception {
        UserManager.getInstance().logout();
        assertEquals("restart", refused(ComModel::getUerInfo));

        String phone = "13900000001";
        String code = smsCode(phone);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("onCustomError[400, 验证码错误或已失效]",
                this.<LoginBean>refused((m, back) -> m.login(map("phone", phone, "code", wrong, "loginOs", "android"), back)));
        LoginBean login = ok((m, back) -> m.login(map("phone", phone, "code", code, "loginOs", "android"), back));
        assertTrue(login.getAuthorization().startsWith("Bearer "));
        assertEquals(phone, login.getPhone());
        // A code is good once.
        assertEquals("onCustomError[400, 验证码错误或已失效]",
                this.<LoginBean>refused((m, back) -> m.login(map("phone", phone, "code", code, "loginOs", "android"), back)));

        UserManager.getInstance().editToken(login.getAuthorization());
        UserInfoBean info = ok(ComModel::getUerInfo);
        assertEquals(login.getName(), info.getName());
        assertEquals(0, info.getIsOrganizationAdmin());
    }

    @Test
    public void editedUserInfoIsKeptAndReadBack() throws Exception {
        signIn("13900000002");
        // The profile screen sends one field (or the city pair) at a time.
        for (Map<String, Object> field : Arrays.asList(map("name", "小王"), map("companyName", "明理律所"), map("gender", "female"),
                map("provinceId", 440000, "cityId", 440300))) {
            this.<Entity>ok((m, back) -> m.editUserInfo(field, back));
        }
        UserInfoBean info = ok(ComModel::getUerInfo);
        assertEquals("小王", info.getName());
        assertEquals("明理律所", info.getCompanyName());
        assertEquals("female", info.getGender());
        assertEquals("广东省", info.getProvince().getName());
        assertEquals("深圳市", info.getCity().getName());
    }

    @Test
    public void homeShowsStaffContentAndSearchFiltersByKeyword() throws Exception {
        HomeListEntity home = ok((m, back) -> m.getHomeEntity(map("carouselCount", 5, "announcementCount", 5, "hotCourseCount", 4), back));
        assertEquals(2, home.getCarouselList().size());
        assertEquals("每日签到可领取积分，连续签到奖励更多", home.getAnnouncementList().get(1).getContent());
        assertEquals("新劳动合同法实务", home.getHotCourse().get(0).getName());

        // One source of the search screen's tabs, then all of them.
        WaterFallEntity courses = ok((m, back) -> m.search(map("searchKey", "裁员", "source", "course", "pageNum", 1, "pageSize", "10"), back));
        assertEquals(Arrays.asList("直播：裁员合规要点"), courses.getCourseList().stream().map(CourseEntity::getName).collect(Collectors.toList()));
        assertNull(courses.getArticleList());
        WaterFallEntity all = ok((m, back) -> m.search(map("searchKey", "加班费", "pageNum", 1, "pageSize", 10), back));
        assertEquals("加班费计算基数争议案", all.getArticleDisputeList().get(0).getTitle());
        assertEquals(1, all.getArticleDisputeList().size());
        assertTrue(all.getArticleList().isEmpty() && all.getCourseList().isEmpty() && all.getTopicList().isEmpty());

        // What people search for joins the hot keys, the most searched first.
        HotSearchBean hot = ok((m, back) -> m.hotSearch(map("pageSize", 5), back));
        assertEquals("劳动合同", hot.getHotKeyList().get(0));
        assertTrue(hot.getHotKeyList().contains("裁员"));

        // The 劳动争议 tab names its source "qaForumDispute" and reads the dispute cases.
        WaterFallEntity disputes = ok((m, back) -> m.search(map("searchKey", "劳动", "source", "qaForumDispute", "pageNum", 1, "pageSize", "10"), back));
        assertEquals("试用期辞退是否需要支付赔偿", disputes.getArticleDisputeList().get(0).getTitle());
    }

    @Test
    public void paidPolicyShowsOnlyItsPreviewAndFavouritesAreListedByKind() throws Exception {
        signIn("13900000004");
        assertEquals(2, this.<PolicyListBean>ok((m, back) -> m.getPolicyList(map("pageNum", 1, "pageSize", 10), back)).getPolicyAnalysisList().size());
        PolicyDetailBean free = ok((m, back) -> m.getPolicyDetail(map("id", 1), back));
        assertTrue(free.getContent().endsWith("并给出企业应对建议。</p>"));
        PolicyDetailBean paid = ok((m, back) -> m.getPolicyDetail(map("id", 2), back));
        assertTrue(paid.getContent().startsWith("<p>灵活用工"));
        assertFalse(paid.getContent().contains("合同条款建议"));

        IdDataBean policyFavourite = ok((m, back) -> m.favPolicy(map("policyAnalysisId", 1), back));
        assertEquals(String.valueOf(policyFavourite.getId()), this.<PolicyDetailBean>ok((m, back) -> m.getPolicyDetail(map("id", 1), back)).getFavoriteId());
        Entity articleFavourite = ok((m, back) -> m.getFavorite(map("articleId", "2"), back));
        // The favourites screen's tabs: articles, and all the other kinds.
        FavoriteListBean articles = ok((m, back) -> m.getFavList(map("sourceType", "article", "pageNum", 1, "pageSize", 10), back));
        assertEquals(Arrays.asList("如何做好新员工入职引导"), articles.getFavoriteList().stream().map(FavoriteListBean.FavoriteList::getName).collect(Collectors.toList()));
        FavoriteListBean other = ok((m, back) -> m.getFavList(map("sourceType", "other", "pageNum", 1, "pageSize", 10), back));
        assertEquals(Arrays.asList("社保新政全解读"), other.getFavoriteList().stream().map(FavoriteListBean.FavoriteList::getName).collect(Collectors.toList()));
        // The article screen cancels by the favourite's id.
        this.<Entity>ok((m, back) -> m.getFavorite(map("id", articleFavourite.getFavoriteId()), back));
        assertTrue(this.<FavoriteListBean>ok((m, back) -> m.getFavList(map("sourceType", "article", "pageNum", 1, "pageSize", 10), back)).getFavoriteList().isEmpty());
    }

    @Test
    public void coursesListByCategoryCountFavouritesAndPlayOnlyWhenFreeOrBought() throws Exception {
        signIn("13900000005");
        CourseMainBean main = ok((m, back) -> m.getCourseMain(new HashMap<>(), back));
        assertEquals("薪酬体系设计入门免费学", main.getCarouselList().get(0).getName());
        assertTrue(main.getLiveCourseList().get(0).getXiaoeUrl().endsWith("/xiaoe/live/4"));
        CourseListBean law = ok((m, back) -> m.getCourseList(map("categoryId", 1, "pageNum", 1, "pageSize", 10), back));
        assertEquals("劳动法规", law.getName());
        assertEquals(Arrays.asList("新劳动合同法实务", "直播：裁员合规要点"), law.getCourseList().stream().map(CourseBean::getName).collect(Collectors.toList()));

        this.<RightsBean>ok((m, back) -> m.favoriteCourse(map("courseId", 1), back));
        CourseDetailBean detail = ok((m, back) -> m.getCourseDetail(map("id", 1), back));
        assertEquals(1, detail.getFavoriteCount());
        assertFalse(detail.getFavoriteId().isEmpty());
        assertEquals("直播：裁员合规要点", detail.getRelevantList().get(0).getName());

        assertEquals("onCustomError[400, 请先购买课程]", this.<CoursePlayAuthBean>refused((m, back) -> m.getCoursePlayAuth(map("courseId", 1, "alivodId", "vod-course-1"), back)));
        CoursePlayAuthBean play = ok((m, back) -> m.getCoursePlayAuth(map("courseId", 2, "alivodId", "vod-course-2"), back));
        assertTrue(new String(Base64.getDecoder().decode(play.getPlayAuth()), StandardCharsets.UTF_8).startsWith("vod-course-2:"));
    }

    @Test
    public void questionIsListedInItsCategoryAnsweredAndTheAskerHearsOfTheAnswer() throws Exception {
        signIn("13900000061");
        // The ask screen takes the price "0.00" as free.
        assertEquals(Arrays.asList("0.00", "99.00"), this.<QaforumCategoryBean>ok(ComModel::getReplyType).getReplyTypeList().stream()
                .map(QaforumCategoryBean.QTypeList::getPrice).collect(Collectors.toList()));
        ActivityApplyBean asked = ok((m, back) -> m.getTopicCreate(map("categoryId", 2, "name", "离职期间社保断缴怎么办", "content", "会影响购房资格吗", "attachmentIds", ""), back));
        assertNull(asked.getOrder());
        AllQuestionListBean social = ok((m, back) -> m.getQuestionList(map("categoryId", 2, "pageNum", 1, "pageSize", 10), back));
        assertEquals("离职期间社保断缴怎么办", social.getTopicList().get(0).getName());
        int topicId = social.getTopicList().get(0).getId();
        assertTrue(this.<AllQuestionListBean>ok((m, back) -> m.getQuestionList(map("categoryId", 1, "pageNum", 1, "pageSize", 10), back)).getTopicList()
                .stream().noneMatch(t -> t.getId() == topicId));

        signIn("13900000062");
        this.<PublishAnswersBean>ok((m, back) -> m.publishAnswers(map("topicId", topicId, "content", "尽快补缴即可"), back));
        AnswerListBean answers = ok((m, back) -> m.getAnswerList(map("topicId", topicId, "pageNum", 1, "pageSize", 10), back));
        assertEquals("尽快补缴即可", answers.getReplyList().get(0).getContent());
        QuestionDetailBean detail = ok((m, back) -> m.getTopicDetail(map("id", topicId), back));
        assertEquals(1, detail.getReplyCount());
        assertEquals("社保公积金", detail.getCategoryName());

        signIn("13900000061");
        RepliedListBean replied = ok((m, back) -> m.getRepliedMessage(new HashMap<>(), back));
        assertEquals("尽快补缴即可", replied.getQaForumReplyComments().get(0).getCommentContent());
        assertEquals("离职期间社保断缴怎么办", replied.getQaForumReplyComments().get(0).getContent());
    }

    @Test
    public void joinedTaskAndRecommendedCompanyWaitForReviewAndTheAdminsApprovalPays() throws Exception {
        LoginBean me = signIn("13900000007");
        assertEquals(3, this.<ServerOrderListBean>ok((m, back) -> m.getServerOrderList(map("checkState", "processing", "pageNum", 1, "pageSize", 10), back)).getServerOrderList().size());
        ServerOrderListBean done = ok((m, back) -> m.getServerOrderList(map("checkState", "done", "pageNum", 1, "pageSize", 10), back));
        int closed = done.getServerOrderList().get(0).getId();
        assertEquals("onCustomError[400, 任务已结束]", this.<Object>refused((m, back) -> m.joinCommonTask(map("serverOrderId", closed, "description", "x"), back)));
        HttpResponse<Object> joined = send((m, back) -> m.joinCommonTask(map("serverOrderId", 2, "description", "调研表已填写"), back));
        assertEquals("提交成功，请等待审核", joined.getMessage());
        MineJoinTaskListBean mine = ok((m, back) -> m.getMineJoinTaskList(map("pageNum", 1, "pageSize", 10), back));
        assertEquals(1, mine.getCountConfirmed());
        assertEquals("制造业薪酬水平调研", mine.getServerOrderResultList().get(0).getServerOrderTitle());

        this.<Object>ok((m, back) -> m.createRecNewOrg(map("name", "新材料有限公司", "contactName", "李经理", "phone", "075512345678", "introduction", "制造业"), back));
        MineRecOrgListBean companies = ok((m, back) -> m.getMineRecOrgList(map("pageNum", 1, "pageSize", 10), back));
        assertEquals(1, companies.getCountDraft());
        assertEquals("审核中", companies.getCompanyList().get(0).getStatus());
        assertEquals("onCustomError[403, 仅企业管理员可操作]", this.<ApproveListBean>refused((m, back) -> m.getApproveList(map("state", "draft", "pageNum", 1, "pageSize", 10), back)));

        signIn("13800000000");
        ApproveListBean pending = ok((m, back) -> m.getApproveList(map("state", "draft", "pageNum", 1, "pageSize", 10), back));
        ApproveListBean.TaskListBean task = pending.getTaskList().stream().filter(t -> t.getParticipant().getName().equals(me.getName())).findFirst().get();
        this.<Object>ok((m, back) -> m.actionApprove(map("id", task.getId(), "action", "approve", "verifyNote", ""), back));

        signIn("13900000007");
        assertEquals(1, this.<MineJoinTaskListBean>ok((m, back) -> m.getMineJoinTaskList(map("pageNum", 1, "pageSize", 10), back)).getCountAdopted());
        assertEquals(50.0, this.<CanWithdrawBean>ok((m, back) -> m.getCanWithdraw(new HashMap<>(), back)).getAmountCanWithdraw(), 0.001);
    }

    @Test
    public void resumeIsCreatedListedEditedInPlaceAndDeleted() throws Exception {
        signIn("13900000008");
        TalentCreateParam form = new TalentCreateParam();
        form.setUserName("张三");
        form.setName("Java开发工程师");
        form.setGender("male");
        form.setPhone("13700000000");
        form.setBirthday("641491200000");
        form.setProvinceId(440000);
        form.setCityId(440300);
        form.setEducation("undergraduate");
        form.setCurrentState("resigned");
        form.setExpectedSalary(15);
        form.setToWorkTime("1435708800000");
        form.setInformed(1);
        this.<Object>ok((m, back) -> m.createResume(form, back));
        MineResumeListBean list = ok((m, back) -> m.getMineResumeList(map("pageNum", 1, "pageSize", 10), back));
        ResumeItemBean item = list.getResumeList().get(0);
        assertEquals("深圳市", item.getCityName());
        assertEquals("本科", item.getEducationName());
        assertEquals("Java开发工程师", item.getCareerIntention());

        // The editor loads the resume (dates as milliseconds, which it shows as text) and saves it back.
        TalentCreateParam loaded = ok((m, back) -> m.getResumeData(map("id", (long) item.getId()), back));
        assertEquals("641491200000", loaded.getBirthday());
        assertEquals("离职，随时到岗", loaded.getCurrentStatus());
        loaded.setBirthday("1990-05-01");
        loaded.setExpectedSalary(20);
        loaded.setProvinceId(440000);
        loaded.setCityId(440100);
        this.<Object>ok((m, back) -> m.createResume(loaded, back));
        list = ok((m, back) -> m.getMineResumeList(map("pageNum", 1, "pageSize", 10), back));
        assertEquals(1, list.getResumeList().size());
        assertEquals(20, list.getResumeList().get(0).getExpectedSalary());
        assertEquals("广州市", list.getResumeList().get(0).getCityName());

        // The recommend-resume screen asks with no filter and gets every recruitment order.
        // Salaries are kept in thousands, which the screens show with a "k".
        RecruitmentListBean.RecruitBean job = this.<RecruitmentListBean>ok((m, back) -> m.getRecruitmentList(new HashMap<>(), back)).getData().get(0);
        assertEquals(Arrays.asList(15, 25), Arrays.asList(job.getSalary_min(), job.getSalary_max()));

        this.<Object>ok((m, back) -> m.deleteMineResume(map("id", (long) item.getId()), back));
        assertTrue(this.<MineResumeListBean>ok((m, back) -> m.getMineResumeList(map("pageNum", 1, "pageSize", 10), back)).getResumeList().isEmpty());
    }

    @Test
    public void ordersStayUnpaidSignInCountsOnceADayAndWithdrawalIsBoundedByIncome() throws Exception {
        String phone = "13900000009";
        signIn(phone);
        CreateOrderBean order = ok((m, back) -> m.createPolicyOrder(map("policyAnalysisId", 2), back));
        assertEquals("unpaid", order.getState());
        assertEquals(19.9, order.getAmountPayNeed(), 0.001);
        AliPayParamBean pay = ok((m, back) -> m.getAliPayParam(map("orderId", order.getId()), back));
        assertTrue(pay.getOrderInfo().contains("method=alipay.trade.app.pay"));
        // Nothing pays it here: the bought list stays empty, and free content can't be bought.
        assertTrue(this.<OrderProductListBean>ok((m, back) -> m.getOrderProductList(map("state", "paid", "pageNum", 1, "pageSize", 10), back)).getOrderList().isEmpty());
        assertEquals("onCustomError[400, 免费内容无需购买]", this.<CreateOrderBean>refused((m, back) -> m.createCourseOrder(map("courseId", 2), back)));

        assertEquals(5, this.<Entity>ok(ComModel::signIn).getIntegralReward());
        SignEntity sign = ok(ComModel::getSign);
        assertEquals("1", sign.getSerialSignDays());
        assertEquals("5", sign.getIntegralAvailable());
        assertEquals("onCustomError[400, 今日已经签到了]", refused(ComModel::signIn));

        String code = smsCode(phone);
        this.<Object>ok((m, back) -> m.addBankCard(map("account", "张三", "card", "6222 0000 0000 1234", "bankCode", "308584000013", "phone", phone, "code", code), back));
        BankListBean.BankcardListBean card = this.<BankListBean>ok((m, back) -> m.getBankCardList(new HashMap<>(), back)).getBankcardList().get(0);
        assertEquals("招商银行", card.getBankName());
        assertEquals("1234", card.getCardTail());
        assertEquals("onCustomError[400, 可提现金额不足]", this.<Object>refused((m, back) -> m.withdrawApply(map("bankCardId", card.getId(), "amount", 10f), back)));
        assertEquals("onCustomError[400, 提现金额不能少于1元]", this.<Object>refused((m, back) -> m.withdrawApply(map("bankCardId", card.getId(), "amount", 0.5f), back)));
    }

    @Test
    public void everyDocumentCarriesItsAddressAndBuyingWithPointsMarksItBought() throws Exception {
        signIn("13900000012");
        List<EncyclopediaEntity.EncyclopediaBean> docs = this.<EncyclopediaEntity>ok((m, back) -> m.getEncyclopedia(map("pageNum", 1, "pageSize", 20), back)).getEncyclopediaList();
        assertTrue(docs.stream().allMatch(d -> d.getBought() == 0 && d.getUrl().contains("/files/docs/")));
        EncyclopediaEntity.EncyclopediaBean free = docs.stream().filter(d -> d.getChargeIntegral() == 0).findFirst().get();
        EncyclopediaEntity bought = ok((m, back) -> m.getEncyclopediaBuy(map("ids", free.getId()), back));
        assertEquals(1, bought.getEncyclopediaList().get(0).getBought());
        assertEquals(free.getUrl(), bought.getEncyclopediaList().get(0).getUrl());
    }

    @Test
    public void staffAccountsReachTheLecturersCoursesAndWithdrawPartOfTheirIncome() throws Exception {
        // The lecturer owns a course: Mine's 课程发布 opens his course list, with its totals.
        signIn("13800000001");
        assertEquals(1, this.<UserInfoBean>ok(ComModel::getUerInfo).getCourseCount());
        CourseListBean own = ok((m, back) -> m.getMyCourseList(map("pageNum", 1, "pageSize", 10), back));
        assertEquals("薪酬体系设计入门", own.getCourseList().get(0).getName());
        assertEquals(own.getCourseList().get(0).getVisitCount(), own.getVisitCountTotal());

        // The other account's approved task paid 50; it withdraws 20 of it to a card it adds.
        String phone = "13800000002";
        signIn(phone);
        assertEquals(50.0, this.<CanWithdrawBean>ok((m, back) -> m.getCanWithdraw(new HashMap<>(), back)).getAmountCanWithdraw(), 0.001);
        String code = smsCode(phone);
        this.<Object>ok((m, back) -> m.addBankCard(map("account", "陈晓", "card", "6222000000005678", "bankCode", "102100099996", "phone", phone, "code", code), back));
        int card = this.<BankListBean>ok((m, back) -> m.getBankCardList(new HashMap<>(), back)).getBankcardList().get(0).getId();
        this.<Object>ok((m, back) -> m.withdrawApply(map("bankCardId", card, "amount", 20f), back));
        WithdrawListHistoryBean history = ok((m, back) -> m.getWithdrawListHistory(map("pageNum", 1, "pageSize", 10), back));
        assertEquals(20.0, history.getWithdrawList().get(0).getAmount(), 0.001);
        assertEquals(30.0, this.<CanWithdrawBean>ok((m, back) -> m.getCanWithdraw(new HashMap<>(), back)).getAmountCanWithdraw(), 0.001);
    }

    @Test
    public void messageCentreCountsReviewNoticesUntilTheyAreRead() throws Exception {
        signIn("13900000010");
        assertEquals(0, this.<Entity>ok((m, back) -> m.getUnreadCount(new HashMap<>(), back)).getUnreadCount());
        this.<ActivityApplyBean>ok((m, back) -> m.getTopicCreate(map("categoryId", 1, "name", "试用期可以不交社保吗", "content", "", "attachmentIds", ""), back));
        MessageCenterBean centre = ok((m, back) -> m.getMessageCenter(new HashMap<>(), back));
        assertEquals(1, centre.getUnreadCount());
        assertEquals(1, centre.getCheckMsgUnreadNum());
        AuditMessageBean audit = ok((m, back) -> m.getAuditMessage(new HashMap<>(), back));
        assertEquals("试用期可以不交社保吗", audit.getQaForumCheckLogs().get(0).getTopicName());
        assertEquals("审核通过", audit.getQaForumCheckLogs().get(0).getExamineState());
        assertEquals(0, this.<Entity>ok((m, back) -> m.getUnreadCount(new HashMap<>(), back)).getUnreadCount());
        SystemMessageBean system = ok((m, back) -> m.getSystemMessage(map("pageNum", 1, "pageSize", 10), back));
        assertTrue(system.getNotificationList().stream().anyMatch(n -> n.getTitle().equals("欢迎使用")));
    }

    @Test
    public void uploadedAvatarIsKeptAndServedBackByteForByte() throws Exception {
        signIn("13900000011");
        byte[] bytes = new byte[256];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        File file = new File(Files.createTempDirectory("upload").toFile(), "头像.png");
        Files.write(file.toPath(), bytes);
        UploadFileBean upload = ok((m, back) -> m.upLoadFile(file.getPath(), back));
        assertEquals("头像.png", upload.getName());
        assertEquals("image", upload.getFileType());

        this.<Entity>ok((m, back) -> m.editUserInfo(map("avatarAttachmentId", upload.getId()), back));
        String avatar = this.<UserInfoBean>ok(ComModel::getUerInfo).getAvatarUrl();
        assertEquals(upload.getUrl(), avatar);
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
