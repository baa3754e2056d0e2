/*
 * Binds hot question items into a fixed item layout through BaseQuickAdapter's convert callback.
 * Each row shows the question name, answer text, creation time, publisher name and circular
 * avatar, an optional picture, and reply and visit counts.
 */
package com.ixmenix.hr.android.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.HotAnswerQuestionBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

public class HotAnswerQuestionAdapter extends BaseQuickAdapter<HotAnswerQuestionBean, BaseViewHolder> {
    private int MAX_COUNT = 3;

    public HotAnswerQuestionAdapter(List<HotAnswerQuestionBean> data) {
        super(R.layout.item_question_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotAnswerQuestionBean item) {
        helper.setText(R.id.tvQuestion, item.getName());
        helper.setText(R.id.tvAnswer, item.getContent());
        // The creation time goes through ComViewUtils.getLongTime with a year-to-minute pattern.
        helper.setText(R.id.tvTime, ComViewUtils.getLongTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tvName, item.getPublisherName());
        ImageLoader.loadCircle(mContext, item.getPublisherAvatarUrl(), helper.getView(R.id.imgHead));
        // TextUtils.isEmpty treats both null and "" as no picture. In that case setGone with false
        // hides the image so a recycled row does not keep an old picture.
        if (TextUtils.isEmpty(item.getPictureUrl())) {
            helper.setGone(R.id.ivIcon,false);
        } else {
            helper.setGone(R.id.ivIcon,true);
            // The picture loads with corner radius 4.
            ImageLoader.loadRoundedCircleDefault(mContext, item.getPictureUrl(), helper.getView(R.id.ivIcon), 4);
        }
        // Counts are shown as the number followed by a fixed label, e.g. 12 becomes "12" plus the
        // label.
        helper.setText(R.id.tvCount, item.getReplyCount() + "回答");
        helper.setText(R.id.tvVisitaCount, item.getVisitCount() + "浏览");
    }
}
