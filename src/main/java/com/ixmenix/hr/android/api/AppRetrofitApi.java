/*
 * Declares a Retrofit service interface that the HR app uses to reach its backend, one method per
 * HTTP endpoint. Retrofit builds the implementation at runtime: each method posts a Map or
 * parameter object as the request body, or sends query parameters on the GET and invoice calls,
 * and parses the reply into HttpResponse of a bean type. Each call returns an RxJava Observable,
 * so nothing is sent until it is subscribed, and network or non-2xx failures arrive through
 * onError. Paths starting with a slash resolve against the host root of the base URL, while the
 * withdrawal path, which lacks one, resolves against the base URL's own path. Several endpoints
 * are bound twice with different result types, for example file upload, owned resume list, topic
 * create, course category list and resume detail, so the same server reply can be parsed into
 * different beans.
 */
package com.ixmenix.hr.android.api;

import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.bean.ActivityApplyBean;
import com.ixmenix.hr.android.bean.ActivityDetailBean;
import com.ixmenix.hr.android.bean.ActivityListBean;
import com.ixmenix.hr.android.bean.AliPayParamBean;
import com.ixmenix.hr.android.bean.AllQuestionListBean;
import com.ixmenix.hr.android.bean.AllReplyBean;
import com.ixmenix.hr.android.bean.AnquListBean;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.AnswerListBean;
import com.ixmenix.hr.android.bean.ApplyInvoiceParam;
import com.ixmenix.hr.android.bean.ApproveDetailBean;
import com.ixmenix.hr.android.bean.ApproveListBean;
import com.ixmenix.hr.android.bean.ArticleBean;
import com.ixmenix.hr.android.bean.ArticleCategoryBean;
import com.ixmenix.hr.android.bean.ArticleEntity;
import com.ixmenix.hr.android.bean.AuditMessageBean;
import com.ixmenix.hr.android.bean.BankListBean;
import com.ixmenix.hr.android.bean.BannerBean;
import com.ixmenix.hr.android.bean.CanWithdrawBean;
import com.ixmenix.hr.android.bean.CityMainBean;
import com.ixmenix.hr.android.bean.CnapsListBean;
import com.ixmenix.hr.android.bean.CommBean;
import com.ixmenix.hr.android.bean.CourseClasBean;
import com.ixmenix.hr.android.bean.CourseDetailBean;
import com.ixmenix.hr.android.bean.CourseListBean;
import com.ixmenix.hr.android.bean.CourseMainBean;
import com.ixmenix.hr.android.bean.CoursePalyDetailBean;
import com.ixmenix.hr.android.bean.CoursePlayAddressBean;
import com.ixmenix.hr.android.bean.CoursePlayAuthBean;
import com.ixmenix.hr.android.bean.CreateOrderBean;
import com.ixmenix.hr.android.bean.DistrictAllBean;
import com.ixmenix.hr.android.bean.DistrictBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.EncyclopediaEntity;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.ExpertTaskBean;
import com.ixmenix.hr.android.bean.FavoriteListBean;
import com.ixmenix.hr.android.bean.HomeListBean;
import com.ixmenix.hr.android.bean.HomeListEntity;
import com.ixmenix.hr.android.bean.HomeNoticeBean;
import com.ixmenix.hr.android.bean.HotSearchBean;
import com.ixmenix.hr.android.bean.IdDataBean;
import com.ixmenix.hr.android.bean.IdentiyListBean;
import com.ixmenix.hr.android.bean.IncomeListBean;
import com.ixmenix.hr.android.bean.IntegralListBean;
import com.ixmenix.hr.android.bean.InvitaionListBean;
import com.ixmenix.hr.android.bean.InvitaionMainBean;
import com.ixmenix.hr.android.bean.InvoiceBean;
import com.ixmenix.hr.android.bean.InvoiceListBean;
import com.ixmenix.hr.android.bean.LoginBean;
import com.ixmenix.hr.android.bean.MessageBean;
import com.ixmenix.hr.android.bean.MessageCenterBean;
import com.ixmenix.hr.android.bean.MineJoinTaskListBean;
import com.ixmenix.hr.android.bean.MineRecOrgListBean;
import com.ixmenix.hr.android.bean.MineResumeListBean;
import com.ixmenix.hr.android.bean.OptionBean;
import com.ixmenix.hr.android.bean.OrderProductListBean;
import com.ixmenix.hr.android.bean.OssEntity;
import com.ixmenix.hr.android.bean.PerformanceBean;
import com.ixmenix.hr.android.bean.PolicyDetailBean;
import com.ixmenix.hr.android.bean.PolicyListBean;
import com.ixmenix.hr.android.bean.PolicyListItemBean;
import com.ixmenix.hr.android.bean.PolicyServerListBean;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.QaForumCountBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.RecruitmentListBean;
import com.ixmenix.hr.android.bean.RepliedListBean;
import com.ixmenix.hr.android.bean.ReportBean;
import com.ixmenix.hr.android.bean.ResumeDetailBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.SelfDetailBean;
import com.ixmenix.hr.android.bean.ServeHelpListBean;
import com.ixmenix.hr.android.bean.ServerOrderListBean;
import com.ixmenix.hr.android.bean.SessionRecordBean;
import com.ixmenix.hr.android.bean.SessionSendBean;
import com.ixmenix.hr.android.bean.ShareBean;
import com.ixmenix.hr.android.bean.SignEntity;
import com.ixmenix.hr.android.bean.StartSessionBean;
import com.ixmenix.hr.android.bean.SystemMessageBean;
import com.ixmenix.hr.android.bean.TalentCreateParam;
import com.ixmenix.hr.android.bean.TalentDeliveryBean;
import com.ixmenix.hr.android.bean.TaskDetailBean;
import com.ixmenix.hr.android.bean.UpdateAppBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.bean.UserJoinTaskBean;
import com.ixmenix.hr.android.bean.WaterFallEntity;
import com.ixmenix.hr.android.bean.WithdrawDetailBean;
import com.ixmenix.hr.android.bean.WithdrawListHistoryBean;
import com.ixmenix.hr.android.bean.WxPayOrderBean;
import com.ixmenix.hr.android.bean.XiaoTokenBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * AppRetrofit访问接口
 */
