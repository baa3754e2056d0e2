/*
 * Lets the user attach up to three files to a resume, shown in a three-column grid. Files picked
 * from the gallery (request 188) or from a document picker (request 20) are uploaded one at a time
 * through FilePresenter. Each upload result is appended to fileBeanList, which the adapter
 * displays. Deleting a file that was present when the screen opened asks the server first and
 * removes it in deleteSuccess at deletePosition, while newly uploaded files are removed locally.
 * Saving sends the resume id and the comma-joined file ids, then posts a DirectEvent and closes.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.file;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.PathUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.GridImageAdapter;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;
import com.ixmenix.hr.android.util.BigPicUtils;
import com.ixmenix.hr.android.util.GlideEngine;
import com.ixmenix.hr.android.view.BottomFilePop;
import com.ixmenix.hr.android.view.FullyGridLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 简介：文件
 *
 */
public class FileActivity extends BaseMvpActivity<FilePresenter> implements FileContract.IView {

    @BindView(R.id.base_top) BaseTopView baseTop;
    @BindView(R.id.rvFile) RecyclerView rvFile;
    private GridImageAdapter gridImageAdapter;
    /**
     * Cached once in initView. It decides which LocalMedia path is uploaded.
     */
    private boolean isAndroidQ;
    /**
     * Path of the media item most recently read in onActivityResult. It is overwritten for each
     * item.
     */
    private String videoFilePath;
    //上传图片集合
    private List<UploadFileBean> fileBeanList = new ArrayList<>();
    //限制图片数
    private int maxSelectNum = 3;

    /**
     * Files that came in with the screen. A file in this list must be deleted through the server.
     * The check relies on UploadFileBean equality, because contains compares with equals.
     */
    private List<UploadFileBean> stringList = new ArrayList<>();
    /**
     * Resume id from the extras, sent as resumeId on save. It stays 0 when there are no extras.
     */
    private int id;
    private String[] fileType = {"application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            fileBeanList = mBundleExtra.getParcelableArrayList("file");
            id = mBundleExtra.getInt("id");
        }
        // Copied before any upload, so files added to fileBeanList later never appear in
        // stringList.
        stringList.addAll(fileBeanList);
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvFile.setLayoutManager(manager);

        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setSelectMax(maxSelectNum);
        // The adapter gets the same list instance, so adds and removes on fileBeanList show up
        // after notifyDataSetChanged.
        gridImageAdapter.setList(fileBeanList);
        rvFile.setAdapter(gridImageAdapter);

