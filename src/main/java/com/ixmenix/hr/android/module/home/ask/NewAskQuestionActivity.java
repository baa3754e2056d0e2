/*
 * Composes a question and submits it, either as a new one or as an edit of an existing one when an
 * id arrives in the extras. initView reads the extras and sets up the picture grid, and loadData
 * asks the presenter for categories, reply methods and, when editing, the stored question. The
 * presenter answers through the IView callbacks, which fill the lists and the form. Picked images
 * and documents go through presenter.upload, and showUpload sorts each result into the picture
 * grid or the document row. The submit button in the top bar validates and calls createTopic, and
 * the flow ends in a review notice, or in payment followed by a PaySuccessEvent. The emoji panel
 * and the soft keyboard share the flags isEmogiShow and supportSoftInputHeight, which a global
 * layout listener reads.
 */
package com.ixmenix.hr.android.module.home.ask;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.PathUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.GridImageAdapter;
import com.ixmenix.hr.android.bean.ActivityApplyBean;
import com.ixmenix.hr.android.bean.ApplyInvoiceParam;
import com.ixmenix.hr.android.bean.AttachmentBean;
import com.ixmenix.hr.android.bean.CommBean;
import com.ixmenix.hr.android.bean.HourBean;
import com.ixmenix.hr.android.bean.OrderBean;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;
import com.ixmenix.hr.android.bean.QuestionDetailBean;
import com.ixmenix.hr.android.bean.TimeBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.event.AnswerEvent;
import com.ixmenix.hr.android.event.PaySuccessEvent;
import com.ixmenix.hr.android.module.home.answer.ticket.TicketOpenActivity;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;
import com.ixmenix.hr.android.module.pay.NewPayActivity;
import com.ixmenix.hr.android.util.BigPicUtils;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.util.GlideEngine;
import com.ixmenix.hr.android.util.KeyboardUtils;
import com.ixmenix.hr.android.util.TextSpanUtils;
import com.ixmenix.hr.android.view.BottomFilePop;
import com.ixmenix.hr.android.view.FullyGridLayoutManager;
import com.ixmenix.hr.android.view.InvoicePop;
import com.ixmenix.hr.android.view.QuestionTypePop;
import com.ixmenix.hr.android.view.ReminderCenterPop;
import com.ixmenix.hr.android.view.TimePop;
import com.ixmenix.hr.android.view.emoji.ExpressionEditText;
import com.ixmenix.hr.android.view.emoji.ExpressionShowFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提问
 */
public class NewAskQuestionActivity extends BaseMvpActivity<AskQuestionPresenter> implements AskQuestionContract.IView {