public interface AppRetrofitApi {
    /**
     * 获取短信验证码
     *
     * @return
     */
    @POST("/api/sms/code/send")
    Observable<HttpResponse<Object>> sendSmsCode(@Body Map<String, Object> map);

    /**
     * 用户登录
     *
     * @return
     */
    @POST("/api/user/login/by/phone")
    Observable<HttpResponse<LoginBean>> login(@Body Map<String, Object> map);

    /**
     * 首页banner滚动
     */
    @POST("/api/carousel/list")
    Observable<HttpResponse<BannerBean>> getBanner(@Body Map<String, Object> map);

    /**
     * 首页公告滚动
     */
    @POST("/api/announcement/list")
    Observable<HttpResponse<HomeNoticeBean>> getHomeNotice(@Body Map<String, Object> map);

    /**
     * 首页下方列表
     */
    @POST("/api/v4/index")
    Observable<HttpResponse<HomeListEntity>> getHomeEntity(@Body Map<String, Object> map);

    /**
     * Posts the map as the JSON-or-converter body to the showcase list endpoint and parses the
     * reply into HomeListBean. It sits beside getHomeEntity, which calls the v4 index endpoint and
     * yields HomeListEntity, so callers must pick the method whose bean matches the screen they
     * fill. Each subscription to the returned Observable issues a fresh request, so subscribing
     * twice sends two calls.
     */
    @POST("/api/index/showcase/list")
    Observable<HttpResponse<HomeListBean>> getHomeList(@Body Map<String, Object> map);

    /**
     * 创建课堂订单
     *
     * @param map
     * @return
     */
    @POST("/api/order/course/create")
    Observable<HttpResponse<CreateOrderBean>> createCourseOrder(@Body Map<String, Object> map);

    /**
     * 创建劳动纠纷订单
     *
     * @param map
     * @return
     */
    @POST("/api/order/labour/dispute/create")
    Observable<HttpResponse<CreateOrderBean>> createLaborOrder(@Body Map<String, Object> map);

    /**
     * 获取阿里支付参数
     */
    @POST("/api/alipay/app/signed/param")
    Observable<HttpResponse<AliPayParamBean>> getAliPayParam(@Body Map<String, Object> map);

    /**
     * 获取当前用户的信息
     */
    @POST("/api/user/info")
    Observable<HttpResponse<UserInfoBean>> getUserInfo();

    /**
     * 用户信息选项
     *
     * @param map
     * @return
     */
    @POST("/api/user/info/select/option")
    Observable<HttpResponse<OptionBean>> getOptions(@Body Map<String, Object> map);

    /**
     * 课程分类
     */
    @POST("/api/course/category/list")
    Observable<HttpResponse<QaforumCategoryBean>> getCourseCategory();

    /**
     * 课堂列表
     */
    @POST("/api/course/list")
    Observable<HttpResponse<CourseListBean>> getCoureList(@Body Map<String, Object> map);

    /**
     * 小鹅课程列表
     */
    @POST("/api/xiaoe/course/list")
    Observable<HttpResponse<CourseListBean>> getCourseList(@Body Map<String, Object> map);

    /**
     * 请求验证播放地址
     */
    @POST("/api/alivod/play/auth")
    Observable<HttpResponse<CoursePlayAuthBean>> getPlayAuth(@Body Map<String, Object> map);

    /**
     * 获取用户的未读系统消息数量
     *
     * @param map
     * @return
     */
    @POST("/api/user/notification/unread/count")
    Observable<HttpResponse<Entity>> getUnReadCount(@Body Map<String, Object> map);

