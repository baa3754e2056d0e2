/*
 * Screen for asking a question with a title, a description that shows a live character count, and
 * up to three photos. Picked photos come back in onActivityResult and are uploaded one at a time
 * through the presenter. showUpload then stores each returned attachment id in ids and its URL in
 * mPicList and redraws the grid, so the two lists grow together. On submit, askQuestions checks
 * the login, joins the ids with commas, requires a title and a description, and sends them with
 * categoryId. showResult confirms and closes the screen.
 */
package com.ixmenix.hr.android.module.home.ask;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.GridViewAdapter;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.OptionBean;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.login.LoginActivity;
import com.ixmenix.hr.android.module.mine.info.UserInfoContract;
import com.ixmenix.hr.android.util.PicSelectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AskQuestionActivity extends BaseMvpActivity<AAQuestionPresenter> implements
        UserInfoContract.IView,AAQuestionContract.IView{

    @BindView(R.id.et_question_title)
    AppCompatEditText etQuestionTitle;
    @BindView(R.id.et_question_deacribe)
    AppCompatEditText etQuestionDeacribe;
    @BindView(R.id.tv_ask_question_deacribe_num)
    AppCompatTextView tvAskQuestionDeacribeNum;
    @BindView(R.id.tv_ask_question_next)
    AppCompatTextView tvAskQuestionNext;
    @BindView(R.id.tv_question)
    AppCompatTextView tvQuestion;
    @BindView(R.id.btv_ask_question_back)
    BaseTopView btvAskQuestionBack;
    @BindView(R.id.gv_ask_photo)
    GridView gvAskPhoto;


    /**
     * gridview 适配器
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * adapter数据源
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * 已上传图片的附件id
     */
    private List<String> ids=new ArrayList<>();
    /**
     * 是否是Android 10以上手机
     */
    private boolean isAndroidQ;

    /**
     * Overwritten for each picked image inside refreshAdapter.
     */
    private String headUrlPath;
    /**
     * Taken from the bundle key "id". It stays null if no bundle extra was passed, and null is
     * then sent on submit.
     */
    private String categoryId;
    @Override
    protected void initView(Bundle savedInstanceState) {
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        btvAskQuestionBack.getTvStart().setText("提问");
        etQuestionTitle.setHint("请输入问题…");
        tvQuestion.setText("问题描述");
        tvAskQuestionNext.setText("提交问题");
        etQuestionTitle.setFocusable(true);
        if (mBundleExtra!=null){
            categoryId = mBundleExtra.getString("id");
        }

        initGridView();
    }

    @Override
    protected void initEvent() {

        etQuestionDeacribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, so this shows the total length and not the size of
                // the edit.
                tvAskQuestionDeacribeNum.setText(s.length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList);

        gvAskPhoto.setAdapter(mGridViewAddImgAdapter);
        gvAskPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last visible cell opens the picker, and only while fewer than
                // three images are held. For example, with one image held, selectPic(2) allows two
                // more.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() != 3) {
                        //添加凭证图片
                        selectPic(3 - mPicList.size());
                    }
                }
            }
        });
    }


    /**
     * 查看大图
     *
     * @param position
     */
    private void viewPluImg(int position) {
        // The result comes back under request code 10 and is checked in onActivityResult.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        startActivityForResult(intent, 10);
    }

    /**
     * 从图库中选择
     */
    private void selectPic(int count) {
        PicSelectUtils.initMultiConfig(this, count);
    }


    @Override
    protected int contentResId() {
        return R.layout.activity_ask_question;
    }

    @Override
    protected AAQuestionPresenter createPresenter() {
        return new AAQuestionPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setTagSuccess(Entity bean) {

    }

    @Override
    public void getOptionsSuccess(OptionBean bean) {

    }

    @Override
    public void getPoint(Entity bean) {

    }

    @Override
    public void showUserInfo(UserInfoBean bean) {

    }

    @Override
    public void showAnswerResult(PublishAnswersBean bean) {

    }

    @Override
    public void showEdit() {

    }

    @OnClick({R.id.tv_ask_question_next})
    public void onViewClicked(View view) {
       switch (view.getId()){
           case R.id.tv_ask_question_next:
                //提交问题
              askQuestions();
              break;
       }
    }

    /**
     * 提交问题
     */
    private void askQuestions() {
        //判断是否已经登录了
        if(!UserManager.getInstance().getLogin()){
            // A user who is not logged in is sent to the login screen and nothing is submitted.
            startActivity(LoginActivity.class);
            return;
        }
        // For example, ids ["12", "15"] give "12,15", and no uploads give "".
        StringBuilder number=new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (number.length()>0){
                number.append(",");
            }
            number.append(ids.get(i));
        }
        String attachmentIds = number.toString();
        String name = etQuestionTitle.getText().toString();
        String describe = etQuestionDeacribe.getText().toString();
        // TextUtils.isEmpty only rejects null or zero length, so a title made only of spaces
        // passes.
        if (TextUtils.isEmpty(name)){
            showMsg("请输入问题名称");
            return;
        }
        if (TextUtils.isEmpty(describe)){
            showMsg("请输入问题内容");
            return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("categoryId",categoryId);
        map.put("name",name);
        map.put("content",describe);
        map.put("attachmentIds",attachmentIds);
        mPresenter.submitResult(map);

    }

    /**
     * 页面返回结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Selections are only read for results under request code 188 with RESULT_OK. A cancelled
        // pick leaves everything unchanged.
        if (resultCode == RESULT_OK) {
            //选择图片回调
            if (requestCode == 188) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                refreshAdapter(selectList);
            }
        }
        if (requestCode == 10 && resultCode == 11) {
            data.getStringArrayListExtra("img_list");
        }

    }

    /**
     * adapter刷新
     *
     * @param picList 选择完的图片list
     */
    private void refreshAdapter(List<LocalMedia> picList)  {
        // Each picked image gets its own upload call, and the grid updates once per successful
        // upload in showUpload.
        for (LocalMedia localMedia : picList) {
            localMedia.isCompressed();
            //Android Q 以下的手机上使用。
            if (!isAndroidQ) {
                // 如果是压缩过的 取的是压缩后的路径
                if (localMedia.isCompressed()) {
                    headUrlPath = localMedia.getCompressPath();
                } else {
                    // 使用原图路径
                    headUrlPath= localMedia.getPath();
                }
            } else {
                //Android Q 上使用，直接取这个字段高清无压缩图片。
                headUrlPath = localMedia.getAndroidQToPath();
            }
            mPresenter.upload(headUrlPath);
        }
    }

    @Override
    public void showUpload(UploadFileBean bean) {
            // A null response adds nothing, so that image appears neither in the grid nor in the
            // submitted attachment ids.
            if (bean!=null){
                // The id is turned into a string so that askQuestions can join it with commas.
                ids.add(bean.getId()+"");
                mPicList.add(bean.getUrl());
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
    }

    @Override
    public void showResult() {
        showMsg("已提交");
        finish();
    }
}
