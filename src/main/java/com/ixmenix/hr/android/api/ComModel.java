/*
 * Wraps each server endpoint of the app in a method that takes the request parameters, usually as
 * a String-to-Object map, and a ModelRequestCallBack typed to the expected bean. The constructor
 * builds one Retrofit service from AppRetrofitApi and keeps it in retrofitApi. Most methods ask
 * that service for the call and pass it, with the callback, to the inherited requestNormal, so
 * subscribing and delivering the result happen there rather than in this class. The two
 * file-upload methods are the exception: they subscribe themselves, run the request on RxJava's IO
 * scheduler and receive the result on the Android main thread. The endpoints cover policies,
 * courses, tasks, payments, withdrawals, invoices, Q&A, messages and resume editing.
 */
package com.ixmenix.hr.android.api;

import android.content.Context;

import com.ixmenix.baselib.base.BaseMvpModel;
import com.ixmenix.baselib.mvp.ModelImpl;
import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.net.RetrofitClient;
import com.ixmenix.baselib.net.RetrofitSubscriber;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The only field of its own is retrofitApi. The upload methods also read an inherited modelImpl
 * field when they build their subscribers, so those methods rely on the base class having set it.
 */
public class ComModel extends BaseMvpModel {
    /**
     * It is assigned once in the constructor and never reassigned. Every method in the class
     * builds its request through this field.
     */
    private AppRetrofitApi retrofitApi;

    /**
     * The ModelImpl goes to the base model first. The service proxy is then taken from whatever
     * RetrofitClient.getInstance() returns, so its configuration comes from that client and not
     * from this class.
     */
    public ComModel(ModelImpl modelImpl) {
        super(modelImpl);
        retrofitApi = RetrofitClient.getInstance().createService(AppRetrofitApi.class);
    }

    /**
     * Like most methods here, this is a one-line adapter: retrofitApi turns the map into a call,
     * and the call and callback go to requestNormal. This class neither reads nor adds keys, so
     * the caller must put in the map exactly the fields the endpoint expects.
     */
    public void getServerOrderList(Map<String, Object> map, ModelRequestCallBack<ServerOrderListBean> back) {
        requestNormal(retrofitApi.getServerOrderList(map), back);
    }

    /**
     * getLaborDispute declares the same PolicyListBean callback type as this method, although it
     * calls a different service method.
     */
    public void getPolicyList(Map<String, Object> map, ModelRequestCallBack<PolicyListBean> back) {
        requestNormal(retrofitApi.getPolicyList(map), back);
    }

    /**
     * This calls the service method spelled geTaskServerList, which is the name to search for in
     * AppRetrofitApi. The reply is typed as PolicyServerListBean, not as a task bean.
     */
    public void getTaskServerList(Map<String, Object> map, ModelRequestCallBack<PolicyServerListBean> back) {
        requestNormal(retrofitApi.geTaskServerList(map), back);
    }

    public void getPolicyDetail(Map<String, Object> map, ModelRequestCallBack<PolicyDetailBean> back) {
        requestNormal(retrofitApi.getPolicyDetail(map), back);
    }

    /**
     * The reply is an IdDataBean, the same type favLabor reports. Removing a favourite goes
     * through cancelFavorite instead, whose reply is typed Object.
     */
    public void favPolicy(Map<String, Object> map, ModelRequestCallBack<IdDataBean> back) {
        requestNormal(retrofitApi.favPolicy(map), back);
    }

    /**
     * startSession, getSessionRecord and sendSession are independent requests, and this class
     * keeps no state between them. Anything from StartSessionBean that a later call needs must be
     * put into that call's map by the caller.
     */
    public void startSession(Map<String, Object> map, ModelRequestCallBack<StartSessionBean> back) {
        requestNormal(retrofitApi.startSession(map), back);
    }

    public void getSessionRecord(Map<String, Object> map, ModelRequestCallBack<SessionRecordBean> back) {
        requestNormal(retrofitApi.getSessionRecord(map), back);
    }

    public void sendSession(Map<String, Object> map, ModelRequestCallBack<SessionSendBean> back) {
        requestNormal(retrofitApi.sendSession(map), back);
    }

    /**
     * Income and integral history are separate endpoints with separate beans. Paging or filter
     * keys, if any, come only from the caller's map.
     */
    public void getIncomeList(Map<String, Object> map, ModelRequestCallBack<IncomeListBean> back) {
        requestNormal(retrofitApi.getIncomeList(map), back);
    }

    public void getIntegralList(Map<String, Object> map, ModelRequestCallBack<IntegralListBean> back) {
        requestNormal(retrofitApi.getIntegralList(map), back);
    }

    public void getFavList(Map<String, Object> map, ModelRequestCallBack<FavoriteListBean> back) {
        requestNormal(retrofitApi.getFavList(map), back);
    }