    /**
     * 消息中心
     *
     * @param map
     * @return
     */
    @POST("/api/user/notification/home")
    Observable<HttpResponse<MessageCenterBean>> getMessageCenter(@Body Map<String, Object> map);

    /**
     * 获取分页系统消息
     *
     * @param map
     * @return
     */
    @POST("/api/system/news")
    Observable<HttpResponse<SystemMessageBean>> getSystemMessage(@Body Map<String, Object> map);


    /**
     * 获取我的消息内容
     *
     * @param map
     * @return
     */

    @POST("/api/user/notification/list")
    Observable<HttpResponse<MessageBean>> getMessageList(@Body Map<String, Object> map);

    /**
     * 阿里云获取临时密钥
     */
    @POST("/api/aliyun/sts")
    Observable<HttpResponse<OssEntity>> getAliyunSts();

    /**
     * 获取小鹅Token
     */
    @POST("/api/xiaoe/getXeSdkToken")
    Observable<HttpResponse<XiaoTokenBean>> getXiaoToken();

    /**
     * 分享
     *
     * @return
     */
    @POST("/api/share/create")
    Observable<HttpResponse<ShareBean>> share(@Body Map<String, Object> map);

    /**
     * 我的课程列表
     */
    @POST("/api/user/course/list")
    Observable<HttpResponse<CourseListBean>> getMyCourseList(@Body Map<String, Object> map);

    /**
     * 查询是否已经签到
     *
     * @return
     */
    @POST("/api/signin/check")
    Observable<HttpResponse<Entity>> signCheck();

    /**
     * 签到
     *
     * @return
     */
    @POST("/api/signin/do")
    Observable<HttpResponse<Entity>> signIn();

    /**
     * 获取用户历史签到
     *
     * @return
     */
    @POST("/api/integral/job")
    Observable<HttpResponse<SignEntity>> getSign();


    /**
     * 课程首页
     *
     * @return
     */
    @POST("/api/v4/course/index")
    Observable<HttpResponse<CourseMainBean>> getCourseMain(@Body Map<String, Object> map);

    /**
     * 矩阵活动列表
     *
     * @param map
     * @return
     */
    @POST("/api/activity/list")
    Observable<HttpResponse<ActivityListBean>> getActivityList(@Body Map<String, Object> map);

    /**
     * 活动详情
     *
     * @param map
     * @return
     */
    @POST("/api/activity/detail")
    Observable<HttpResponse<ActivityDetailBean>> getActivityDetail(@Body Map<String, Object> map);

    /**
     * 政策列表
     *
     * @param map
     * @return
     */
    @POST("/api/policy/analysis/list")
    Observable<HttpResponse<PolicyListBean>> getPolicyList(@Body Map<String, Object> map);


    /**
     * 文章分类列表
     *
     * @return
     */
    @POST("/api/article/category/list")
    Observable<HttpResponse<ArticleCategoryBean>> getArticleCategoryList();

    /**
     * 文章列表
     *
     * @return
     */
    @POST("/api/article/list")
    Observable<HttpResponse<ArticleEntity>> getArticleList(@Body Map<String, Object> map);

    /**
     * 政策详情
     *
     * @param map
     * @return
     */
    @POST("/api/policy/analysis/detail")
    Observable<HttpResponse<PolicyDetailBean>> getPolicyDetail(@Body Map<String, Object> map);

    /**
     * 我的问答数量
     *
     * @return
     */
    @POST("/api/user/qaforum/count")
    Observable<HttpResponse<QaForumCountBean>> getQaforumCouunt();

    /**
     * 我的安趣列表
     *
     * @param map
     * @return
     */
    @POST("/api/user/qaforum/list")
    Observable<HttpResponse<AnquListBean>> getAnquList(@Body Map<String, Object> map);

    /**
     * 富文本详情
     *
     * @param map
     * @return
     */
    @POST("/api/article/detail")
    Observable<HttpResponse<ArticleBean>> getArticleDetail(@Body Map<String, Object> map);

    /**
     * 举报文章
     *
     * @param map
     * @return
     */
    @POST("/api/article/report/create")
    Observable<HttpResponse<ReportBean>> reportArticle(@Body Map<String, Object> map);

    /**
     * 注销
     *
     * @return
     */
    @POST("/api/user/logout")
    Observable<HttpResponse<Object>> logout(@Body Map<String, Object> map);

    /**
     * 招聘列表
     *
     * @param map
     * @return
     */
    @POST("/api/recruitment/list")
    Observable<HttpResponse<RecruitmentListBean>> getRecruitmentList(@Body Map<String, Object> map);

    /**
     * 创建政策解读订单
     *
     * @return
     */
    @POST("/api/order/policy/analysis/create")
    Observable<HttpResponse<CreateOrderBean>> createPolicyOrder(@Body Map<String, Object> map);


