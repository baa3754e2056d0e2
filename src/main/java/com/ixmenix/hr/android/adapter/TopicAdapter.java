/*
 * Shows attachment thumbnails with BaseQuickAdapter, choosing the picture and the click action
 * from each AttachmentBean's file type string. Images load their URL into the view and open
 * enlarged on click. Other types show a fixed icon and open FileReviewActivity with the URL in a
 * bundle.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.AttachmentBean;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;
import com.ixmenix.hr.android.util.BigPicUtils;

import java.util.List;

/**
 * 图片列表的适配器
 */
public class TopicAdapter extends BaseQuickAdapter<AttachmentBean, BaseViewHolder> {

    public TopicAdapter(List<AttachmentBean> data) {
        super(R.layout.adapter_topic_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentBean item) {
        // Switching on a String requires fileType to be non-null, and both switches below depend
        // on it.
        String fileType = item.getFileType();
        AppCompatImageView imageView = (AppCompatImageView) helper.getView(R.id.iv_topic_img);
        // The listener is set on every bind and captures this item's type and URL, so a reused
        // view opens the attachment it currently shows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果是图片
                switch (fileType) {
                    case "image":
                        new BigPicUtils().bigOnePhoto(mContext, imageView, item.getUrl());
                        break;
                    // Every non-image type, unknown ones included, goes to the preview screen with
                    // the URL under the key urlPath, inside a bundle put as the PARAMS_BUNDLE
                    // extra.
                    default:
                        //其他附件进行预览
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(mContext, FileReviewActivity.class);
                        bundle.putString("urlPath", item.getUrl());
                        intent.putExtra("PARAMS_BUNDLE", bundle);
                        mContext.startActivity(intent);
                        break;
                }
            }
        });

        switch (fileType) {
            case "pdf":
                imageView.setImageResource(R.mipmap.img_pdf);
                break;
            case "excel":
                imageView.setImageResource(R.mipmap.img_excel);
                break;
            case "word":
                imageView.setImageResource(R.mipmap.img_word);
                break;
            case "ppt":
                imageView.setImageResource(R.mipmap.img_ppt);
                break;
            case "text":
                imageView.setImageResource(R.mipmap.img_text);
                break;
            case "other":
                imageView.setImageResource(R.mipmap.img_other);
                break;
            case "image":
                ImageLoader.load(mContext, item.getUrl(), imageView);
                break;
            // An unrecognized type sets no picture here, though a click on it still opens the
            // preview screen.
            default:
                break;
        }

    }

}
