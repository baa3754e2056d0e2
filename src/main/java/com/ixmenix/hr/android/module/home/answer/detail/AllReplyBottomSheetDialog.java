/*
 * Shows one reply as a header above a paged list of its sub-comments, inside a dialog pinned to
 * the bottom of the screen. From there the user can comment on the reply or on a sub-comment, and
 * can report either one. The reply bean arrives through the fragment arguments and is read in
 * onCreate, where the presenter is also attached. onCreateView then builds the list, requests the
 * first page and fills the header from that bean, so onCreate must run first. Results come back
 * through the AllCommentListContract.IView callbacks implemented here: pages are appended as they
 * arrive, and creating a comment resets paging and reloads. Rx subscriptions collected by
 * addSubscribe are disposed in onDestroy, after the presenter is detached.
 */
package com.ixmenix.hr.android.module.home.answer.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.LoadingUtils;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.AnswerMemberListAdapter;
import com.ixmenix.hr.android.bean.AllReplyBean;
import com.ixmenix.hr.android.bean.Empty;
import com.ixmenix.hr.android.bean.ReplyListBean;
import com.ixmenix.hr.android.bean.ReportBean;
import com.ixmenix.hr.android.module.home.answer.adapter.AllCommentAdapter;
import com.ixmenix.hr.android.module.home.answer.adapter.ReplyImgAdapter;
import com.ixmenix.hr.android.module.home.answer.dialog.ReplyInputDialogFragment;
import com.ixmenix.hr.android.util.BigPicUtils;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.ReportBottomPop;
import com.ixmenix.hr.android.view.ReportListDialog;
import com.ixmenix.hr.android.view.emoji.ExpressionTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllReplyBottomSheetDialog extends DialogFragment implements AllCommentListContract.IView, View.OnClickListener {

    private Dialog mDialog;
    private RecyclerView recyclerView;

    private AppCompatImageView imgClose;
    private View answerQuestionHeadView;


    /**
     * Next page to request, starting at 1. It advances only after a non-empty page arrives and
     * goes back to 1 after a comment is created.
     */
    private int pageNum = 1;
    /**
     * Created with no data. It holds the sub-comment rows, the header view and the load-more
     * state.
     */
    private AllCommentAdapter answerListAdapter = new AllCommentAdapter(null);
    private AllCommentPresenter allCommentPresenter;
    private ReplyListBean replyListBean;

    private RecyclerView recyclerViewMember;
    AnswerMemberListAdapter memberListAdapter = new AnswerMemberListAdapter(null);

    private RecyclerView recyclerViewImg;
    private ReplyImgAdapter answerImgAdapter = new ReplyImgAdapter(null);

    private AppCompatImageView answerHeadView;
    private AppCompatTextView answerName;
    private AppCompatTextView tvAnswerTime;
    private ExpressionTextView answerContent;
    private ImageView ivMore;
    private TextView tvAskQuestion;
    /**
     * Id of the reply shown in the header, copied from the bean in onCreate. It is sent as
     * "replyId" in every page request and in new comments.
     */
    private String replyId;
    /**
     * Holds the input dialog opened from the popups so that its send listener can dismiss it after
     * submitting.
     */
    private ReplyInputDialogFragment replyInputDialogFragment;

    /**
     * Stores the bean under "replyListBean", the key onCreate reads back. Without these arguments
     * replyListBean stays null and building the header fails.
     */
    public static AllReplyBottomSheetDialog getInstance(ReplyListBean bean) {
        AllReplyBottomSheetDialog fragment = new AllReplyBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("replyListBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            replyListBean = getArguments().getParcelable("replyListBean");
            // If the arguments exist but hold no bean, getParcelable returns null and this call
            // throws.
            replyId = replyListBean.getId();
        }
        allCommentPresenter = new AllCommentPresenter();
        allCommentPresenter.attachView(this);
    }

    /**
     * Created lazily by addSubscribe and set back to null by unSubscribe.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Resizes the window on every start: full width, anchored to the bottom, 90% of the screen
     * height (a 2000 px screen gives 1800 px).
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Replaces the default dialog window background with a transparent one.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        int screenHeight = ScreenUtils.getScreenHeight();
        params.height = (int) (screenHeight * 0.9);

        window.setAttributes(params);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, and the view
        // returned here is installed only after this method.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_app_reply_dialog, null);
        initView(view);
        return view;
    }

    @Override
    public void showSoftInput() {
    }

    @Override
    public void hideSoftInput() {
    }

    @Override
    public void showMsg(String msg) {

    }

    /**
     * Page 1 replaces the list and later pages append to it. An empty or null page changes neither
     * the data nor pageNum, so the same page is asked for again next time.
     */
    @Override
    public void showAllReplyListSuccess(AllReplyBean answerQuestionBean) {
        if (pageNum == 1) {
            if (answerQuestionBean.getList() == null || answerQuestionBean.getList().size() == 0) {
            } else {
                answerListAdapter.setNewData(answerQuestionBean.getList());
                pageNum++;
            }
        } else {
            if (answerQuestionBean.getList() == null || answerQuestionBean.getList().size() == 0) {
            } else {
                answerListAdapter.addData(answerQuestionBean.getList());
                pageNum++;
            }
        }
        // A page shorter than the page size of 20 used in loadDate ends paging. For example, 20
        // rows call loadMoreComplete so scrolling can fetch the next page, while 7 rows call
        // loadMoreEnd.
        if (answerQuestionBean.getList() == null || answerQuestionBean.getList().size() < 20) {
            answerListAdapter.loadMoreEnd();
        } else {
            answerListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showReport(ReportBean reportBean) {
        ToastUtils.showToast("举报成功");
    }

    /**
     * With pageNum back at 1, the reload goes through setNewData and replaces the whole list, so
     * the new comment appears.
     */
    @Override
    public void createComment(Empty empty) {
        pageNum = 1;
        loadDate();

    }

    @Override
    public void showEmptyData() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showContent() {

    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        imgClose = view.findViewById(R.id.imgClose);
        tvAskQuestion = view.findViewById(R.id.tvAskQuestion);
        tvAskQuestion.setOnClickListener(this);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(answerListAdapter);
        // The first page is requested as soon as the adapter is attached; the header is added to
        // the adapter afterwards.
        loadDate();
        answerQuestionHeadView = getLayoutInflater().inflate(R.layout.head_answer_layout, null);
        initHeadView(answerQuestionHeadView);
        // As an adapter header it scrolls with the list. BaseQuickAdapter hands child-click
        // listeners a data position with the header excluded, so getData().get(position) is the
        // tapped row.
        answerListAdapter.addHeaderView(answerQuestionHeadView);

        answerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_answer_list_more:
                        // Targets the tapped sub-comment: the reply id, the comment id, and a "回复
                        // name：content" label passed as the text for the input dialog.
                        showReport(replyId, answerListAdapter.getData().get(position).getId(), "回复 " + answerListAdapter.getData().get(position).getUsername() + "：" + answerListAdapter.getData().get(position).getContent());
                        break;
                }
            }
        });
        // Fires loadDate with the current pageNum when the list scrolls near its end.
        answerListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadDate();
            }
        }, recyclerView);


        answerImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects every picture URL so the viewer can page through all of them, starting
                // at the tapped position.
                List<Object> imgList = new ArrayList<>();
                for (int i = 0; i < answerImgAdapter.getData().size(); i++) {
                    imgList.add(answerImgAdapter.getData().get(i).getUrl());
                }
                BigPicUtils picUtils = new BigPicUtils();
                // The cast requires the clicked child view to be an AppCompatImageView; any other
                // type throws ClassCastException.
                picUtils.bigMorePhoto(getActivity(), (AppCompatImageView) view, position, imgList);

            }
        });
    }

    /**
     * Opens the two-action popup for a sub-comment. "apply" opens the input dialog and sends a
     * comment tied to the reply and the comment. "report" opens the reason list aimed at the
     * comment.
     */
    private void showReport(String replyId, String commentId, String content) {
        ReportBottomPop reportPop = new ReportBottomPop(getActivity());
        new XPopup.Builder(getActivity())
                .asCustom(reportPop)
                .show();
        reportPop.setPhotoInterface(new ReportBottomPop.ReportInterface() {
            @Override
            public void apply() {
                replyInputDialogFragment = ReplyInputDialogFragment.newInstance(content);
                replyInputDialogFragment.show(getChildFragmentManager(), "replyDialog");
                replyInputDialogFragment.setSendListener(new ReplyInputDialogFragment.OnSendListener() {
                    @Override
                    public void onSendClicked(String content) {
                        HashMap<String, Object> map = new HashMap<>();
                        // Empty ids are left out of the request map rather than sent as empty
                        // strings.
                        if (!TextUtils.isEmpty(replyId)) {
                            map.put("replyId", replyId);
                        }
                        if (!TextUtils.isEmpty(commentId)) {
                            map.put("commentId", commentId);
                        }
                        map.put("content", content);
                        // On success the createComment callback reloads from page 1.
                        allCommentPresenter.createComment(map);
                        replyInputDialogFragment.dismiss();
                    }

                    @Override
                    public void toDetail(String id) {
                    }
                });
            }

            @Override
            public void report() {
                // The comment id goes into the method's replyId parameter, and the empty topicId
                // keeps the "topicId" key out of the request.
                showReportDialog("", commentId);
            }
        });
    }

    /**
     * The chosen reason text becomes "content". Empty ids are omitted, and a successful report
     * ends in the toast shown by showReport(ReportBean).
     */
    private void showReportDialog(String topicId, String replyId) {
        String[] mTems = {"内容不实", "涉嫌违法犯罪", "虚假欺诈", "涉嫌侵权", "低俗色情"};
        ReportListDialog dialog = new ReportListDialog(getActivity(), Arrays.asList(mTems), new ReportListDialog.ReportIntefaceCallBack() {
            @Override
            public void setReportClick(String content) {
                Map<String, Object> map = new HashMap<>();
                if (!TextUtils.isEmpty(topicId)) {
                    map.put("topicId", topicId);
                }
                if (!TextUtils.isEmpty(replyId)) {
                    map.put("replyId", replyId);
                }
                map.put("content", content);
                allCommentPresenter.report(map);
            }
        });
        dialog.setShow();
    }


    /**
     * Binds the header views, lays members out horizontally and pictures vertically, then fills
     * them. replyListBean must already be set, which onCreate does.
     */
    private void initHeadView(View answerQuestionHeadView) {
        recyclerViewMember = answerQuestionHeadView.findViewById(R.id.recycleMember);
        recyclerViewImg = answerQuestionHeadView.findViewById(R.id.rv_answer_list_img);
        answerHeadView = answerQuestionHeadView.findViewById(R.id.iv_answer_list_head);
        answerName = answerQuestionHeadView.findViewById(R.id.tv_answer_list_name);
        answerContent = answerQuestionHeadView.findViewById(R.id.tv_answer_list_content);
        tvAnswerTime = answerQuestionHeadView.findViewById(R.id.tvAnswerTime);
        ivMore = answerQuestionHeadView.findViewById(R.id.iv_answer_list_more);
        ivMore.setOnClickListener(this);
        recyclerViewMember.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerViewMember.setAdapter(memberListAdapter);

        recyclerViewImg.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerViewImg.setAdapter(answerImgAdapter);

        initDate(replyListBean);
    }

    public void initDate(ReplyListBean item) {
        // Requires a non-null publisher on the bean.
        ImageLoader.loadCircle(getActivity(), item.getPublisher().getAvatarUrl(), answerHeadView);
        answerName.setText(item.getPublisher().getName());
        // Formats createTime with the "yyyy.MM.dd HH:mm" pattern.
        tvAnswerTime.setText(ComViewUtils.getLongTime(item.getCreateTime(), "yyyy.MM.dd HH:mm"));
        answerContent.setText(item.getContent());
        // A null or empty member list hides the row instead of showing an empty strip; pictures
        // below are handled the same way.
        if (item.getMemberList() != null && item.getMemberList().size() != 0) {
            recyclerViewMember.setVisibility(View.VISIBLE);
            memberListAdapter.setNewData(item.getMemberList());
        } else {
            recyclerViewMember.setVisibility(View.GONE);
        }

        if (item.getPictureList() != null && item.getPictureList().size() != 0) {
            recyclerViewImg.setVisibility(View.VISIBLE);
            answerImgAdapter.setNewData(item.getPictureList());
        } else {
            recyclerViewImg.setVisibility(View.GONE);
        }
    }

    /**
     * The page size of 20 sent here is the threshold showAllReplyListSuccess uses to detect the
     * last page.
     */
    private void loadDate() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("replyId", replyId);
        allCommentPresenter.getAllReplyList(map);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreate created the presenter.
        if (allCommentPresenter != null) {
            allCommentPresenter.detachView();
        }
        unSubscribe();
    }

    @Override
    public void showLoading() {
        // One loading dialog is built on first use and reused afterwards; it is shown only if it
        // is not already visible.
        if (mDialog == null) {
            mDialog = LoadingUtils.createLoadingDialog(getContext(), false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void restart() {
    }

    @Override
    public void onCustomError(String errorCode, String errorMsg) {
    }

    @Override
    public void onDataError(boolean isError) {
    }

    @Override
    public void showNetWorkError() {
    }

    /**
     * 取消注册，以免内存泄露
     */
    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            // A disposed CompositeDisposable also disposes anything added to it later, so the
            // field is nulled to let addSubscribe create a fresh one.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    @Override
    public void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * The header's more icon opens the popup for the reply itself. The ask button opens an empty
     * input whose comment always carries replyId and never a commentId.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_answer_list_more:
                showAnswerDialog(replyId);
                break;
            case R.id.tvAskQuestion:
                // This local shadows the field of the same name; the listener below dismisses this
                // local instance.
                ReplyInputDialogFragment replyInputDialogFragment = ReplyInputDialogFragment.newInstance("");
                replyInputDialogFragment.show(getChildFragmentManager(), "replyDialog");
                replyInputDialogFragment.setSendListener(new ReplyInputDialogFragment.OnSendListener() {
                    @Override
                    public void onSendClicked(String content) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("content", content);
                        map.put("replyId", replyId);
                        allCommentPresenter.createComment(map);
                        replyInputDialogFragment.dismiss();
                    }

                    @Override
                    public void toDetail(String id) {
                    }
                });
                break;

        }
    }

    /**
     * Same popup as showReport, but for the header reply. "apply" opens a blank input that sends
     * only replyId and content, and "report" targets the reply id.
     */
    private void showAnswerDialog(String replyId) {
        ReportBottomPop reportPop = new ReportBottomPop(getActivity());
        new XPopup.Builder(getActivity())
                .asCustom(reportPop)
                .show();
        reportPop.setPhotoInterface(new ReportBottomPop.ReportInterface() {
            @Override
            public void apply() {
                replyInputDialogFragment = new ReplyInputDialogFragment();
                replyInputDialogFragment.show(getChildFragmentManager(), "replyDialog");
                replyInputDialogFragment.setSendListener(new ReplyInputDialogFragment.OnSendListener() {
                    @Override
                    public void onSendClicked(String content) {
                        HashMap<String, Object> map = new HashMap<>();
                        if (!TextUtils.isEmpty(replyId)) {
                            map.put("replyId", replyId);
                        }
                        map.put("content", content);
                        allCommentPresenter.createComment(map);
                        replyInputDialogFragment.dismiss();
                    }

                    @Override
                    public void toDetail(String id) {
                    }
                });
            }

            @Override
            public void report() {
                showReportDialog("", replyId);
            }
        });
    }
}