    /**
     * 劳动纠纷详情
     *
     * @return
     */
    @POST("/api/labour/dispute/detail")
    Observable<HttpResponse<PolicyListItemBean>> getLaborDisputerDetail(@Body Map<String, Object> map);

    /**
     * 申请升级
     *
     * @return
     */
    @POST("/api/apply")
    Observable<HttpResponse<Object>> applyMember(@Body Map<String, Object> map);


    /**
     * 主题列表
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/topic/list")
    Observable<HttpResponse<AllQuestionListBean>> getQuestionList(@Body Map<String, Object> map);

    /**
     * 提交主题
     *
     * @return
     */
    @POST("/api/qaforum/topic/create")
    Observable<HttpResponse<Object>> submitQuestion(@Body Map<String, Object> map);


    /**
     * 主题回复
     *
     * @return
     */
    @POST("/api/qaforum/reply/create")
    Observable<HttpResponse<PublishAnswersBean>> publishAnswers(@Body Map<String, Object> map);


    /**
     * 回复列表
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/reply/list")
    Observable<HttpResponse<AnswerListBean>> answerList(@Body Map<String, Object> map);


    /**
     * 评论列表
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/comment/list")
    Observable<HttpResponse<AllReplyBean>> getAllCommentList(@Body Map<String, Object> map);

    /**
     * 创建评论
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/comment/create")
    Observable<HttpResponse<Empty>> createComment(@Body Map<String, Object> map);

    /**
     * 回复我的消息
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/reply/comment")
    Observable<HttpResponse<RepliedListBean>> getRepliedMessage(@Body Map<String, Object> map);

    /**
     * 主题详情
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/topic/detail")
    Observable<HttpResponse<QuestionDetailBean>> topicDetail(@Body Map<String, Object> map);

    /**
     * 分类
     *
     * @return
     */
    @POST("/api/qaforum/category/list")
    Observable<HttpResponse<QaforumCategoryBean>> getQCategoryList();


    /**
     * 回复分类列表
     *
     * @return
     */
    @POST("/api/qaforum/topic/reply/type/list")
    Observable<HttpResponse<QaforumCategoryBean>> getReplyType();

    /**
     * 回复详情
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/reply/detail")
    Observable<HttpResponse<AnswerDetailBean>> getAnswerDetail(@Body Map<String, Object> map);

    /**
     * 问答收藏
     *
     * @param map
     * @return
     */
    @POST("/api/favorite/qa/add")
    Observable<HttpResponse<Entity>> qaFavoriteAdd(@Body Map<String, Object> map);

    /**
     * 专家任务列表
     *
     * @param map
     * @return
     */
    @POST("/api/user/support/server/order/list")
    Observable<HttpResponse<ExpertTaskBean>> getExpertTaskList(@Body Map<String, Object> map);

    /**
     * 服务列表
     *
     * @param map
     * @return
     */
    @POST("/api/server/list")
    Observable<HttpResponse<PolicyServerListBean>> geTaskServerList(@Body Map<String, Object> map);

    /**
     * 举报
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/report/create")
    Observable<HttpResponse<ReportBean>> report(@Body Map<String, Object> map);

    /**
     * 我的参与列表
     *
     * @param map
     * @return
     */
    @POST("/api/user/server/order/result/list")
    Observable<HttpResponse<MineJoinTaskListBean>> getMineJoinTaskList(@Body Map<String, Object> map);

    /**
     * 我参与的详情
     *
     * @param map
     * @return
     */
    @POST("/api/user/server/order/result/detail")
    Observable<HttpResponse<UserJoinTaskBean>> getUserJoinDetail(@Body Map<String, Object> map);

    /**
     * 任务列表
     *
     * @param map
     * @return
     */
    @POST("/api/server/order/list")
    Observable<HttpResponse<ServerOrderListBean>> getServerOrderList(@Body Map<String, Object> map);

    /**
     * 任务详情
     *
     * @param map
     * @return
     */
    @POST("/api/server/order/detail")
    Observable<HttpResponse<TaskDetailBean>> getTaskDetail(@Body Map<String, Object> map);

    /**
     * 收藏列表
     *
     * @param map
     * @return
     */
    @POST("/api/user/favorite/list")
    Observable<HttpResponse<FavoriteListBean>> getFavList(@Body Map<String, Object> map);

    /**
     * 取消收藏
     *
     * @return
     */
    @POST("/api/user/favorite/delete")
    Observable<HttpResponse<Object>> cancelFavorite(@Body Map<String, Object> map);

    /**
     * 参与普通任务
     *
     * @param map
     * @return
     */
    @POST("/api/server/order/result/create/common")
    Observable<HttpResponse<Object>> joinCommonTask(@Body Map<String, Object> map);

    /**
     * 参与招聘任务，推送人才
     *
     * @param map
     * @return
     */
    @POST("/api/server/order/result/create/recruitment")
    Observable<HttpResponse<Object>> sendTalent(@Body Map<String, Object> map);

