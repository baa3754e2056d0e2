/*
 * Binds each question row: title, content, optional picture, publisher, creation time, and reply
 * and view counts. The text view used for the content depends on whether the item has a picture
 * URL.
 */
package com.ixmenix.hr.android.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.PolicyListItemBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

public class AnswerQuestionAdapter extends BaseQuickAdapter<PolicyListItemBean, BaseViewHolder> {
    public AnswerQuestionAdapter(List<PolicyListItemBean> questionlistItemBeans) {
        super(R.layout.item_answer_question_layout,questionlistItemBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyListItemBean item) {
        helper.setText(R.id.tv_title,item.getName());
        // Without a picture, the image container is removed from layout and the content goes to
        // tv_content_no; with one, the container shows its own content text and the picture is
        // loaded into iv_icon.
        if (TextUtils.isEmpty(item.getPictureUrl())) {
            helper.setGone(R.id.cl_img_container,false);
            helper.setVisible(R.id.tv_content_no,true);
            helper.setText(R.id.tv_content_no, item.getContent());
        } else {
            helper.setVisible(R.id.cl_img_container,true);
            helper.setGone(R.id.tv_content_no, false);
            helper.setText(R.id.tv_content,item.getContent());
            ImageLoader.load(helper.itemView.getContext(), item.getPictureUrl(), (ImageView) helper.getView(R.id.iv_icon));
        }

        PolicyListItemBean.Publisher publisher=item.getPublisher();
        // With no publisher, avatar and name are cleared so a recycled row shows nothing stale.
        if (publisher!=null) {
            ImageLoader.load(helper.itemView.getContext(), publisher.getAvatarUrl(), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, publisher.getName());
        } else {
            ((ImageView) helper.getView(R.id.iv_head)).setImageDrawable(null);
            helper.setText(R.id.tv_name, "");
        }
        // The time is formatted with the "yyyy.MM.dd HH:mm" pattern.
        helper.setText(R.id.tv_time, ComViewUtils.getLongTime(item.getCreateTime(),"yyyy.MM.dd HH:mm"));
        // Counts are shown as the number followed by a suffix, e.g. 12回答 and 30浏览.
        helper.setText(R.id.tv_reply, item.getReplyCount()+"回答");
        helper.setText(R.id.tv_saw, item.getVisitCount()+"浏览");
    }
}
