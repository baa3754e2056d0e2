/*
 * Binds each question or answer record of the user to one list row, showing either a question
 * block or a reply block depending on the record's type. It then fills the creation time and
 * colours the status badge from the record's review state. BaseQuickAdapter calls convert once per
 * visible row. Each row reuses a recycled view, so any view the code does not set keeps what an
 * earlier row gave it.
 */
package com.ixmenix.hr.android.module.mine.answer.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.QaListBean;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.List;

/**
 * 我的审核状态
 */
public class MineAnswerQuestionAdapter extends BaseQuickAdapter<QaListBean, BaseViewHolder> {


    /**
     * Every item is inflated from item_mine_answer_layout. The passed list becomes the adapter's
     * data.
     */
    public MineAnswerQuestionAdapter(List<QaListBean> data) {
        super(R.layout.item_mine_answer_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QaListBean item) {

        // "topic" shows lltopic and hides llreply, and "reply" does the reverse. Any other type
        // value sets neither, so the row keeps the block visibility of whatever record last used
        // this view.
        if (item.getType().equals("topic")){
            helper.setGone(R.id.llreply,false);
            helper.setGone(R.id.lltopic,true);

            helper.setText(R.id.tvQuestion,item.getName());
            helper.setText(R.id.tvAnswer,item.getTopicContent());

            // An empty or null image URL hides the picture, and otherwise it is loaded with corner
            // value 6.
            if (TextUtils.isEmpty(item.getTopicImage())){//隐藏
                helper.setGone(R.id.ivIcon,false);
            }else {
                helper.setGone(R.id.ivIcon,true);
                ImageLoader.loadRoundedCircleDefault(mContext, item.getTopicImage(), (ImageView) helper.getView(R.id.ivIcon),6);
            }

        }else if(item.getType().equals("reply")){
            helper.setGone(R.id.llreply,true);
            helper.setGone(R.id.lltopic,false);

            helper.setText(R.id.tvReplyContent,item.getName());

            if (TextUtils.isEmpty(item.getTopicImage())){//隐藏
                helper.setGone(R.id.imgReply,false);
            }else {
                helper.setGone(R.id.imgReply,true);
                ImageLoader.loadRoundedCircleDefault(mContext, item.getTopicImage(), (ImageView) helper.getView(R.id.imgReply),6);
            }

            // A reply row shows its own text in tvReplyContent and the name of the question it
            // answers in tvReply.
            helper.setText(R.id.tvReply,item.getTopicName());
        }

        // The creation time is a long passed to ComViewUtils.getLongTime with pattern "yyyy.MM.dd
        // HH:mm".
        helper.setText(R.id.tvTime, ComViewUtils.getLongTime(item.getCreateTime(),"yyyy.MM.dd HH:mm"));

        // Only the three known states recolour the badge. An unmatched state leaves the text
        // colour and background from the row's previous use.
        switch (item.getState()){
            case "available"://通过
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#55CAB2"));
                helper.setBackgroundRes(R.id.tvStatus,R.drawable.shape_e7f8f4_bg);
                break;
            case "draft"://审核中
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#FF8426"));
                helper.setBackgroundRes(R.id.tvStatus,R.drawable.shape_ffefe3_bg);
                break;
            case "rejected"://失败
                helper.setTextColor(R.id.tvStatus, Color.parseColor("#FF4236"));
                helper.setBackgroundRes(R.id.tvStatus,R.drawable.shape_fffbfb_bg);
                break;
        }

        // The badge text comes from getStatus, separately from getState, which only chose the
        // colours above.
        helper.setText(R.id.tvStatus,item.getStatus());



    }
}