    /**
     * 图片文件上传
     */
    @Multipart
    @POST("/api/file/upload")
    Observable<HttpResponse<UploadFileBean>> uploadFile(@Part MultipartBody.Part file);


    /**
     * 视频文件上传
     */
    @Multipart
    @POST("/api/file/upload")
    Observable<HttpResponse<UploadFileBean>> uploadBigFile(@Part MultipartBody.Part file);


    /**
     * 活动报名
     *
     * @return
     */
    @POST("/api/activity/apply")
    Observable<HttpResponse<ActivityApplyBean>> activityApply(@Body Map<String, Object> map);

    /**
     * 提交话题
     *
     * @return
     */
    @POST("/api/qaforum/topic/create")
    Observable<HttpResponse<ActivityApplyBean>> getTopicCreate(@Body Map<String, Object> map);

    /**
     * 企信通
     *
     * @return
     */
    @POST("/api/organization/performance")
    Observable<HttpResponse<PerformanceBean>> getPerformance();

    /**
     * 企信通列表
     *
     * @return
     */
    @POST("/api/organization/task/list")
    Observable<HttpResponse<ApproveListBean>> getApproveList(@Body Map<String, Object> map);


    /**
     * 文章收藏
     *
     * @return
     */
    @POST("/api/article/favorite")
    Observable<HttpResponse<Entity>> getFavorite(@Body Map<String, Object> map);

    /**
     * 企信通详情
     *
     * @return
     */
    @POST("/api/organization/task/detail")
    Observable<HttpResponse<ApproveDetailBean>> getApproveDetail(@Body Map<String, Object> map);


    /**
     * 企信通操作
     *
     * @return
     */
    @POST("/api/organization/task/action")
    Observable<HttpResponse<Object>> actionApprove(@Body Map<String, Object> map);

    /**
     * 劳动纠纷列表
     *
     * @return
     */
    @POST("/api/labour/dispute/list")
    Observable<HttpResponse<PolicyListBean>> getLaborDispute(@Body Map<String, Object> map);


    /**
     * 劳动纠纷分类列表
     *
     * @return
     */
    @POST("/api/labour/dispute/category/list")
    Observable<HttpResponse<QaforumCategoryBean>> getLaborDisputeTypes();


    /**
     * 添加收藏
     *
     * @return
     */
    @POST("/api/favorite/policy/analysis/add")
    Observable<HttpResponse<IdDataBean>> favPolicy(@Body Map<String, Object> map);

    /**
     * 添加收藏
     *
     * @return
     */
    @POST("/api/favorite/labour/dispute/add")
    Observable<HttpResponse<IdDataBean>> favLabor(@Body Map<String, Object> map);

    /**
     * 添加收藏
     *
     * @param map
     * @return
     */
    @POST("/api/favorite/course/add")
    Observable<HttpResponse<RightsBean>> courseFavorite(@Body Map<String, Object> map);

    /**
     * 发起会话
     *
     * @param map
     * @return
     */
    @POST("/api/communication/session/start")
    Observable<HttpResponse<StartSessionBean>> startSession(@Body Map<String, Object> map);

    /**
     * 发送消息
     *
     * @param map
     * @return
     */
    @POST("/api/communication/record/create")
    Observable<HttpResponse<SessionSendBean>> sendSession(@Body Map<String, Object> map);

    /**
     * 用户会话记录列表
     *
     * @param map
     * @return
     */
    @POST("/api/communication/record/list")
    Observable<HttpResponse<SessionRecordBean>> getSessionRecord(@Body Map<String, Object> map);

    /**
     * 审核列表
     *
     * @return
     */
    @POST("/api/qaforum/check/list")
    Observable<HttpResponse<AuditMessageBean>> getAuditMessage(@Body Map<String, Object> map);


    /**
     * 我推荐的企业列表
     *
     * @param map
     * @return
     */
    @POST("/api/user/recommend/company/list")
    Observable<HttpResponse<MineRecOrgListBean>> getMineRecOrgList(@Body Map<String, Object> map);

    /**
     * 推荐新企业
     *
     * @param map
     * @return
     */
    @POST("/api/user/recommend/company/create")
    Observable<HttpResponse<Object>> createRecNewOrg(@Body Map<String, Object> map);

    /**
     * 回复满意度评分
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/reply/again")
    Observable<HttpResponse<Empty>> againReply(@Body Map<String, Object> map);

    /**
     * 创建点评
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/topic/again")
    Observable<HttpResponse<Empty>> againTopic(@Body Map<String, Object> map);

    /**
     * 创建词条订单id
     *
     * @param map
     * @return
     */
    @POST("/api/encyclopedia/create")
    Observable<HttpResponse<Entity>> createEncyclopedia(@Body Map<String, Object> map);

    /**
     * 词条列表
     *
     * @param map
     * @return
     */
    @POST("/api/encyclopedia/list")
    Observable<HttpResponse<EncyclopediaEntity>> getEncyclopedia(@Body Map<String, Object> map);