        baseTop.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("resumeId", id);
                // fileId is left out when the list is empty, so the save then carries only
                // resumeId.
                if (fileBeanList != null && fileBeanList.size() != 0) {
                    params.put("fileId", listToString(fileBeanList));
                }
                mPresenter.saveFile(params);
            }
        });

    }

    /**
     * Opens a bottom popup that offers either the document picker or the image gallery.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            BottomFilePop pop = new BottomFilePop(FileActivity.this);
            pop.setPhotoInterface(new BottomFilePop.PhotoInterface() {
                @Override
                public void file() {
                    goFile();
                }

                @Override
                public void photo() {
                    goPhoto();
                }
            });

            new XPopup.Builder(FileActivity.this)
                    .hasShadowBg(true)
                    .asCustom(pop)
                    .show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the code passed to forResult in goPhoto, and 20 matches
        // startActivityForResult in goFile.
        if (requestCode == 188) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.isEmpty()) {
                    return;
                }
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia media = selectList.get(i);
                    // On Android Q the path from getAndroidQToPath is used. Otherwise the
                    // compressed path is used when compression ran, else the original path.
                    if (isAndroidQ) {
                        // 适配 Android Q 需要使用`getAndroidQToPath()`方法获取
                        videoFilePath = media.getAndroidQToPath();
                    } else {
                        if (media.isCompressed()) {
                            videoFilePath = media.getCompressPath();
                        } else {
                            videoFilePath = media.getPath();
                        }
                    }
                    // One upload runs per selected item, so three picks give three requests and
                    // three showUpload calls.
                    mPresenter.upload(videoFilePath);
                }
            }
        } else if (requestCode == 20) {
            if (data != null) {
                // Any exception while resolving the path is only printed, so that pick is dropped
                // with no message.
                try {
                    String path = PathUtils.getPath(this, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        // Case-sensitive suffix check on the resolved path: report.pdf and
                        // photo.jpg are uploaded, but PHOTO.JPG or sheet.xlsx get the
                        // unsupported-type toast.
                        if (path.endsWith("pdf") || path.endsWith("doc") || path.endsWith("docx") ||
                                path.endsWith("png") || path.endsWith("jpeg") || path.endsWith("jpg")) {
                            mPresenter.upload(path);
                        } else {
                            ToastUtils.showToast("不支持的类型");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Joins the ids with commas and no trailing comma: ids 4, 7 and 9 give "4,7,9". A null or
     * empty list gives an empty string.
     */
    public String listToString(List<UploadFileBean> fileBeanList) {
        StringBuilder stringBuilder = new StringBuilder();
        if (fileBeanList != null && fileBeanList.size() > 0) {
            for (int i = 0; i < fileBeanList.size(); i++) {
                if (i < fileBeanList.size() - 1) {
                    stringBuilder.append(fileBeanList.get(i).getId() + ",");
                } else {
                    stringBuilder.append(fileBeanList.get(i).getId());
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Asks for storage read permission, then opens a picker for any openable content type. If
     * permission is refused, nothing happens.
     */
    private void goFile() {
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent;
                            intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, 20);
                        }
                    }
                });
    }

    /**
     * Image-only gallery pick with camera and compression enabled. maxSelectNum minus the current
     * count limits the pick, so with one file already attached at most two more can be chosen.
     * Results arrive in onActivityResult under 188.
     */
    private void goPhoto() {
        PictureSelector.create(FileActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum - fileBeanList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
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
                .forResult(188);   //结果回调onActivityResult code
    }

    @Override
    protected void initEvent() {
        // For a file already on the server, this only records deletePosition and sends the
        // request, and deleteSuccess removes the entry later. Newly uploaded files are removed
        // right away.
        gridImageAdapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // Recorded before anything else so deleteSuccess knows which entry to remove.
                deletePosition = position;
                if (fileBeanList.size() == 0 || fileBeanList == null) {
                    return;
                }
                if (stringList.contains(fileBeanList.get(position))) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("fileId", fileBeanList.get(position).getId());
                    mPresenter.deleteFile(params);
                } else {
                    fileBeanList.remove(position);
                    gridImageAdapter.notifyDataSetChanged();
                }
            }
        });
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UploadFileBean bean, int position, View v) {
                String name = bean.getName();
                // Document suffixes open FileReviewActivity with the file URL. Anything else is
                // shown as a single enlarged image.
                if (name.endsWith("pdf") || name.endsWith("doc") || name.endsWith("docx") ||
                        name.endsWith("ppt") || name.endsWith("xlsx") || name.endsWith("xls")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("urlPath", bean.getUrl());
                    startActivity(FileReviewActivity.class, bundle);
                } else {
                    new BigPicUtils().bigOnePhoto(FileActivity.this, null, bean.getUrl());
                }
            }
        });
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_file;
    }

    @Override
    protected FilePresenter createPresenter() {
        return new FilePresenter();
    }

    @Override protected View loadingStatusView() {
        return null;
    }

    @Override protected void loadData() {

    }

    /**
     * Called once for each finished upload. It appends the returned file so its id is included in
     * the next save.
     */
    @Override
    public void showUpload(UploadFileBean bean) {
        fileBeanList.add(bean);
        gridImageAdapter.notifyDataSetChanged();
    }

    /**
     * Notifies EventBus subscribers of the change, then closes the screen.
     */
    @Override
    public void saveFileSuccess() {
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    /**
     * Stays -1 until the first delete click. deleteSuccess removes the entry at this index.
     */
    private int deletePosition = -1;

    /**
     * Removes the recorded entry only after the server confirms. It also notifies EventBus
     * subscribers, since the stored resume has already changed.
     */
    @Override
    public void deleteSuccess() {
        fileBeanList.remove(deletePosition);
        gridImageAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new DirectEvent());
    }
}
