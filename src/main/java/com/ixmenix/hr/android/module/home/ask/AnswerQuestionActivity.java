/*
 * Runs the screen for writing a new answer to a topic or editing an existing one. The answer has
 * text with emoji and up to three uploaded image attachments. initView reads the topic id and, in
 * edit mode, the answer id, text and attachments from the launch bundle. Picked images come back
 * in onActivityResult and are uploaded one path at a time through the presenter; each showUpload
 * callback appends the returned bean to attachmentBeanList, which the grid shows. publishAnswers
 * builds the request map from the text and that list. The isEmogiShow flag is shared by the click,
 * touch and global-layout handlers that fit the emoji panel around the soft keyboard.
 */
package com.ixmenix.hr.android.module.home.ask;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.GridImageAdapter;
import com.ixmenix.hr.android.bean.AnswerDetailBean;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.event.AnswerEvent;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;
import com.ixmenix.hr.android.util.BigPicUtils;
import com.ixmenix.hr.android.util.GlideEngine;
import com.ixmenix.hr.android.util.KeyboardUtils;
import com.ixmenix.hr.android.view.FullyGridLayoutManager;
import com.ixmenix.hr.android.view.ReminderCenterPop;
import com.ixmenix.hr.android.view.emoji.ExpressionEditText;
import com.ixmenix.hr.android.view.emoji.ExpressionShowFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerQuestionActivity extends BaseMvpActivity<AAQuestionPresenter> implements AAQuestionContract.IView {

    @BindView(R.id.recycleImg)
    RecyclerView recycleImg;
    private GridImageAdapter gridImageAdapter;
    private ArrayList<String> mPicList = new ArrayList<>();
    //图片上传的ID集合
    private List<String> ids = new ArrayList<>();
    //头像地址
    private String headUrlPath;

    /**
     * Set once in initView; onActivityResult uses it to choose which path to read from each picked
     * item.
     */
    private boolean isAndroidQ;
    private String content;
    private AnswerDetailBean answerDetailBean;
    private String videoFilePath;
    private int topicId;
    private String answerTitle;
    @BindView(R.id.btv_ask_question_back)
    BaseTopView btvAskQuestionBack;
    @BindView(R.id.et_question_deacribe)
    ExpressionEditText etQuestionDeacribe;
    @BindView(R.id.iv_emoji)
    AppCompatImageView ivEmoji;
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.iv_file)
    AppCompatImageView ivFile;
    @BindView(R.id.tv_file_num)
    AppCompatTextView tvFileNum;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.cl_tool)
    ConstraintLayout clTool;
    @BindView(R.id.frame_emoji)
    FrameLayout frameEmoji;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.llAll)
    LinearLayoutCompat llAll;

    /**
     * Attachments in display order, and the source of the comma-joined attachmentIds in the
     * request; in edit mode it is replaced by the answer's own picture list.
     */
    private List<UploadFileBean> attachmentBeanList = new ArrayList<>();
    /**
     * Cap on attachments; goPhoto subtracts the current count from it, so the picker only offers
     * the slots still free.
     */
    private int maxSelectNum = 3;//最大的选择图片个数3
    /**
     * -1 marks a new answer; publishAnswers adds "id" to the request only when this was set from
     * an existing answer.
     */
    private int answerId = -1;//回答id
    /**
     * 添加图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            goPhoto();
        }
    };

    @Override
    protected int contentResId() {
        return R.layout.activity_ask_question;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();

        // mBundleExtra is null when the screen was started without extras; topicId then stays 0
        // unless an answer bean supplies it.
        if (null != mBundleExtra) {
            topicId = mBundleExtra.getInt("id");
            content = mBundleExtra.getString("content");
            answerDetailBean = mBundleExtra.getParcelable("answerDetailBean");
        }
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, FullyGridLayoutManager.VERTICAL, false);
        recycleImg.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Matches maxSelectNum so the grid and the picker agree on the three-item limit.
        gridImageAdapter.setSelectMax(3);
        gridImageAdapter.setList(attachmentBeanList);
        recycleImg.setAdapter(gridImageAdapter);

        if (!TextUtils.isEmpty(content)) {
            etQuestionDeacribe.setText(content);
        }

        // Edit mode: values from the answer bean override the "id" and "content" extras read
        // above.
        if (answerDetailBean != null) {
            // The topic id arrives as a string; Integer.parseInt throws NumberFormatException if
            // it is not numeric.
            topicId = Integer.parseInt(answerDetailBean.getTopic().getId());
            answerId = answerDetailBean.getId();
            etQuestionDeacribe.setText(answerDetailBean.getContent());
            // The field now refers to the answer's list, so later uploads, deletions and
            // listToString all work on that list.
            attachmentBeanList = answerDetailBean.getPictureList();
            gridImageAdapter.setList(attachmentBeanList);
        }
        // The top bar's end icon is the submit action.
        btvAskQuestionBack.getIvFirstEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交回答
                publishAnswers();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    /**
     * 跳入照片选择
     */
    private void goPhoto() {
        // Request code 188 must match the case in onActivityResult. Example: with one attachment
        // already present, at most 2 more images can be chosen. Compression is on, so outside
        // Android Q the compressed path is the one uploaded.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(maxSelectNum - attachmentBeanList.size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步false或异步true 压缩 默认同步
                .glideOverride(160, 160)// 单位dp，支持 PictureSelectionConfig 中所有 Glide 配置 API
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(500)// 最小压缩大小500（单位KB）
                .forResult(188);
    }


    /**
     * True while the user wants the emoji panel rather than the keyboard; the layout listener
     * reads it to decide whether to hide the keyboard.
     */
    private boolean isEmogiShow;
    private ExpressionShowFragment expressionShowFragment;
    /**
     * Last keyboard height applied to the emoji frame; the layout listener compares against it to
     * skip repeated resizing.
     */
    private int supportSoftInputHeight;
    private boolean keyboardShown;

    @Override
    protected void initEvent() {
        // Removes by adapter position and redraws the whole grid, so the attachment ids sent later
        // follow the remaining order.
        gridImageAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDeleteClick(int position) {
                attachmentBeanList.remove(position);
                gridImageAdapter.notifyDataSetChanged();
            }
        });
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UploadFileBean item, int position, View v) {
                // The kind is chosen by the end of the name, with no dot required: a name ending
                // in pdf, doc, docx, ppt, xls or xlsx opens the file preview and anything else is
                // shown as a large image.
                String urlPathType = item.getName();
                if (urlPathType.endsWith("pdf") || urlPathType.endsWith("doc") || urlPathType.endsWith("docx") || urlPathType.endsWith("ppt") || urlPathType.endsWith("xlsx") || urlPathType.endsWith("xls")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("urlPath", item.getUrl());
                    startActivity(FileReviewActivity.class, bundle);
                } else {//图片类型
                    // The cast requires the clicked item view to be an AppCompatImageView,
                    // otherwise it throws ClassCastException.
                    new BigPicUtils().bigOnePhoto(AnswerQuestionActivity.this, (AppCompatImageView) v, item.getUrl());
                }
            }
        });
        etQuestionDeacribe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the text field means the user wants typing, so the flag is cleared and
                // the next layout pass with the keyboard up will not hide it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isEmogiShow = false;
                }
                // Returning false lets the field handle the touch as usual, so it still gets focus
                // and moves the cursor.
                return false;
            }
        });
        setListenerToRootView();
    }

    @Override
    protected AAQuestionPresenter createPresenter() {
        return new AAQuestionPresenter();
    }

    private void publishAnswers() {
        // Blank text stops the submit with a message and sends no request; attachments alone are
        // not enough.
        if (TextUtils.isEmpty(etQuestionDeacribe.getText().toString())) {
            showMsg("请输入回答内容");
            return;
        }

        final Map<String, Object> map = new HashMap<>();
        //话题id
        map.put("topicId", topicId);
        //回答id（新增不传）
        if (answerId != -1) {
            map.put("id", answerId);
        }
        //回答内容
        map.put("content", etQuestionDeacribe.getText().toString());
        //附件id包括：文件图片
        if (!(attachmentBeanList.size() == 0)) {
            if (attachmentBeanList != null) {
                map.put("attachmentIds", listToString(attachmentBeanList));
            }
        }
        mPresenter.publishAnswers(map);
    }

    @Override
    public void showAnswerResult(PublishAnswersBean bean) {
        // Other screens are told about the new answer right away, before the user closes the
        // notice.
        EventBus.getDefault().post(new AnswerEvent());
        ReminderCenterPop reminderCenterPop = new ReminderCenterPop(this, "您的回答已提交至平台审核，待审\n核通过后方可展示。");
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // RESULT_OK is set and the screen finishes only when the notice is
                        // dismissed, so the caller sees the result after the user closes it.
                        setResult(RESULT_OK);
                        finish();
                    }
                }).asCustom(reminderCenterPop).show();
    }

    @Override
    public void showResult() {

    }

    @Override
    public void showUpload(UploadFileBean bean) {
        // Runs once per finished upload, so picking three images gives three calls and the grid
        // grows in the order the uploads complete.
        attachmentBeanList.add(bean);
        gridImageAdapter.notifyDataSetChanged();
    }

    /**
     * Joins the attachment ids with commas and puts none after the last one; a null or empty list
     * gives "". Example: ids 4, 7 and 9 give "4,7,9".
     */
    public String listToString(List<UploadFileBean> list) {
        StringBuilder attachmentIds = new StringBuilder();
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    attachmentIds.append(list.get(i).getId() + ",");
                } else {
                    attachmentIds.append(list.get(i).getId());
                }
            }
        }
        return attachmentIds.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Handles only the picker's request code 188; other request codes are ignored.
            case 188:
                //图片选择结果回调
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList != null && !selectList.isEmpty()) {
                        for (int i = 0; i < selectList.size(); i++) {
                            LocalMedia localMedia = selectList.get(i);
                            // On Android Q the path from getAndroidQToPath is used; on other
                            // versions the compressed file is preferred when compression ran,
                            // otherwise the original path.
                            if (isAndroidQ) {
                                videoFilePath = localMedia.getAndroidQToPath();
                            } else {
                                if (localMedia.isCompressed()) {
                                    videoFilePath = localMedia.getCompressPath();
                                } else {
                                    videoFilePath = localMedia.getPath();
                                }
                            }
                            // Each image is uploaded separately and the same videoFilePath field
                            // is overwritten on each pass, so it ends up holding the last path.
                            mPresenter.upload(videoFilePath);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Marks the emoji panel as wanted, creates its fragment on first use, refreshes the recent
     * emoji and shows the frame at its natural height.
     */
    private void replaceEmoji() {
        isEmogiShow = true;
        if (expressionShowFragment == null) {
            expressionShowFragment = ExpressionShowFragment.newInstance();
            // Appends the chosen emoji to the end of the text rather than at the cursor, then
            // moves the cursor to the end.
            expressionShowFragment.setExpressionClickListener(expression -> {
                String res = etQuestionDeacribe.getText().toString() + expression;
                etQuestionDeacribe.setText(res);
                etQuestionDeacribe.setSelection(res.length());
            });
            // The fragment is attached only once; later calls reuse the same instance in
            // frame_emoji.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_emoji, expressionShowFragment).commit();
        }
        expressionShowFragment.notifyRecentsData();

        // Returns the frame to WRAP_CONTENT, undoing any keyboard-sized height the layout listener
        // applied.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) frameEmoji.getLayoutParams();
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        frameEmoji.setLayoutParams(layoutParams);
        frameEmoji.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window settings are applied before super.onCreate; with ADJUST_PAN the keyboard pans the
        // window instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_emoji, R.id.iv_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_emoji:
                // Toggles the panel: a second tap hides it; the first shows it and hides the
                // keyboard so the two do not compete for the space.
                if (isEmogiShow) {
                    isEmogiShow = false;
                    frameEmoji.setVisibility(View.GONE);
                } else {
                    replaceEmoji();
                    KeyboardUtils.hideKeyInput(this);
                }
                break;
            case R.id.iv_img:
                // Blocks the picker when three attachments are already present; goPhoto would
                // otherwise be asked for zero images.
                if (attachmentBeanList.size() == 3) {
                    ToastUtils.showToast("最多能上传三张照片");
                } else {
                    goPhoto();
                }
                break;
        }
    }

    /**
     * 监听软键盘显示状态，调整表情面板高度与显示
     */
    private void setListenerToRootView() {
        // The listener runs on every layout pass of the root view and uses the keyboard's
        // visibility to decide what the emoji frame does.
        llAll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Log.d("rootLayout", "哈哈哈");
                keyboardShown = KeyboardUtils.isKeyboardShown(llAll);

                // The bound views are null after unbinding, so late layout callbacks stop here.
                if (null == clBottom || null == frameEmoji) {
                    return;
                }

                if (keyboardShown) {
                    // The panel was requested, so a keyboard that pops up is pushed back down.
                    if (isEmogiShow) {
                        KeyboardUtils.hideKeyInput(AnswerQuestionActivity.this);
                    } else {
                        // Already visible at the current keyboard height: nothing changes, which
                        // stops the resize below from repeating on every layout pass.
                        if (frameEmoji.getVisibility() == View.VISIBLE && supportSoftInputHeight == KeyboardUtils.getSupportSoftInputHeight(AnswerQuestionActivity.this)) {
                            return;
                        }
                        isEmogiShow = false;

                        // The listener is taken off while the frame's size changes and put back
                        // afterwards, so the change it makes does not call it again in the middle
                        // of the update.
                        llAll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ConstraintLayout.LayoutParams tempLayoutParams = (ConstraintLayout.LayoutParams) frameEmoji.getLayoutParams();
                        // The frame takes the keyboard's height and stays visible behind it, so
                        // the layout keeps that space and the panel can take the keyboard's place
                        // without the content jumping.
                        supportSoftInputHeight = KeyboardUtils.getSupportSoftInputHeight(AnswerQuestionActivity.this);
                        tempLayoutParams.height = (supportSoftInputHeight);
                        frameEmoji.setLayoutParams(tempLayoutParams);
                        frameEmoji.setVisibility(View.VISIBLE);
                        llAll.getViewTreeObserver().addOnGlobalLayoutListener(this);
                    }
                } else {
                    // With the keyboard down and no panel requested, the placeholder frame is
                    // removed; a requested panel stays open.
                    if (!isEmogiShow) {
                        frameEmoji.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