    /**
     * 购买词条
     *
     * @param map
     * @return
     */
    @POST("/api/encyclopedia/buy")
    Observable<HttpResponse<EncyclopediaEntity>> getEncyclopediaBuy(@Body Map<String, Object> map);

    /**
     * 删除回复
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/reply/delete")
    Observable<HttpResponse<Empty>> deleteReply(@Body Map<String, Object> map);

    /**
     * 删除主题
     *
     * @param map
     * @return
     */
    @POST("/api/qaforum/topic/delete")
    Observable<HttpResponse<Empty>> deleteTopic(@Body Map<String, Object> map);

    /**
     * 热门搜索
     *
     * @param map
     * @return
     */
    @POST("/api/search/hot")
    Observable<HttpResponse<HotSearchBean>> hotSearch(@Body Map<String, Object> map);

    /**
     * 银行卡列表
     *
     * @param map
     * @return
     */
    @POST("/api/user/bankcard/list")
    Observable<HttpResponse<BankListBean>> getBankCardList(@Body Map<String, Object> map);

    /**
     * 获取省市县地址列表
     *
     * @param map
     * @return
     */
    @POST("/api/district/list")
    Observable<HttpResponse<DistrictBean>> getAreaList(@Body Map<String, Object> map);

    /**
     * 开户行
     *
     * @param map
     * @return
     */
    @POST("/api/bank/cnaps/list")
    Observable<HttpResponse<CnapsListBean>> getCnapsList(@Body Map<String, Object> map);

    /**
     * 新增提现卡
     *
     * @param map
     * @return
     */
    @POST("/api/user/bankcard/add")
    Observable<HttpResponse<Object>> addBankCard(@Body Map<String, Object> map);

    /**
     * 获取可提现金额
     *
     * @param map
     * @return
     */
    @POST("/api/user/income/can/withdraw")
    Observable<HttpResponse<CanWithdrawBean>> getCanWithdraw(@Body Map<String, Object> map);

    /**
     * 获取提现详情
     *
     * @param map
     * @return
     */
    @POST("/api/user/income/withdraw/detail")
    Observable<HttpResponse<WithdrawDetailBean>> getWithdrawDetail(@Body Map<String, Object> map);

    /**
     * 微信支付参数
     *
     * @param map
     * @return
     */
    @POST("/api/wxpay/unifiedorder")
    Observable<HttpResponse<WxPayOrderBean>> getWxPayParam(@Body Map<String, Object> map);

    /**
     * 提现申请
     *
     * @param map
     * @return
     */
    @POST("/api/user/income/withdraw/submit")
    Observable<HttpResponse<Object>> withdrawApply(@Body Map<String, Object> map);

    /**
     * 提现历史
     *
     * @param map
     * @return
     */
    @POST("/api/user/income/withdraw/list")
    Observable<HttpResponse<WithdrawListHistoryBean>> getWithdrawListHistory(@Body Map<String, Object> map);


    /**
     * 使用帮助
     */
    @POST("/api/help/list")
    Observable<HttpResponse<ServeHelpListBean>> helpList();

    /**
     * 更新角色标签
     */
    @POST("/api/user/update/role/tag")
    Observable<HttpResponse<Entity>> setTag(@Body Map<String, Object> map);

    /**
     * 号主邀请
     */
    @POST("/api/user/share")
    Observable<HttpResponse<InvitaionMainBean>> getInvitaionMain(@Body Map<String, Object> map);


    /**
     * 号主邀请记录
     */
    @POST("/api/user/share/list")
    Observable<HttpResponse<InvitaionListBean>> getInvitaionList(@Body Map<String, Object> map);

    /**
     * 积分流水记录
     */
    @POST("/api/user/integral")
    Observable<HttpResponse<IntegralListBean>> getIntegralList(@Body Map<String, Object> map);

    /**
     * 信息完善
     *
     * @param map
     * @return
     */
    @POST("/api/user/info/modify")
    Observable<HttpResponse<Entity>> editUserInfo(@Body Map<String, Object> map);

    /**
     * 获取身份列表
     *
     * @param map
     * @return
     */
    @POST("/api/member/identity/list")
    Observable<HttpResponse<IdentiyListBean>> getIdentityList(@Body Map<String, Object> map);

    /**
     * 收益流水
     *
     * @param map
     * @return
     */
    @POST("/api/user/income/list")
    Observable<HttpResponse<IncomeListBean>> getIncomeList(@Body Map<String, Object> map);

    /**
     * 获取开票列表
     *
     * @param map
     * @return
     */
    @GET("/member/userInvoiceInfoList")
    Observable<HttpResponse<InvoiceListBean>> getInvoiceList(@QueryMap Map<String, Object> map);

    /**
     * 添加开票信息
     *
     * @param map
     * @return
     */
    @POST("/member/addUserInvoice")
    Observable<HttpResponse<Object>> addInvoice(@Body Map<String, Object> map);