    /**
     * The same shareCouse spelling is used on both sides. The reply is the generic CommBean, which
     * applyInvoice also uses, and not the ShareBean that share returns.
     */
    public void shareCouse(Map<String, Object> map, ModelRequestCallBack<CommBean> back) {
        requestNormal(retrofitApi.shareCouse(map), back);
    }

    /**
     * Order products are fetched by their own endpoint. The order-creation methods further down
     * report CreateOrderBean, not this list type.
     */
    public void getOrderProductList(Map<String, Object> map, ModelRequestCallBack<OrderProductListBean> back) {
        requestNormal(retrofitApi.getOrderProductList(map), back);
    }


    /**
     * This is one of only two methods here that send a typed parameter object instead of a map;
     * applyInvoice is the other. The reply is left as Object.
     */
    public void createResume(TalentCreateParam param, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.createResume(param), back);
    }

    /**
     * The callback receives TalentCreateParam, the same type that createResume sends. Fetched
     * resume data therefore arrives in the shape of the create request.
     */
    public void getResumeData(Map<String, Object> map, ModelRequestCallBack<TalentCreateParam> back) {
        requestNormal(retrofitApi.getResumeData(map), back);
    }

    public void getMineResumeList(Map<String, Object> map, ModelRequestCallBack<MineResumeListBean> back) {
        requestNormal(retrofitApi.getMineResumeList(map), back);
    }

    public void getRecruitmentList(Map<String, Object> map, ModelRequestCallBack<RecruitmentListBean> back) {
        requestNormal(retrofitApi.getRecruitmentList(map), back);
    }

    /**
     * This takes a map. deleteResume further down sends no parameters at all and calls a different
     * service method.
     */
    public void deleteMineResume(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.deleteMineResume(map), back);
    }

    /**
     * getDistrictAll, getCityMain and getAreaList are three separate endpoints with their own bean
     * types. Only getAreaList builds its parameter map itself.
     */
    public void getDistrictAll(Map<String, Object> map, ModelRequestCallBack<DistrictAllBean> back) {
        requestNormal(retrofitApi.getDistrictAll(map), back);
    }

    public void getCityMain(Map<String, Object> map, ModelRequestCallBack<CityMainBean> back) {
        requestNormal(retrofitApi.getCityMain(map), back);
    }


    /**
     * The reply is a ResumeDetailBean, distinct from the TalentCreateParam that getResumeData
     * returns, so the two reads cannot be swapped without changing the callback type.
     */
    public void getResumeDetail(Map<String, Object> map, ModelRequestCallBack<ResumeDetailBean> back) {
        requestNormal(retrofitApi.getResumeDetail(map), back);
    }


    public void getWithdrawListHistory(Map<String, Object> map, ModelRequestCallBack<WithdrawListHistoryBean> back) {
        requestNormal(retrofitApi.getWithdrawListHistory(map), back);
    }

    public void getMineRecOrgList(Map<String, Object> map, ModelRequestCallBack<MineRecOrgListBean> back) {
        requestNormal(retrofitApi.getMineRecOrgList(map), back);
    }

    /**
     * Several write operations here, this one included, use ModelRequestCallBack<Object>, so the
     * caller gets no specific bean type for the reply.
     */
    public void createRecNewOrg(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.createRecNewOrg(map), back);
    }

    /**
     * Joined tasks, task detail and a user's join detail are three separate calls. Any ids that
     * link them must be carried between the maps by the caller.
     */
    public void getMineJoinTaskList(Map<String, Object> map, ModelRequestCallBack<MineJoinTaskListBean> back) {
        requestNormal(retrofitApi.getMineJoinTaskList(map), back);
    }

    public void getTaskDetail(Map<String, Object> map, ModelRequestCallBack<TaskDetailBean> back) {
        requestNormal(retrofitApi.getTaskDetail(map), back);
    }

    public void getUserJoinDetail(Map<String, Object> map, ModelRequestCallBack<UserJoinTaskBean> back) {
        requestNormal(retrofitApi.getUserJoinDetail(map), back);
    }

    public void joinCommonTask(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.joinCommonTask(map), back);
    }

    /**
     * The message centre, replied, system and audit messages each have their own endpoint and
     * bean. getMessageList further down is the one message request that goes through
     * requestLoginNormal instead.
     */
    public void getMessageCenter(Map<String, Object> map, ModelRequestCallBack<MessageCenterBean> back) {
        requestNormal(retrofitApi.getMessageCenter(map), back);
    }

    public void getRepliedMessage(Map<String, Object> map, ModelRequestCallBack<RepliedListBean> back) {
        requestNormal(retrofitApi.getRepliedMessage(map), back);
    }

    public void getSystemMessage(Map<String, Object> map, ModelRequestCallBack<SystemMessageBean> back) {
        requestNormal(retrofitApi.getSystemMessage(map), back);
    }

    public void getAuditMessage(Map<String, Object> map, ModelRequestCallBack<AuditMessageBean> back) {
        requestNormal(retrofitApi.getAuditMessage(map), back);
    }

    /**
     * This fetches parameters for one of the two payment channels; getWxPayParam is the other.
     * Creating the order is a separate step, done with createPolicyOrder, createCourseOrder or
     * createLobarOrder, and all three report CreateOrderBean.
     */
    public void getAliPayParam(Map<String, Object> map, ModelRequestCallBack<AliPayParamBean> back) {
        requestNormal(retrofitApi.getAliPayParam(map), back);
    }

    public void createPolicyOrder(Map<String, Object> map, ModelRequestCallBack<CreateOrderBean> back) {
        requestNormal(retrofitApi.createPolicyOrder(map), back);
    }

    public void createCourseOrder(Map<String, Object> map, ModelRequestCallBack<CreateOrderBean> back) {
        requestNormal(retrofitApi.createCourseOrder(map), back);
    }

    /**
     * getOwnedResume and sendTalent are independent calls. Whatever resume the caller picks from
     * TalentDeliveryBean must be put into sendTalent's map by the caller.
     */
    public void getOwnedResume(Map<String, Object> map, ModelRequestCallBack<TalentDeliveryBean> back) {
        requestNormal(retrofitApi.getOwnedResume(map), back);
    }

    public void sendTalent(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.sendTalent(map), back);
    }

    /**
     * getApproveList, getApproveDetail and actionApprove are independent. The decision map given
     * to actionApprove is forwarded untouched.
     */
    public void getApproveList(Map<String, Object> map, ModelRequestCallBack<ApproveListBean> back) {
        requestNormal(retrofitApi.getApproveList(map), back);
    }

    public void getApproveDetail(Map<String, Object> map, ModelRequestCallBack<ApproveDetailBean> back) {
        requestNormal(retrofitApi.getApproveDetail(map), back);
    }

    public void actionApprove(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.actionApprove(map), back);
    }

    /**
     * The withdrawal requests here are getCanWithdraw, withdrawApply, getWithdrawDetail,
     * getWithdrawListHistory and withdrawal. Each is a separate call, and this class enforces no
     * order between them.
     */
    public void getCanWithdraw(Map<String, Object> map, ModelRequestCallBack<CanWithdrawBean> back) {
        requestNormal(retrofitApi.getCanWithdraw(map), back);
    }

    public void withdrawApply(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.withdrawApply(map), back);
    }

    public void getWithdrawDetail(Map<String, Object> map, ModelRequestCallBack<WithdrawDetailBean> back) {
        requestNormal(retrofitApi.getWithdrawDetail(map), back);
    }

    public void getWxPayParam(Map<String, Object> map, ModelRequestCallBack<WxPayOrderBean> back) {
        requestNormal(retrofitApi.getWxPayParam(map), back);
    }


    /**
     * Sending the SMS code and logging in are separate requests. Nothing here carries the code
     * into the login map, so the caller must do that.
     */
    public void sendSmsCode(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.sendSmsCode(map), back);
    }

    /**
     * The reply is a LoginBean, and this class stores nothing from it.
     */
    public void login(Map<String, Object> map, ModelRequestCallBack<LoginBean> back) {
        requestNormal(retrofitApi.login(map), back);
    }

    public void getIdentityList(Map<String, Object> map, ModelRequestCallBack<IdentiyListBean> back) {
        requestNormal(retrofitApi.getIdentityList(map), back);
    }

    /**
     * The method is spelled getUerInfo here but calls getUserInfo on the service. It sends no
     * parameters.
     */
    public void getUerInfo(ModelRequestCallBack<UserInfoBean> back) {
        requestNormal(retrofitApi.getUserInfo(), back);
    }

    /**
     * The reply is the generic Entity type that many save operations in this class also use.
     */
    public void editUserInfo(Map<String, Object> map, ModelRequestCallBack<Entity> back) {

        requestNormal(retrofitApi.editUserInfo(map), back);
    }


    /**
     * Uploads the file at path as one multipart part named file. The fileName argument is not used
     * as a name: it is passed to MediaType.parse as the part's content type. Unlike the map-based
     * methods, this one subscribes directly instead of going through requestNormal.
     */
    public void uploadFile(String path, String fileName, final ModelRequestCallBack<UploadFileBean> modelRequestCallBack) {
        Map<String, RequestBody> map = new HashMap<>();
        // Collects the part to send. It stays empty when no file exists at path, and the check
        // below relies on that.
        List<MultipartBody.Part> multipartBodyParts1 = new ArrayList<>();
        File file = new File(path);
        // The existence check comes before building the body, so a missing path never reaches
        // RequestBody.create.
        if (file.exists()) {
            // OkHttp's file body reads the file when the request is written, so the file must
            // still exist when the IO thread sends it. MediaType.parse returns null for a string
            // that is not a media type. For example, "image/jpeg" parses, but "photo.jpg" yields
            // null and the part then has no content type.
            RequestBody requestFile = RequestBody.create(file, MediaType.parse(fileName));
            // The filename is file.getName(), the last path segment. For example,
            // /sdcard/a/photo.jpg gives photo.jpg.
            multipartBodyParts1.add(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
        }
        map.put("fileName", RequestBody.create("12.jpeg", MediaType.parse("text/plain")));
        // This exits when the file was missing. Neither callback method is invoked in that case,
        // so a caller waiting on it hears nothing.
        if (multipartBodyParts1.isEmpty()) {
            return;
        }
        // Only the first part is sent, and there is at most one per call.
        // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) makes the overrides below run on the UI
        // thread.
        retrofitApi.uploadFile(multipartBodyParts1.get(0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RetrofitSubscriber<HttpResponse<UploadFileBean>>(modelImpl) {
            @Override
            protected void onSuccess(HttpResponse<UploadFileBean> responseData) {
                // The whole HttpResponse wrapper is passed on, not just the UploadFileBean inside
                // it.
                modelRequestCallBack.onSuccess(responseData);
            }


            // Failures go only to RetrofitSubscriber's own handling through super.
            // modelRequestCallBack is not told about errors here.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

            }
        });
    }

    /**
     * This is the second upload variant. It uses the same endpoint and the same field name file,
     * but gives the body the content type multipart/form-data and URL-encodes the filename as
     * UTF-8. For example, my photo.jpg goes out as my+photo.jpg. If the file is missing, nothing
     * is sent and the callback is not invoked.
     */
    public void upLoadFile(String path, final ModelRequestCallBack<UploadFileBean> modelRequestCallBack) {
        //表单数据
        List<MultipartBody.Part> list = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            //创建requestBody对象
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            // Every Java platform must support UTF-8, so URLEncoder is not expected to throw here.
            // The catch exists only because the exception is checked.
            try {
                //创建part对象
                list.add(MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), requestBody));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            //请求
            retrofitApi.uploadFile(list.get(0)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new RetrofitSubscriber<HttpResponse<UploadFileBean>>(modelImpl) {
                // As in uploadFile, these overrides run on the Android main thread. On success the
                // full HttpResponse is passed on.
                @Override
                protected void onSuccess(HttpResponse<UploadFileBean> responseData) {
                    modelRequestCallBack.onSuccess(responseData);
                }

                // Errors stay with RetrofitSubscriber's default handling, so modelRequestCallBack
                // only ever hears of success.
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }
            });
        }
    }

    /**
     * The reply is typed Object, and this class clears no local state on logout.
     */
    public void logout(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.logout(map), back);
    }

    /**
     * This is the only method here that goes through requestLoginNormal and takes a Context. It
     * hands the Context on unchanged.
     */
    public void getMessageList(Context context, Map<String, Object> map, ModelRequestCallBack<MessageBean> back) {
        requestLoginNormal(context, retrofitApi.getMessageList(map), back);
    }

    /**
     * favoriteCourse further down also reports RightsBean, so both callbacks share that type.
     */
    public void getRights(Map<String, Object> map, ModelRequestCallBack<RightsBean> back) {
        requestNormal(retrofitApi.getRights(map), back);
    }


    /**
     * getBankCardList, addBankCard and getCnapsList are separate calls. The branch list comes as
     * CnapsListBean, a type distinct from BankListBean.
     */
    public void getBankCardList(Map<String, Object> map, ModelRequestCallBack<BankListBean> back) {
        requestNormal(retrofitApi.getBankCardList(map), back);
    }

    public void addBankCard(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.addBankCard(map), back);
    }

    public void getCnapsList(Map<String, Object> map, ModelRequestCallBack<CnapsListBean> back) {
        requestNormal(retrofitApi.getCnapsList(map), back);
    }

    public void getHomeNotice(Map<String, Object> map, ModelRequestCallBack<HomeNoticeBean> back) {
        requestNormal(retrofitApi.getHomeNotice(map), back);
    }


    /**
     * search and getHomeWaterFallEntity both report WaterFallEntity, but they call different
     * service methods: search and getHomeWaterFall.
     */
    public void search(Map<String, Object> map, ModelRequestCallBack<WaterFallEntity> back) {
        requestNormal(retrofitApi.search(map), back);
    }

    public void hotSearch(Map<String, Object> map, ModelRequestCallBack<HotSearchBean> back) {
        requestNormal(retrofitApi.hotSearch(map), back);
    }

    /**
     * This sends no parameters and calls the service method named courseClass.
     */
    public void getCourseClass(ModelRequestCallBack<CourseClasBean> callBack) {
        requestNormal(retrofitApi.courseClass(), callBack);
    }

    /**
     * Calls the service method spelled getCoureList. The service's getCourseList is reached
     * through getXiaoECourseList instead, so search carefully when tracing either method.
     */
    public void getCourseList(Map<String, Object> map, ModelRequestCallBack<CourseListBean> back) {
        requestNormal(retrofitApi.getCoureList(map), back);
    }

    public void getCourseDetail(Map<String, Object> map, ModelRequestCallBack<CourseDetailBean> back) {
        requestNormal(retrofitApi.getCourseDetail(map), back);
    }


    public void getCourseMain(Map<String, Object> map, ModelRequestCallBack<CourseMainBean> back) {
        requestNormal(retrofitApi.getCourseMain(map), back);
    }

    /**
     * This calls courseFavorite on the service, and the reply is typed RightsBean rather than a
     * favourite bean.
     */
    public void favoriteCourse(Map<String, Object> map, ModelRequestCallBack<RightsBean> back) {
        requestNormal(retrofitApi.courseFavorite(map), back);
    }

    public void getActivityList(Map<String, Object> map, ModelRequestCallBack<ActivityListBean> back) {
        requestNormal(retrofitApi.getActivityList(map), back);
    }

    public void getActivityDetail(Map<String, Object> map, ModelRequestCallBack<ActivityDetailBean> back) {
        requestNormal(retrofitApi.getActivityDetail(map), back);
    }

    /**
     * The reply is an ActivityApplyBean, the same type getTopicCreate reports.
     */
    public void activityApply(Map<String, Object> map, ModelRequestCallBack<ActivityApplyBean> back) {
        requestNormal(retrofitApi.activityApply(map), back);
    }

    public void getBanner(Map<String, Object> map, ModelRequestCallBack<BannerBean> back) {
        requestNormal(retrofitApi.getBanner(map), back);
    }

    public void getHomeList(Map<String, Object> map, ModelRequestCallBack<HomeListBean> back) {
        requestNormal(retrofitApi.getHomeList(map), back);
    }

    /**
     * getCoursePlayDetail, getCoursePlayAuth, getPlayAuth and getCoursePlayAddress are four
     * independent requests. This class does not chain them.
     */
    public void getCoursePlayDetail(Map<String, Object> map, ModelRequestCallBack<CoursePalyDetailBean> back) {
        requestNormal(retrofitApi.getCoursePlayDetail(map), back);
    }

    public void getCoursePlayAuth(Map<String, Object> map, ModelRequestCallBack<CoursePlayAuthBean> back) {
        requestNormal(retrofitApi.getCoursePlayAuth(map), back);
    }

    /**
     * This calls a different service method from getCoursePlayAuth, but both report
     * CoursePlayAuthBean.
     */
    public void getPlayAuth(Map<String, Object> map, ModelRequestCallBack<CoursePlayAuthBean> back) {
        requestNormal(retrofitApi.getPlayAuth(map), back);
    }

    public void getCoursePlayAddress(Map<String, Object> map, ModelRequestCallBack<CoursePlayAddressBean> back) {
        requestNormal(retrofitApi.getCoursePlayAddress(map), back);
    }

    /**
     * The reply is a CourseListBean, shared with getCourseList and getXiaoECourseList.
     */
    public void getMyCourseList(Map<String, Object> map, ModelRequestCallBack<CourseListBean> back) {
        requestNormal(retrofitApi.getMyCourseList(map), back);
    }

    public void updateApp(Map<String, Object> map, ModelRequestCallBack<UpdateAppBean> back) {
        requestNormal(retrofitApi.updateApp(map), back);
    }


    public void cancelFavorite(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.cancelFavorite(map), back);
    }

    public void getExpertTaskList(Map<String, Object> map, ModelRequestCallBack<ExpertTaskBean> back) {
        requestNormal(retrofitApi.getExpertTaskList(map), back);
    }

    /**
     * This sends no parameters. The service method takes none either.
     */
    public void getPerformance(ModelRequestCallBack<PerformanceBean> back) {
        requestNormal(retrofitApi.getPerformance(), back);
    }

    public void applyMember(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.applyMember(map), back);
    }

    /**
     * This is distinct from shareCouse above: it calls another endpoint and reports ShareBean.
     */
    public void share(Map<String, Object> map, ModelRequestCallBack<ShareBean> back) {
        requestNormal(retrofitApi.share(map), back);
    }

    /**
     * Both invitation methods use the Invitaion spelling on the service side as well.
     */
    public void getInvitaionList(Map<String, Object> map, ModelRequestCallBack<InvitaionListBean> back) {
        requestNormal(retrofitApi.getInvitaionList(map), back);
    }

    public void getInvitaionMain(Map<String, Object> map, ModelRequestCallBack<InvitaionMainBean> back) {
        requestNormal(retrofitApi.getInvitaionMain(map), back);
    }

    /**
     * This sends no parameters. The token comes back inside XiaoTokenBean, and this class does not
     * keep it.
     */
    public void getXiaoToken(ModelRequestCallBack<XiaoTokenBean> back) {
        requestNormal(retrofitApi.getXiaoToken(), back);
    }

    /**
     * This is a separate endpoint from withdrawApply, and its reply is typed Empty.
     */
    public void withdrawal(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.withdrawal(map), back);
    }


    /**
     * This calls the service method helpList and sends no parameters.
     */
    public void getHelpCenter(ModelRequestCallBack<ServeHelpListBean> back) {
        requestNormal(retrofitApi.helpList(), back);
    }

    public void getLaborDispute(Map<String, Object> map, ModelRequestCallBack<PolicyListBean> back) {
        requestNormal(retrofitApi.getLaborDispute(map), back);
    }

    /**
     * This is one of four methods that report QaforumCategoryBean, each through its own endpoint.
     * The others are getReplyType, getCourseCategory and getLaborDisputeTypes.
     */
    public void getQCategoryList(ModelRequestCallBack<QaforumCategoryBean> back) {
        requestNormal(retrofitApi.getQCategoryList(), back);
    }

    public void submitQuestion(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.submitQuestion(map), back);
    }


    public void getQuestionList(Map<String, Object> map, ModelRequestCallBack<AllQuestionListBean> back) {
        requestNormal(retrofitApi.getQuestionList(map), back);
    }


    /**
     * This calls the service method spelled getLaborDisputerDetail. The reply is a single
     * PolicyListItemBean.
     */
    public void getLaborDisputeDetail(Map<String, Object> map, ModelRequestCallBack<PolicyListItemBean> back) {
        requestNormal(retrofitApi.getLaborDisputerDetail(map), back);
    }

    public void favLabor(Map<String, Object> map, ModelRequestCallBack<IdDataBean> back) {
        requestNormal(retrofitApi.favLabor(map), back);
    }

    /**
     * The method is spelled createLobarOrder here but calls createLaborOrder on the service.
     */
    public void createLobarOrder(Map<String, Object> map, ModelRequestCallBack<CreateOrderBean> back) {
        requestNormal(retrofitApi.createLaborOrder(map), back);
    }

    /**
     * This calls topicDetail on the service, and the reply is a QuestionDetailBean.
     */
    public void getTopicDetail(Map<String, Object> map, ModelRequestCallBack<QuestionDetailBean> back) {
        requestNormal(retrofitApi.topicDetail(map), back);
    }

    public void publishAnswers(Map<String, Object> map, ModelRequestCallBack<PublishAnswersBean> back) {
        requestNormal(retrofitApi.publishAnswers(map), back);
    }


    /**
     * This calls answerList on the service.
     */
    public void getAnswerList(Map<String, Object> map, ModelRequestCallBack<AnswerListBean> back) {
        requestNormal(retrofitApi.answerList(map), back);
    }

    /**
     * The service method uses the spelling getAnquList.
     */
    public void getAnQuList(Map<String, Object> map, ModelRequestCallBack<AnquListBean> back) {
        requestNormal(retrofitApi.getAnquList(map), back);
    }

    /**
     * The service method is spelled getQaforumCouunt, and it takes no parameters.
     */
    public void getQaforumCount(ModelRequestCallBack<QaForumCountBean> back) {
        requestNormal(retrofitApi.getQaforumCouunt(), back);
    }

    public void getAnswerDetail(Map<String, Object> map, ModelRequestCallBack<AnswerDetailBean> back) {
        requestNormal(retrofitApi.getAnswerDetail(map), back);
    }

    /**
     * reportArticle further down also reports ReportBean but calls a different endpoint.
     */
    public void report(Map<String, Object> map, ModelRequestCallBack<ReportBean> back) {
        requestNormal(retrofitApi.report(map), back);
    }

    public void setTag(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.setTag(map), back);
    }

    /**
     * signCheck and signIn send no parameters. getSign further down is a third, separate endpoint
     * that returns SignEntity.
     */
    public void signCheck(ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.signCheck(), back);
    }

    public void signIn(ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.signIn(), back);
    }

    /**
     * This calls getUnReadCount on the service, and the count arrives inside the generic Entity.
     */
    public void getUnreadCount(Map<String, Object> map,ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.getUnReadCount(map), back);
    }

    public void getArticleList(Map<String, Object> map, ModelRequestCallBack<ArticleEntity> back) {
        requestNormal(retrofitApi.getArticleList(map), back);
    }

    public void getArticleDetail(Map<String, Object> map, ModelRequestCallBack<ArticleBean> back) {
        requestNormal(retrofitApi.getArticleDetail(map), back);
    }

    /**
     * The reply is the generic Entity, not FavoriteListBean; that type comes from getFavList.
     */
    public void getFavorite(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.getFavorite(map), back);
    }

    public void getOptions(Map<String, Object> map, ModelRequestCallBack<OptionBean> back) {
        requestNormal(retrofitApi.getOptions(map), back);
    }

    public void getReplyType(ModelRequestCallBack<QaforumCategoryBean> back) {
        requestNormal(retrofitApi.getReplyType(), back);
    }

    /**
     * The reply is typed ActivityApplyBean, the same type activityApply uses.
     */
    public void getTopicCreate(Map<String, Object> map, ModelRequestCallBack<ActivityApplyBean> back) {
        requestNormal(retrofitApi.getTopicCreate(map), back);
    }

    public void qaFavoriteAdd(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.qaFavoriteAdd(map), back);
    }

    /**
     * getEncyclopedia and getEncyclopediaBuy call different endpoints but both report
     * EncyclopediaEntity. createEncyclopedia reports Entity instead.
     */
    public void getEncyclopedia(Map<String, Object> map, ModelRequestCallBack<EncyclopediaEntity> back) {
        requestNormal(retrofitApi.getEncyclopedia(map), back);
    }

    public void getEncyclopediaBuy(Map<String, Object> map, ModelRequestCallBack<EncyclopediaEntity> back) {
        requestNormal(retrofitApi.getEncyclopediaBuy(map), back);
    }


    public void getCourseCategory(ModelRequestCallBack<QaforumCategoryBean> back) {
        requestNormal(retrofitApi.getCourseCategory(), back);
    }

    /**
     * This reaches the service's getCourseList. The class's own getCourseList calls getCoureList
     * instead.
     */
    public void getXiaoECourseList(Map<String, Object> map, ModelRequestCallBack<CourseListBean> back) {
        requestNormal(retrofitApi.getCourseList(map), back);
    }

    /**
     * getPoster and getLecturerPoster take no parameters and report Entity.
     */
    public void getPoster(ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.getPoster(), back);
    }

    public void getLecturerPoster(ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.getLecturerPoster(), back);
    }

    public void getSelfDetail(ModelRequestCallBack<SelfDetailBean> back) {
        requestNormal(retrofitApi.getSelfDetail(), back);
    }

    /**
     * This sends no parameters and calls deleteResume on the service, unlike deleteMineResume,
     * which takes a map.
     */
    public void deleteResume(ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.deleteResume(), back);
    }

    public void saveInfo(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveInfo(map), back);
    }

    /**
     * The method is named saveVisible but calls editVisible on the service.
     */
    public void saveVisible(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.editVisible(map), back);
    }

    /**
     * The invoice methods are getInvoiceList, addInvoice, getInvoiceDetail, deleteInvoice and
     * applyInvoice. Detail and delete take a long id instead of a map, and applyInvoice takes an
     * ApplyInvoiceParam object.
     */
    public void getInvoiceList(Map<String, Object> map, ModelRequestCallBack<InvoiceListBean> back) {
        requestNormal(retrofitApi.getInvoiceList(map), back);
    }

    /**
     * Deleting and resubmitting topics and replies are four separate endpoints, all typed Empty.
     */
    public void deleteTopic(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.deleteTopic(map), back);
    }

    public void deleteReply(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.deleteReply(map), back);
    }

    public void againTopic(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.againTopic(map), back);
    }

    public void againReply(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.againReply(map), back);
    }

    public void addInvoice(Map<String, Object> map, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.addInvoice(map), back);
    }

    /**
     * The id is passed straight to the service method, with no map. getInvoiceDetail(42, cb) asks
     * the service for invoice 42.
     */
    public void getInvoiceDetail(long id, ModelRequestCallBack<InvoiceBean> back) {
        requestNormal(retrofitApi.getInvoiceDetail(id), back);
    }

    public void getSign(ModelRequestCallBack<SignEntity> back) {
        requestNormal(retrofitApi.getSign(), back);
    }

    public void deleteInvoice(long id, ModelRequestCallBack<Object> back) {
        requestNormal(retrofitApi.deleteInvoice(id), back);
    }

    /**
     * Builds a new map on each call with the single key parentId, and the int is autoboxed to
     * Integer. For example, getAreaList(0, cb) puts parentId→0 and passes that map to getAreaList
     * on the service.
     */
    public void getAreaList(int parent, ModelRequestCallBack<DistrictBean> back) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", parent);
        requestNormal(retrofitApi.getAreaList(map), back);
    }

    /**
     * This sends no parameters. The reply arrives as an OssEntity, and this class does not cache
     * it between calls.
     */
    public void getAliyunSts(ModelRequestCallBack<OssEntity> back) {
        requestNormal(retrofitApi.getAliyunSts(), back);
    }

    public void getHomeEntity(Map<String, Object> map, ModelRequestCallBack<HomeListEntity> back) {
        requestNormal(retrofitApi.getHomeEntity(map), back);
    }

    public void createEncyclopedia(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.createEncyclopedia(map), back);
    }

    /**
     * The ApplyInvoiceParam object is passed whole to the service, and the reply is typed
     * CommBean.
     */
    public void applyInvoice(ApplyInvoiceParam param, ModelRequestCallBack<CommBean> back) {
        requestNormal(retrofitApi.applyInvoice(param), back);
    }

    /**
     * The reply is typed Empty. getAllCommentList further down is the read side of comments.
     */
    public void createComment(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.createComment(map), back);
    }

    public void saveEvaluation(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveEvaluation(map), back);
    }

    public void saveCareer(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveCareer(map), back);
    }


    /**
     * This calls getHomeWaterFall on the service. getHomeEntity above is a separate endpoint that
     * returns HomeListEntity.
     */
    public void getHomeWaterFallEntity(Map<String, Object> map, ModelRequestCallBack<WaterFallEntity> back) {
        requestNormal(retrofitApi.getHomeWaterFall(map), back);
    }

    /***************************  简历管理  ***************************/
    public void deleteCareer(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        // In this section most save methods report Entity and most delete methods report Empty.
        // The exceptions are this method, which reports Entity, and saveFileResume, which reports
        // Empty.
        requestNormal(retrofitApi.deleteCareer(map), back);
    }

    public void saveCareerResume(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveCareerResume(map), back);
    }

    public void saveLanguageSkill(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveLanguageSkill(map), back);
    }

    /**
     * The method is named deleteLanguageSkill here but calls deleteLanguage on the service.
     */
    public void deleteLanguageSkill(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.deleteLanguage(map), back);
    }

    public void saveWorkExperience(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveWorkExperience(map), back);
    }

    public void deleteWorkExperience(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.deleteWorkExperience(map), back);
    }

    public void saveEducation(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveEducation(map), back);
    }

    public void deleteEducation(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.deleteEducation(map), back);
    }

    public void saveExperience(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveExperience(map), back);
    }

    public void deleteExperience(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.deleteExperience(map), back);
    }

    /**
     * saveTrain and deleteTrain call saveTraining and deleteTraining on the service.
     */
    public void saveTrain(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveTraining(map), back);
    }

    public void deleteTrain(Map<String, Object> map,ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.deleteTraining(map), back);
    }


    public void saveProfessional(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveProfessional(map), back);
    }

    /**
     * Unlike the other save methods in this section, this one reports Empty.
     */
    public void saveFileResume(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.saveFileResume(map), back);
    }

    /**
     * This calls deleteFile on the service.
     */
    public void deleteFileResume(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.deleteFile(map), back);
    }

    public void deleteProfessional(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.deleteProfessional(map), back);
    }

    public void saveCertificate(Map<String, Object> map, ModelRequestCallBack<Entity> back) {
        requestNormal(retrofitApi.saveCertificate(map), back);
    }

    public void deleteCertificate(Map<String, Object> map, ModelRequestCallBack<Empty> back) {
        requestNormal(retrofitApi.deleteCertificate(map), back);
    }


    /**
     * This sends no parameters, and the reply is an ArticleCategoryBean.
     */
    public void getArticleCategoryList(ModelRequestCallBack<ArticleCategoryBean> back) {
        requestNormal(retrofitApi.getArticleCategoryList(), back);
    }

    /**
     * This is another QaforumCategoryBean reply, alongside getQCategoryList, getReplyType and
     * getCourseCategory.
     */
    public void getLaborDisputeTypes(ModelRequestCallBack<QaforumCategoryBean> back) {
        requestNormal(retrofitApi.getLaborDisputeTypes(), back);
    }

    /**
     * All comments come back as one AllReplyBean, and paging keys, if any, come from the caller's
     * map.
     */
    public void getAllCommentList(Map<String, Object> map, ModelRequestCallBack<AllReplyBean> back) {
        requestNormal(retrofitApi.getAllCommentList(map), back);
    }

    /**
     * This is the article counterpart of report above, with the same ReportBean reply type.
     */
    public void reportArticle(Map<String, Object> map, ModelRequestCallBack<ReportBean> back) {
        requestNormal(retrofitApi.reportArticle(map), back);
    }
}