    @BindView(R.id.basetop)
    BaseTopView baseTopView;
    @BindView(R.id.tvQuestionType)
    TextView tvQuestionType;
    @BindView(R.id.tvQuestionMethod)
    TextView tvQuestionMethod;
    @BindView(R.id.edContent)
    ExpressionEditText edContent;
    @BindView(R.id.tvQuestion)
    EditText tvQuestion;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.llTime)
    LinearLayoutCompat llTime;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.tvMethod)
    TextView tvMethod;
    @BindView(R.id.recyclerFile)
    RecyclerView recyclerFile;
    @BindView(R.id.categoryRelat)
    LinearLayout categoryRelat;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.frame_empty)
    FrameLayout frameEmpty;
    @BindView(R.id.frame_emoji)
    FrameLayout frameEmoji;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tvBill)
    TextView tvBill;
    @BindView(R.id.ll_attachment)
    LinearLayoutCompat llAttachment;
    @BindView(R.id.fbl_attachment)
    FlexboxLayout fblAttachment;
    @BindView(R.id.tv_file_num)
    AppCompatTextView tvFileNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvt_time;
    @BindView(R.id.bill)
    RelativeLayout bill;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;


    /**
     * The first popup picks the question category and the second picks the reply method; each is
     * built on first use and reused after that.
     */
    private QuestionTypePop questionTypePop, questionTypePop1;
    /**
     * Filled by showQuestionList once the presenter answers; it stays null until then.
     */
    private List<QaforumCategoryBean.QTypeList> categoryList;
    /**
     * Filled by getQuestionApplyTypeSuccess and handed to the reply method popup.
     */
    private List<QaforumCategoryBean.QTypeList> replyTypeList;
    /**
     * Zero means nothing has been chosen yet; the submit check rejects zero for both values,
     * except that type 0 forces the category to 1.
     */
    private int mQuestionType = 0, mQuestionMethod = 0;
    /**
     * The day and hour slot chosen in TimePop or restored by initTime; at submit they are combined
     * into the replyTimeStart and replyTimeEnd strings.
     */
    private TimeBean timeBeans;
    private HourBean hourBeans;
    /**
     * Timestamps parsed from the stored question; they seed initTime and bound the range offered
     * by TimePop.
     */
    private long replyTimeStart;
    private long replyTimeEnd;
    /**
     * Comes from the extras: 0 hides the category row and makes submit send category 1, any other
     * value shows the row.
     */
    private int type;
    /**
     * Set once an existing question is loaded; it makes the category and reply method pickers
     * return early, so neither can be changed while editing.
     */
    private boolean replay;
    /**
     * The last non-free price of a reply method, passed to InvoicePop when that popup is built.
     */
    private String price;
    /**
     * True when the chosen reply method needs a booked time; it controls the time and invoice rows
     * and the extra submit fields.
     */
    boolean needAppointment;

    private GridImageAdapter gridImageAdapter;

    /**
     * The picture limit; goPhoto subtracts the pictures already added, so with one picture present
     * the gallery allows two more.
     */
    private int maxSelectNum = 3;
    /**
     * Holds the path of the media item currently being uploaded; it is overwritten for each
     * selected item.
     */
    private String videoFilePath;
    /**
     * Uploaded pictures shown in the grid; showUpload, the delete callback and the detail loader
     * all change it, and then notify the adapter.
     */
    private List<UploadFileBean> attachmentBeanList = new ArrayList<>();
    /**
     * Uploaded documents shown as rows in the flexbox; goFile refuses a new pick once it holds
     * three.
     */
    private List<UploadFileBean> fileBeanList = new ArrayList<>();
    private boolean isAndroidQ;
    private boolean isEmogiShow;
    /**
     * Height last given to the emoji frame when it stands in for the keyboard; 0 means no height
     * is recorded, so the next keyboard layout will size the frame again.
     */
    private int supportSoftInputHeight;
    private ExpressionShowFragment expressionShowFragment;
    private boolean keyboardShown;
    /**
     * -1 means no invoice; onActivityResult sets it from the invoice screen result, and
     * showProblemDetail resets it when the stored question has no invoice.
     */
    private int billId = -1;
    /**
     * Greater than zero only when an existing question is edited; loadData then fetches the
     * question, and submit sends it as "id".
     */
    private long detailId;
    /**
     * The invoice application sent with the question; its id comes from the stored question, from
     * getApplyInvoiceSuccress or from the invoice screen result.
     */
    private ApplyInvoiceParam applyInvoiceParam;
    private InvoicePop invoicePop;

    @Override
    protected AskQuestionPresenter createPresenter() {
        return new AskQuestionPresenter();
    }

    /**
     * The presenter calls this once for each upload that succeeds, so a multi-image pick produces
     * several calls.
     */
    @Override
    public void showUpload(UploadFileBean msg) {
        String name = msg.getName();
        // The check runs on the suffix of the server file name: document types become attachment
        // rows, and everything else counts as a picture.
        if (name.endsWith("pdf") ||
                name.endsWith("doc") ||
                name.endsWith("docx") ||
                name.endsWith("ppt") ||
                name.endsWith("xlsx") ||
                name.endsWith("xls")) {
            // The last dot-separated piece picks the icon, so "report.v2.docx" gives "docx" and
            // the Word icon.
            String[] split = name.split("\\.");
            fileBeanList.add(msg);
            View view = setFileView(split[split.length - 1], name, msg);
            fblAttachment.addView(view);
            int size = fileBeanList.size();
            String str = "附件(" + size + "/3)";
            String substring = size + "/3)";
            // At three files the "n/3)" part is recolored through TextSpanUtils to show the limit
            // is reached; below three the whole label is reset to the grey color.
            if (size == 3) {
                TextSpanUtils.getBuilder()
                        .replace(tvFileNum, str, ContextCompat.getColor(NewAskQuestionActivity.this, R.color.color_FF4236), substring);
            } else {
                tvFileNum.setText(str);
                tvFileNum.setTextColor(ContextCompat.getColor(NewAskQuestionActivity.this, R.color.color_979797));
            }
            llAttachment.setVisibility(View.VISIBLE);
        } else {
            recyclerFile.setVisibility(View.VISIBLE);
            attachmentBeanList.add(msg);
            gridImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one attachment row with an icon and a name; its delete button removes both the bean
     * and the row itself, so each row owns exactly one UploadFileBean.
     */
    private View setFileView(String fileType, String fileName, UploadFileBean uploadFileBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_attachment, null);
        AppCompatImageView ivType = view.findViewById(R.id.iv_type);
        AppCompatTextView tvName = view.findViewById(R.id.tv_name);
        AppCompatImageView ivDelete = view.findViewById(R.id.iv_delete);

        tvName.setText(fileName);

        // Both raw extensions from uploads and the coarser fileType values from the stored
        // question ("word", "excel", "image" and so on) are accepted; any other value keeps the
        // icon from the layout.
        switch (fileType) {
            case "text":
                ivType.setImageResource(R.mipmap.img_text);
                break;
            case "image":
                ivType.setImageResource(R.mipmap.img_img);
                break;
            case "word":
            case "doc":
            case "docx":
                ivType.setImageResource(R.mipmap.img_word);
                break;
            case "xlsx":
            case "xls":
            case "excel":
                ivType.setImageResource(R.mipmap.img_excel);
                break;
            case "ppt":
                ivType.setImageResource(R.mipmap.img_ppt);
                break;
            case "pdf":
                ivType.setImageResource(R.mipmap.img_pdf);
                break;
            case "audio":
                ivType.setImageResource(R.mipmap.img_audio);
                break;
            case "video":
                ivType.setImageResource(R.mipmap.img_video);
                break;
            case "zip":
                ivType.setImageResource(R.mipmap.img_zip);
                break;
            case "other":
                ivType.setImageResource(R.mipmap.img_other);
                break;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileBeanList.remove(uploadFileBean);
                fblAttachment.removeView(view);
                // The counter is reset to grey only when the last file is removed.
                if (fileBeanList.isEmpty()) {
                    llAttachment.setVisibility(View.GONE);
                    tvFileNum.setText("0/3");
                    tvFileNum.setTextColor(ContextCompat.getColor(NewAskQuestionActivity.this, R.color.color_979797));
                }
            }
        });
        return view;
    }

    @Override
    public void showAnswerResult(PublishAnswersBean msg) {

    }

    /**
     * The server returns an order only when the reply method has to be paid for.
     */
    @Override
    public void createTopicSuccess(ActivityApplyBean msg) {
        OrderBean order = msg.getOrder();
        // With no order the question goes straight to review; closing the notice posts
        // AnswerEvent, returns RESULT_OK and finishes.
        if (order == null) {
            ReminderCenterPop pop = new ReminderCenterPop(this, "您的提问已提交至平台审核，待审\n核通过后方可展示。");
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            EventBus.getDefault().post(new AnswerEvent());
                            setResult(RESULT_OK);
                            finish();
                        }
                    })
                    .asCustom(pop)
                    .show();
        } else {
            // Paid questions continue on the pay screen with type 2; when payment succeeds, this
            // screen learns of it through the PaySuccessEvent handler below.
            Bundle bundle = new Bundle();
            bundle.putParcelable("order", order);
            bundle.putInt("type", 2);
            startActivity(NewPayActivity.class, bundle);

        }
    }

    @Override
    public void showQuestionList(QaforumCategoryBean msg) {
        // A null reply leaves the earlier list in place.
        if (msg != null && msg.getCategoryList() != null) {
            categoryList = msg.getCategoryList();
        }
    }

    @Override
    public void getQuestionApplyTypeSuccess(QaforumCategoryBean msg) {
        if (msg != null && msg.getReplyTypeList() != null) {
            replyTypeList = msg.getReplyTypeList();
        }
    }

    /**
     * Fills the form from a stored question; after this, replay blocks any change of category or
     * reply method.
     */
    @Override
    public void showProblemDetail(QuestionDetailBean retData) {
        if (retData != null) {
            replay = true;
            if (retData.getReplyType() != null) {
                mQuestionMethod = retData.getReplyType().getId();
                needAppointment = retData.getReplyType().isNeedAppointment();
                tvQuestionMethod.setText(retData.getReplyType().getName());
                if (needAppointment) {
                    bill.setVisibility(View.VISIBLE);
                    // Both times must be numeric strings when an appointment is needed, because
                    // Long.parseLong throws NumberFormatException on anything else.
                    replyTimeStart = Long.parseLong(retData.getReplyTimeStart());
                    replyTimeEnd = Long.parseLong(retData.getReplyTimeEnd());
                    initTime();
                    if (retData.getAccountInvoiceApply() != null) {
                        applyInvoiceParam = retData.getAccountInvoiceApply();
                        // The stored invoice type is matched against the two entries of
                        // TicketOpenActivity.INVOICE_TYPE to choose the label; any other type
                        // leaves the label as it was.
                        if (TicketOpenActivity.INVOICE_TYPE[0].equals(applyInvoiceParam.getInvoiceType())) {
                            tvBill.setText("电子普通发票");
                        } else if (TicketOpenActivity.INVOICE_TYPE[1].equals(applyInvoiceParam.getInvoiceType())) {
                            tvBill.setText("增值税专用发票");
                        }
                    } else {
                        billId = -1;
                        tvBill.setText("本次不开具发票");
                    }
                }
            }
            // A stored category forces type to 1, so submit keeps this category instead of
            // overriding it with 1.
            if (retData.getCategoryId() > 0) {
                type = 1;
                categoryRelat.setVisibility(View.VISIBLE);
                mQuestionType = (int) retData.getCategoryId();
                tvQuestionType.setText(retData.getCategoryName());
            }
            tvQuestion.setText(retData.getName());
            edContent.setText(retData.getContent());

            if (retData.getPictureList() != null && !retData.getPictureList().isEmpty()) {
                recyclerFile.setVisibility(View.VISIBLE);
                attachmentBeanList.addAll(retData.getPictureList());
                gridImageAdapter.notifyDataSetChanged();
            }
            if (retData.getAttachmentList() != null && !retData.getAttachmentList().isEmpty()) {
                llAttachment.setVisibility(View.VISIBLE);
                // Stored attachments are copied into UploadFileBeans, so that submit and the
                // delete buttons handle them the same way as fresh uploads; the size field is kept
                // as a string.
                for (AttachmentBean listDTO : retData.getAttachmentList()) {
                    UploadFileBean uploadFileBean = new UploadFileBean();
                    uploadFileBean.setId(listDTO.getId());
                    uploadFileBean.setName(listDTO.getName());
                    uploadFileBean.setUrl(listDTO.getUrl());
                    uploadFileBean.setSize(String.valueOf(listDTO.getSize()));
                    fileBeanList.add(uploadFileBean);
                    View view = setFileView(listDTO.getFileType(), listDTO.getName(), uploadFileBean);
                    fblAttachment.addView(view);
                }
                int size = fileBeanList.size();
                String str = "附件(" + size + "/3)";
                String substring = size + "/3)";
                if (size == 3) {
                    TextSpanUtils.getBuilder()
                            .replace(tvFileNum, str, ContextCompat.getColor(NewAskQuestionActivity.this, R.color.color_FF4236), substring);
                } else {
                    tvFileNum.setText(str);
                }

            }
        }
    }

    /**
     * Ends the loading dialog opened by the invoice popup and keeps the server id, which submit
     * sends as invoiceApplyId.
     */
    @Override
    public void getApplyInvoiceSuccress(CommBean item) {
        closeDialog();
        if (item != null) {
            Log.d("devlog","回去"+item.getId());
            // A null reply leaves the earlier id in place.
            applyInvoiceParam.setId((long) item.getId());
        }

    }

    /**
     * Finds the picker entries that match the stored times, so the labels and the submit values
     * rebuild the original booking.
     */
    private void initTime() {
        if (replyTimeStart > 0) {
            clTime.setVisibility(View.VISIBLE);
            //时间
            List<TimeBean> timeList = ComViewUtils.getTimeList();
            List<HourBean> hourList = ComViewUtils.getHourList();
            // The day is matched by its yyyy-MM-dd text against each TimeBean; if the stored day
            // is not in ComViewUtils' list, timeBeans stays null and the label stays empty.
            String replayTime = DateUtil.longToString(replyTimeStart, "yyyy-MM-dd");
            for (int i = 0; i < timeList.size(); i++) {
                if (replayTime.equals(timeList.get(i).getTime())) {
                    timeBeans = timeList.get(i);
                    tvTime.setText(timeList.get(i).getRealTime());
                    break;
                }
            }
            // The slot key is "HH:mm-HH:mm", for example "09:00-10:00" for a 9 to 10 booking; if
            // no HourBean matches, hourBeans stays null and submit asks for a time.
            String hour = DateUtil.longToString(replyTimeStart, "HH:mm") + "-" + DateUtil.longToString(replyTimeEnd, "HH:mm");
            for (int i = 0; i < hourList.size(); i++) {
                if (hour.equals(hourList.get(i).getTime())) {
                    hourBeans = hourList.get(i);
                    tvt_time.setText(hourList.get(i).getTime());
                    break;
                }
            }
        }

    }

    /**
     * Runs on the main thread after a payment, because it builds a popup; the subscription lasts
     * from initView to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccessEvent event) {
        ReminderCenterPop pop = new ReminderCenterPop(this, "已收到您的咨询，我们会安排工作人员与您电话联系，并确认具体咨询事项，请您提前做好咨询准备。");
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        EventBus.getDefault().post(new AnswerEvent());
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .asCustom(pop)
                .show();
    }

    @OnClick({R.id.tvQuestionType, R.id.tvTime, R.id.tvQuestionMethod, R.id.tvSubmit, R.id.iv_img, R.id.tvBill, R.id.iv_file, R.id.iv_emoji})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_emoji:
                // A second tap closes the panel and clears the stored height, so the layout
                // listener will not restore it.
                if (isEmogiShow) {
                    isEmogiShow = false;
                    supportSoftInputHeight = 0;
                    frameEmoji.setVisibility(View.GONE);
                } else {
                    // The flag is set before the keyboard is hidden, so the layout pass that
                    // follows keeps the panel open instead of closing it.
                    replaceEmoji();
                    KeyboardUtils.hideKeyInput(this);
                }
                break;
            case R.id.iv_file:
                initEmoji();
                goFile();
                break;
            case R.id.iv_img:
                initEmoji();
                goPhoto();
                break;
            case R.id.tvBill:
                initEmoji();
                // The invoice popup is built once, with the invoice and price known at that
                // moment, and later opens reuse it.
                if (invoicePop == null) {
                    invoicePop = new InvoicePop(this, applyInvoiceParam, price);
                    invoicePop.setOnFinishedClickListener(new InvoicePop.OnFinishedClickListener() {
                        @Override
                        public void onClick(ApplyInvoiceParam param) {
                            // An id already assigned by the server is carried into the new form
                            // data, so the server updates the same application instead of creating
                            // a second one.
                            long last = 0;
                            if (applyInvoiceParam != null && applyInvoiceParam.getId() != null) {
                                last = applyInvoiceParam.getId();
                            }
                            applyInvoiceParam = param;
                            if (last > 0) {
                                applyInvoiceParam.setId(last);
                            } else {
                                if (param.getId() == null) {
                                    applyInvoiceParam.setId(null);
                                }
                            }

                            // The dialog stays open until getApplyInvoiceSuccress closes it; the
                            // label changes right away, before the server answers.
                            showDialog();
                            mPresenter.applyInvoice(applyInvoiceParam);
                            if (TicketOpenActivity.INVOICE_TYPE[0].equals(applyInvoiceParam.getInvoiceType())) {
                                tvBill.setText("电子普通发票");
                            } else if (TicketOpenActivity.INVOICE_TYPE[1].equals(applyInvoiceParam.getInvoiceType())) {
                                tvBill.setText("增值税专用发票");
                            }

                        }
                    });
                }
                // The popup is stopped from focusing a field, opening the keyboard or moving up,
                // so it does not clash with the emoji and keyboard handling.
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .autoFocusEditText(false)
                        .autoOpenSoftInput(false)
                        .moveUpToKeyboard(false)
                        .asCustom(invoicePop)
                        .show();
                break;
            case R.id.tvTime:
                initEmoji();
                // A new TimePop is built each time, limited by the current reply time range, and
                // its choice updates both the stored beans and both labels.
                TimePop pop = new TimePop(this, replyTimeStart, replyTimeEnd);
                pop.setOnChoice(new TimePop.OnChoiceListener() {
                    @Override
                    public void choice(TimeBean time, HourBean bean) {
                        timeBeans = time;
                        hourBeans = bean;
                        tvTime.setText(time.getRealTime());
                        tvt_time.setText(bean.getTime());
                    }
                });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(pop)
                        .show();
                break;
            case R.id.tvQuestionType:
                initEmoji();
                // Editing an existing question locks the category.
                if (replay) {
                    return;
                }
                if (questionTypePop == null) {
                    questionTypePop = new QuestionTypePop(this);
                    // The popup receives whatever categoryList holds when it is first opened.
                    questionTypePop.setData(categoryList, 1);
                    questionTypePop.setOnclickListener(new QuestionTypePop.OnclickListener() {
                        @Override
                        public void onclick(QaforumCategoryBean.QTypeList category) {
                            tvQuestionType.setText(category.getName());
                            mQuestionType = category.getId();
                        }
                    });
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(questionTypePop)
                        .show();
                break;
            case R.id.tvQuestionMethod:
                initEmoji();
                if (replay) {
                    return;
                }
                if (questionTypePop1 == null) {
                    questionTypePop1 = new QuestionTypePop(this);
                    questionTypePop1.setData(replyTypeList, 2);
                    questionTypePop1.setOnclickListener(new QuestionTypePop.OnclickListener() {
                        @Override
                        public void onclick(QaforumCategoryBean.QTypeList category) {
                            tvQuestionMethod.setText(category.getName());
                            // A price of exactly "0.00" means free, which hides the payment
                            // notice; any other price is shown and kept for the invoice popup.
                            if (!category.getPrice().equals("0.00")) {
                                price = category.getPrice();
                                tvMethod.setVisibility(View.VISIBLE);
                                tvMethod.setText("需在线支付：￥" + category.getPrice());
                            } else {
                                tvMethod.setVisibility(View.GONE);
                            }
                            mQuestionMethod = category.getId();
                            needAppointment = category.isNeedAppointment();
                            // Reply methods that need an appointment show both the time row and
                            // the invoice row, and hide them otherwise.
                            if (needAppointment) {
                                clTime.setVisibility(View.VISIBLE);
                                bill.setVisibility(View.VISIBLE);
                            } else {
                                clTime.setVisibility(View.GONE);
                                bill.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(questionTypePop1)
                        .show();
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra comes from the base activity; without it type stays 0 and detailId stays 0,
        // which gives a new question with no category row.
        if (mBundleExtra != null) {
            type = mBundleExtra.getInt("type");
            detailId = mBundleExtra.getLong("id");
        }
        if (type == 0) {
            categoryRelat.setVisibility(View.GONE);
        } else {
            categoryRelat.setVisibility(View.VISIBLE);
        }
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();

        // Three columns and at most three pictures, matching maxSelectNum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerFile.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setSelectMax(3);
        gridImageAdapter.setList(attachmentBeanList);
        recyclerFile.setAdapter(gridImageAdapter);
        // Registered here and unregistered in onDestroy, so PaySuccessEvent reaches this screen
        // for its whole life.
        EventBus.getDefault().register(this);
    }

    /**
     * The grid's add cell opens a sheet that offers both the gallery and the document picker.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showImagePop();
        }
    };


    private void showImagePop() {
        BottomFilePop bottomFilePop = new BottomFilePop(this);
        bottomFilePop.setPhotoInterface(new BottomFilePop.PhotoInterface() {
            @Override
            public void photo() {
                goPhoto();
            }

            @Override
            public void file() {
                goFile();
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(bottomFilePop)
                .show();
    }

    private void goFile() {
        // Three documents is the limit; pictures are counted separately.
        if (fileBeanList.size() == 3) {
            ToastUtils.showToast("最多添加三个附件");
            return;
        }
        // The picker opens only after storage read permission is granted, and a refusal does
        // nothing; the result comes back to onActivityResult with request code 20.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {

                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, 20);
                        }
                    }
                });

    }

    private void goPhoto() {
        // Multi-select gallery with camera and compression; the results come back under
        // PictureConfig.CHOOSE_REQUEST, and each item is uploaded separately.
        PictureSelector.create(NewAskQuestionActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum - attachmentBeanList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .minimumCompressSize(500)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void initEvent() {
        tvQuestion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Focusing the title field closes the emoji panel and clears its height, since
                // emojis are inserted only into the content field.
                if (hasFocus) {
                    isEmogiShow = false;
                    supportSoftInputHeight = 0;
                    frameEmoji.setVisibility(View.GONE);
                }
            }
        });
        edContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch on the content field clears the emoji request, so the layout listener
                // then lets the keyboard show and sizes the frame to it; returning false keeps the
                // EditText's own touch handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isEmogiShow = false;
                }
                return false;
            }
        });
        setListenerToRootView();

        gridImageAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // The position is an index into attachmentBeanList, which the grid displays.
                attachmentBeanList.remove(position);
                gridImageAdapter.notifyDataSetChanged();
                if (attachmentBeanList.isEmpty()) {
                    recyclerFile.setVisibility(View.GONE);
                }
            }
        });

        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UploadFileBean position, int position1, View view) {
                String name = position.getName();
                // Document names open in the file viewer; other names are shown full size, and the
                // clicked view is cast to an image view for that.
                if (name.endsWith("pdf") ||
                        name.endsWith("doc") ||
                        name.endsWith("docx") ||
                        name.endsWith("ppt") ||
                        name.endsWith("xlsx") ||
                        name.endsWith("xls")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("urlPath", position.getUrl());
                    startActivity(FileReviewActivity.class, bundle);
                } else {
                    new BigPicUtils().bigOnePhoto(NewAskQuestionActivity.this, (AppCompatImageView) view, position.getUrl());
                }

            }
        });

        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length after each edit, for example "12/500字".
                tvNum.setText(s.length() + "/500字");
            }
        });
        // The submit button sits in the top bar, and its checks run in the order title, category,
        // reply method, time and content, stopping at the first toast.
        baseTopView.getIvFirstEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tvQuestion.getText().toString())) {
                    ToastUtils.showToast("请输入问题");
                    return;
                }
                // Type 0 means the screen has no category row, so category 1 is sent.
                if (type == 0) {
                    mQuestionType = 1;
                }
                if (mQuestionType == 0) {
                    ToastUtils.showToast("请选择问题类型");
                    return;
                }
                if (mQuestionMethod == 0) {
                    ToastUtils.showToast("请选择答疑方式");
                    return;
                }
                // The time is required only for methods that need an appointment. It is checked
                // through the date label and the chosen hour, and both are read just below.
                if (needAppointment) {
                    if (TextUtils.isEmpty(tvTime.getText().toString()) || hourBeans == null) {
                        ToastUtils.showToast("请选择希望答疑时间");
                        return;
                    }
                }
                if (TextUtils.isEmpty(edContent.getText().toString())) {
                    ToastUtils.showToast("请输入问题描述");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("name", tvQuestion.getText().toString());
                map.put("categoryId", mQuestionType);
                map.put("replyTypeId", mQuestionMethod);
                map.put("content", edContent.getText().toString());
                // Both time strings join the day text and the slot bounds with a space; the check
                // above makes sure hourBeans is set before this runs.
                if (needAppointment && !TextUtils.isEmpty(tvTime.getText().toString())) {
                    map.put("replyTimeStart", timeBeans.getTime() + " " + hourBeans.getStartTime());
                    map.put("replyTimeEnd", timeBeans.getTime() + " " + hourBeans.getEndTime());
                }
                // Pictures are listed first, then documents, as one comma-separated id string
                // built by listToString.
                if (attachmentBeanList.size() > 0 || fileBeanList.size() > 0) {
                    List<UploadFileBean> uploadFileBeans = new ArrayList<>();
                    uploadFileBeans.addAll(attachmentBeanList);
                    uploadFileBeans.addAll(fileBeanList);
                    map.put("attachmentIds", listToString(uploadFileBeans));

                }
                if (needAppointment) {

                    // The invoice id is sent only for appointment methods, and only once the
                    // server has assigned one.
                    if (applyInvoiceParam != null && applyInvoiceParam.getId() != null) {
                        map.put("invoiceApplyId", applyInvoiceParam.getId());
                    }
                }
                // An id sent with the data turns the create call into an edit of that question.
                if (detailId > 0) {
                    map.put("id", detailId);
                }
                mPresenter.createTopic(map);
            }
        });

    }

    @Override
    protected void loadData() {
        // Categories and reply methods are always fetched; the stored question is fetched only
        // when editing.
        mPresenter.getQuestionList();
        mPresenter.getQuestionType();
        if (detailId > 0) {
            //问题详情
            Map<String, Object> map = new HashMap<>();
            map.put("id", detailId);
            mPresenter.getProblemDetail(map);
        }
    }


    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_ask_question_layout;
    }

    /**
     * Joins the ids with commas and no trailing comma, so ids 5, 7 and 9 give "5,7,9"; a null or
     * empty list gives "".
     */
    public String listToString(List<UploadFileBean> list) {
        StringBuilder result = new StringBuilder();
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); ) {
                if (i < list.size() - 1) {
                    result.append(list.get(i).getId() + ",");
                } else {
                    result.append(list.get(i).getId());

                }
                i++;
            }
        }
        return result.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 104, 105, 103 and 101 carry values picked on other screens; 20 and
        // CHOOSE_REQUEST come from goFile and goPhoto.
        if (requestCode == 104 && data != null) {
            tvQuestionType.setText(data.getStringExtra("name"));
            mQuestionType = data.getIntExtra("id", 0);
        } else if (requestCode == 105 && data != null) {//答疑方式
            tvQuestionMethod.setText(data.getStringExtra("name"));
            mQuestionMethod = data.getIntExtra("id", 0);
            needAppointment = data.getBooleanExtra("needAppointment", false);
            if (needAppointment) {
                clTime.setVisibility(View.VISIBLE);
                bill.setVisibility(View.VISIBLE);
            } else {
                clTime.setVisibility(View.GONE);
                bill.setVisibility(View.GONE);
            }

        } else if (requestCode == 103 && data != null) {//问题
            tvQuestion.setText(data.getStringExtra("content"));
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia media = selectList.get(i);
                    // On Android Q the copied sandbox path is uploaded; otherwise the compressed
                    // file is used if there is one, and the original path if not.
                    if (isAndroidQ) {
                        videoFilePath = media.getAndroidQToPath();
                    } else {
                        if (media.isCompressed()) {
                            videoFilePath = media.getCompressPath();
                        } else {
                            videoFilePath = media.getPath();
                        }
                    }
                    mPresenter.upload(videoFilePath);
                }
            }
        } else if (requestCode == 20 && data != null) {
            try {
                // The content URI is turned into a file path; a failure there, or in the checks
                // that follow, is printed and dropped, so nothing is uploaded.
                String path = PathUtils.getPath(this, data.getData());
                if (!TextUtils.isEmpty(path)) {
                    // Image extensions are accepted here too, and showUpload then places those
                    // uploads in the picture grid rather than in the document row.
                    if (path.endsWith("pdf") ||
                            path.endsWith("doc") ||
                            path.endsWith("docx") ||
                            path.endsWith("xls") ||
                            path.endsWith("xlsx") ||
                            path.endsWith("png") ||
                            path.endsWith("jpeg") ||
                            path.endsWith("jpg")) {
                        mPresenter.upload(path);
                    } else {
                        ToastUtils.showToast("不支持的类型");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 101 && data != null) {//发票
            // isOpen false means the user declined an invoice, which resets billId to -1 and sets
            // the label to match.
            if (data.getBooleanExtra("isOpen", false)) {
                billId = data.getIntExtra("InvoiceId", -1);
                applyInvoiceParam = data.getParcelableExtra("Invoice");
                if (applyInvoiceParam != null) {
                    if (TicketOpenActivity.INVOICE_TYPE[0].equals(applyInvoiceParam.getInvoiceType())) {
                        tvBill.setText("电子普通发票");
                    } else if (TicketOpenActivity.INVOICE_TYPE[1].equals(applyInvoiceParam.getInvoiceType())) {
                        tvBill.setText("增值税专用发票");
                    }
                }
            } else {
                billId = -1;
                tvBill.setText("本次不开具发票");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded, so that onDestroy is safe even if registration in initView never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode is set before super.onCreate, so that it is already in place when the content
        // is attached; the layout then does not resize with the keyboard, and the emoji frame
        // stands in for the keyboard's height.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Watches every layout pass so the emoji frame tracks the keyboard: it takes the keyboard's
     * height while the keyboard is up, and it is hidden when both the keyboard and the emoji panel
     * are gone.
     */
    private void setListenerToRootView() {
        frameEmpty.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Views may already be unbound when a late layout pass arrives, so the null check
                // comes first.
                keyboardShown = KeyboardUtils.isKeyboardShown(clRoot);
                if (clBottom == null || frameEmoji == null) {
                    return;
                }
                if (keyboardShown) {
                    // The user asked for emojis, so the keyboard is hidden and the panel keeps its
                    // own height.
                    if (isEmogiShow) {//表情面板出现时 隐藏键盘
                        supportSoftInputHeight = 0;
                        KeyboardUtils.hideKeyInput(NewAskQuestionActivity.this);

                    } else {
                        //表情还没显示，监听键盘是否显示
                        if (frameEmoji.getVisibility() == View.VISIBLE
                                && (supportSoftInputHeight == KeyboardUtils.getSupportSoftInputHeight(NewAskQuestionActivity.this))) {
                            return;
                        }

                        // The listener is removed while the frame is resized, because
                        // setLayoutParams causes another layout pass; it is added back once the
                        // new height is set.
                        isEmogiShow = false;
                        //移除监听事件
                        frameEmpty.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) frameEmoji.getLayoutParams();
                        supportSoftInputHeight = KeyboardUtils.getSupportSoftInputHeight(NewAskQuestionActivity.this);
                        layoutParams.height = supportSoftInputHeight;
                        frameEmoji.setLayoutParams(layoutParams);
                        frameEmoji.setVisibility(View.VISIBLE);
                        //重新添加监听事件
                        frameEmpty.getViewTreeObserver().addOnGlobalLayoutListener(this);
                    }

                } else {
                    // With the keyboard gone, the frame closes unless the emoji panel was asked
                    // for.
                    if (!isEmogiShow) {
                        supportSoftInputHeight = 0;
                        frameEmoji.setVisibility(View.GONE);
                    }


                }
            }
        });
    }


    private void initEmoji() {
    }


    /**
     * Shows the emoji panel: the fragment is created once and placed into the frame, and the flag
     * is set first so the layout listener hides the keyboard instead of closing the panel.
     */
    private void replaceEmoji() {
        isEmogiShow = true;
        supportSoftInputHeight = 0;
        //初始化表情面板内容
        if (expressionShowFragment == null) {
            expressionShowFragment = ExpressionShowFragment.newInstance();
            // The emoji is added only while the content field has focus, and always at the end of
            // the text with the cursor moved there, not at the cursor position.
            expressionShowFragment.setExpressionClickListener(emoji -> {
                if (edContent.hasFocus()) {
                    String content = edContent.getText().toString() + emoji;
                    edContent.setText(content);
                    edContent.setSelection(content.length());
                }
            });
            //替换fragment
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_emoji, expressionShowFragment).commit();
        }
        expressionShowFragment.notifyRecentsData();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) frameEmoji.getLayoutParams();
        // WRAP_CONTENT replaces any keyboard height set by the layout listener, so the panel is
        // sized by its own content.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        frameEmoji.setLayoutParams(layoutParams);
        frameEmoji.setVisibility(View.VISIBLE);
    }
}