    /**
     * 获取开票详情
     *
     * @param id
     * @return
     */
    @GET("/member/invoiceInfoDetail")
    Observable<HttpResponse<InvoiceBean>> getInvoiceDetail(@Query("id") long id);

    /**
     * 删除发票信息
     *
     * @param id
     * @return
     */
    @POST("/member/deleteInvoiceInfo")
    Observable<HttpResponse<Object>> deleteInvoice(@Query("id") long id);

    /**
     * 申请开票
     *
     * @param applyInvoiceParam
     * @return
     */
    @POST("/api/account/invoice/apply/create")
    Observable<HttpResponse<CommBean>> applyInvoice(@Body ApplyInvoiceParam applyInvoiceParam);


    /**
     * 更新App
     */
    @POST("/api/app/version/check")
    Observable<HttpResponse<UpdateAppBean>> updateApp(@Body Map<String, Object> map);

    /**
     * 合伙人推广海报
     *
     * @return
     */
    @POST("/api/member/partner/recommend/poster")
    Observable<HttpResponse<Entity>> getPoster();

    /**
     * 首页瀑布流
     */
    @POST("/api/v4/index/waterfall")
    Observable<HttpResponse<WaterFallEntity>> getHomeWaterFall(@Body Map<String, Object> map);

    /**
     * 首页搜索
     */
    @POST("/api/v4/search")
    Observable<HttpResponse<WaterFallEntity>> search(@Body Map<String, Object> map);

    /**
     * 课程发布申请
     */
    @POST("/api/course/publish/apply/create")
    Observable<HttpResponse<CommBean>> shareCouse(@Body Map<String, Object> map);

    /**
     * 获取首页人才列表
     */
    @POST("/api/owned/resume/list")
    Observable<HttpResponse<TalentDeliveryBean>> getOwnedResume(@Body Map<String, Object> map);

    /**
     * 课程详情
     */
    @POST("/api/course/detail")
    Observable<HttpResponse<CourseDetailBean>> getCourseDetail(@Body Map<String, Object> map);

    /**
     * 讲师推广海报
     *
     * @return
     */
    @POST("/api/member/lecturer/recommend/poster")
    Observable<HttpResponse<Entity>> getLecturerPoster();

    /**
     * 请求保存人才信息
     */
    @POST("/api/resume/create")
    Observable<HttpResponse<Object>> createResume(@Body TalentCreateParam talentCreateParam);

    /**
     * 获取republish详情
     *
     * @param map
     * @return
     */
    @POST("/api/resume/detail")
    Observable<HttpResponse<TalentCreateParam>> getResumeData(@Body Map<String, Object> map);

    /**
     * 删除人才
     *
     * @param map
     * @return
     */
    @POST("/api/hr/resume/delete")
    Observable<HttpResponse<Object>> deleteMineResume(@Body Map<String, Object> map);


    /**
     * 获取人才列表
     *
     * @param map
     * @return
     */
    @POST("/api/owned/resume/list")
    Observable<HttpResponse<MineResumeListBean>> getMineResumeList(@Body Map<String, Object> map);

    /**
     * 权益
     *
     * @return
     */
    @POST("/api/member/identity/description")
    Observable<HttpResponse<RightsBean>> getRights(@Body Map<String, Object> map);

    /**
     * 规范地区母目录
     *
     * @return
     */
    @POST("/api/district/all")
    Observable<HttpResponse<DistrictAllBean>> getDistrictAll(@Body Map<String, Object> map);

    /**
     * 城市接口
     *
     * @return
     */
    @POST("/api/city/list")
    Observable<HttpResponse<CityMainBean>> getCityMain(@Body Map<String, Object> map);

    /**
     * 获取订单产品列表
     *
     * @param map
     * @return
     */
    @POST("/api/user/order/list")
    Observable<HttpResponse<OrderProductListBean>> getOrderProductList(@Body Map<String, Object> map);

    /**
     * 课程分类
     *
     * @return
     */
    @POST("/api/course/category/list")
    Observable<HttpResponse<CourseClasBean>> courseClass();

    /**
     * 视频播放地址
     *
     * @param map
     * @return
     */
    @POST("/alivod/play/info/course")
    Observable<HttpResponse<CoursePlayAddressBean>> getCoursePlayAddress(@Body Map<String, Object> map);

    /**
     * 课程播放
     *
     * @param map
     * @return
     */
    @POST("/api/alivod/play/course")
    Observable<HttpResponse<CoursePalyDetailBean>> getCoursePlayDetail(@Body Map<String, Object> map);


    /**
     * Posts to the resume delete endpoint with no parameters, so the request names no resume and
     * carries no body fields from the caller. It differs from deleteMineResume, which posts a map
     * to the hr resume delete path and expects Object. The reply here is parsed into Entity.
     */
    @POST("/api/resume/delete")
    Observable<HttpResponse<Entity>> deleteResume();

