package com.ixmenix.hr.android.adapter;

import android.content.Context;

import java.util.List;

/**
 * 问题详情里发布者的图片列表，每个地址一张圆角图，同 PublisherAdapter。
 */
public class PublisherImgAdapter extends PublisherAdapter {

    public PublisherImgAdapter(Context context, List<String> imgList) {
        super(context, imgList);
    }
}
