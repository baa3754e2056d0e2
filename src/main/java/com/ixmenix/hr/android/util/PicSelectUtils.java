/*
 * Opens the PictureSelector image picker or camera in a few preset configurations for picking
 * photos. Three of the four entry points first request storage permissions through RxPermissions,
 * plus camera permission for the camera. They launch the picker only when the combined result is
 * granted, and otherwise show a toast asking the user to enable the permissions. Each launch ends
 * in forResult, so the chosen images come back through the host activity's onActivityResult under
 * the given or fixed request code. initSingleConfig skips the permission step and launches
 * directly.
 */
package com.ixmenix.hr.android.util;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.ixmenix.baselib.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PicSelectUtils {

    /**
     * Lets the user pick exactly one JPEG image from the gallery, with crop and compression, and
     * returns it under requestCode; the picker is built inside the permission callback, so nothing
     * opens until the user answers the prompt.
     */
    public static void selectPic(FragmentActivity context, int requestCode){
        RxPermissions rxPermission = new RxPermissions(context);
        // RxPermissions.request emits one Boolean that is true only when every listed permission
        // is granted, so denying either storage permission yields false.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // maxSelectNum and minSelectNum both 1 with SINGLE mode mean exactly one
                        // image; isCamera(false) hides the camera tile, compression runs
                        // synchronously at quality 85, and free-style crop with rotate and scale
                        // is enabled.
                        if (aBoolean) {
                            //权限申请通过才操作
                            PictureSelector.create(context)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)
                                    .minSelectNum(1)
                                    .imageSpanCount(3)// 每行显示个数
                                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                                    .isPreviewImage(true)
                                    .querySpecifiedFormatSuffix(PictureMimeType.ofJPEG())
                                    .isCamera(false)// 是否显示拍照按钮
                                    .isCompress(true)// 是否压缩图片
                                    .compressQuality(85)// 图片压缩后输出质量
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .synOrAsy(true)//同步true或异步false 压缩
                                    .isEnableCrop(true)
                                    .freeStyleCropEnabled(true)
                                    .isDragFrame(true)
                                    .minimumCompressSize(1000)
                                    .rotateEnabled(true)
                                    .scaleEnabled(true)
                                    .forResult(requestCode);
                        } else {
                            // On denial no picker opens, so the caller receives no activity result
                            // for requestCode.
                            ToastUtils.showToast("请开启相关权限");
                        }
                    }

                    // An error from the permission request is ignored here, leaving no picker and
                    // no toast.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same flow as selectPic but opens the camera directly, so CAMERA is requested along with both
     * storage permissions, and all three must be granted.
     */
    public static void openCamera(FragmentActivity context,int requestCode){
        RxPermissions rxPermission = new RxPermissions(context);
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // The captured photo goes through the same crop and quality-85 compression
                        // settings as the gallery path before returning under requestCode.
                        if (aBoolean) {
                            //权限申请通过才操作
                            PictureSelector.create(context)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isPreviewImage(true)
                                    .querySpecifiedFormatSuffix(PictureMimeType.ofJPEG())
                                    .isCompress(true)// 是否压缩图片
                                    .compressQuality(85)// 图片压缩后输出质量
                                    .synOrAsy(true)//同步true或异步false 压缩
                                    .isEnableCrop(true)
                                    .freeStyleCropEnabled(true)
                                    .isDragFrame(true)
                                    .minimumCompressSize(1000)
                                    .rotateEnabled(true)
                                    .scaleEnabled(true)
                                    .forResult(requestCode);
                        } else {
                            ToastUtils.showToast("请开启相关权限");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Opens a multi-select gallery allowing up to maxTotal images; for example, maxTotal 9 lets
     * the user confirm anywhere from 0 to 9 images. The result always returns under
     * PictureConfig.CHOOSE_REQUEST, so the caller must match that code in onActivityResult.
     */
    public static void initMultiConfig(FragmentActivity activity, int maxTotal) {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // No cropping here and GIFs are excluded; the camera tile is shown,
                        // compression is on, and minimumCompressSize is 2048 rather than the 1000
                        // used by the single-pick methods.
                        if (aBoolean) {
                            //权限申请通过才操作

                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(maxTotal)
                                    .minSelectNum(0)
                                    .imageSpanCount(3)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .isPreviewImage(true)
                                    .querySpecifiedFormatSuffix(PictureMimeType.ofJPEG())
                                    .isPreviewVideo(false)
                                    .isCamera(true)
                                    .isEnableCrop(false)
                                    .isCompress(true)
                                    .isGif(false)
                                    .circleDimmedLayer(false)
                                    .minimumCompressSize(2048)
                                    .isPreviewEggs(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ToastUtils.showToast("请开启相关权限");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Launches a single-image gallery picker without any permission request, so the caller must
     * already hold storage access. Cropping uses a circular dimmed overlay with no frame, grid or
     * bottom controls, thumbnails load at 130 by 130, and the result returns under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public static void initSingleConfig(Activity activity) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(130, 130)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