    /**
     * 人才详情
     */
    @POST("/api/resume/detail")
    Observable<HttpResponse<ResumeDetailBean>> getResumeDetail(@Body Map<String, Object> map);

    /**
     * 阿里云播放
     */
    @POST("/api/alivod/play/auth/course")
    Observable<HttpResponse<CoursePlayAuthBean>> getCoursePlayAuth(@Body Map<String, Object> map);

    /**
     * 任务撤回
     */
    @POST("api/server/order/withdrawal")
    Observable<HttpResponse<Empty>> withdrawal(@Body Map<String, Object> map);

    /**
     * 获取自己的简历
     */
    @POST("/api/self/resume/detail")
    Observable<HttpResponse<SelfDetailBean>> getSelfDetail();

    /**
     * 保存自己的简历
     */
    @POST("/api/self/resume/personal/info/save")
    Observable<HttpResponse<Entity>> saveInfo(@Body Map<String, Object> map);

    /**
     * 删除职业意向
     */
    @POST("/api/self/resume/career/intention/detail/delete")
    Observable<HttpResponse<Entity>> deleteCareer(@Body Map<String, Object> map);

    /**
     * 保存职业意向
     */
    @POST("/api/self/resume/career/intention/detail/save")
    Observable<HttpResponse<Entity>> saveCareer(@Body Map<String, Object> map);

    /**
     * 保存职业意向
     */
    @POST("/api/self/resume/career/intention/save")
    Observable<HttpResponse<Entity>> saveCareerResume(@Body Map<String, Object> map);

    /**
     * 删除工作经历
     */
    @POST("/api/self/resume/work/experience/delete")
    Observable<HttpResponse<Empty>> deleteWorkExperience(@Body Map<String, Object> map);

    /**
     * 保存工作经历
     */
    @POST("/api/self/resume/work/experience/save")
    Observable<HttpResponse<Entity>> saveWorkExperience(@Body Map<String, Object> map);

    /**
     * 删除教育经历
     */
    @POST("/api/self/resume/education/experience/delete")
    Observable<HttpResponse<Empty>> deleteEducation(@Body Map<String, Object> map);

    /**
     * 保存教育经历
     */
    @POST("/api/self/resume/education/experience/save")
    Observable<HttpResponse<Entity>> saveEducation(@Body Map<String, Object> map);

    /**
     * 删除项目经验
     */
    @POST("/api/self/resume/project/experience/delete")
    Observable<HttpResponse<Empty>> deleteExperience(@Body Map<String, Object> map);

    /**
     * 保存项目经验
     */
    @POST("/api/self/resume/project/experience/save")
    Observable<HttpResponse<Entity>> saveExperience(@Body Map<String, Object> map);

    /**
     * 删除培训经历
     */
    @POST("/api/self/resume/training/experience/delete")
    Observable<HttpResponse<Empty>> deleteTraining(@Body Map<String, Object> map);

    /**
     * 保存培训经历
     */
    @POST("/api/self/resume/training/experience/save")
    Observable<HttpResponse<Entity>> saveTraining(@Body Map<String, Object> map);

    /**
     * 删除证书
     */
    @POST("/api/self/resume/certificate/delete")
    Observable<HttpResponse<Empty>> deleteCertificate(@Body Map<String, Object> map);

    /**
     * 保存证书
     */
    @POST("/api/self/resume/certificate/save")
    Observable<HttpResponse<Entity>> saveCertificate(@Body Map<String, Object> map);

    /**
     * 删除语言
     */
    @POST("/api/self/resume/language/skill/delete")
    Observable<HttpResponse<Empty>> deleteLanguage(@Body Map<String, Object> map);

    /**
     * 保存语言
     */
    @POST("/api/self/resume/language/skill/save")
    Observable<HttpResponse<Entity>> saveLanguageSkill(@Body Map<String, Object> map);

    /**
     * 删除专业技能
     */
    @POST("/api/self/resume/professional/skill/delete")
    Observable<HttpResponse<Empty>> deleteProfessional(@Body Map<String, Object> map);

    /**
     * 保存专业技能
     */
    @POST("/api/self/resume/professional/skill/save")
    Observable<HttpResponse<Entity>> saveProfessional(@Body Map<String, Object> map);

    /**
     * 删除文件
     */
    @POST("/api/self/resume/file/delete")
    Observable<HttpResponse<Empty>> deleteFile(@Body Map<String, Object> map);

    /**
     * 保存文件
     */
    @POST("/api/self/resume/file/save")
    Observable<HttpResponse<Empty>> saveFileResume(@Body Map<String, Object> map);

    /**
     * 保存自我评价
     */
    @POST("/api/self/resume/evaluation/save")
    Observable<HttpResponse<Entity>> saveEvaluation(@Body Map<String, Object> map);

    /**
     * 修改简历可见性
     */
    @POST("/api/self/resume/edit/visible")
    Observable<HttpResponse<Entity>> editVisible(@Body Map<String, Object> map);

}
