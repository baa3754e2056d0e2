/*
 * Shows each member as a badge whose text is the level name followed by the member name, then
 * styles the icon, background and text colour by level.
 */
package com.ixmenix.hr.android.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.MemberListBean;

import java.util.List;

public class AnswerMemberListAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {
    public AnswerMemberListAdapter(List<MemberListBean> questionlistItemBeans) {
        super(R.layout.item_answer_member_layout,questionlistItemBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean item) {

        // Concatenates with no separator, e.g. level 中级 and a name give 中级 followed directly by
        // the name.
        helper.setText(R.id.tvLevel,item.getLevel()+item.getName());
        AppCompatImageView imgLevel=helper.getView(R.id.imgLevel);
        AppCompatTextView tvLevel=helper.getView(R.id.tvLevel);
        ConstraintLayout constraintLayout=helper.getView(R.id.constrain);
        levelStatus(tvLevel,imgLevel,item.getLevel(),constraintLayout);
    }
    /**
     * Picks the icon, background and text colour for the four known levels; 初级 and 普通 use the
     * colour "#131313" and 中级 and 高级 use white. An empty level, or any other value, returns
     * without changing the views.
     */
    private void levelStatus(AppCompatTextView tvLevel, AppCompatImageView imgLevel, String level, ConstraintLayout constraintLayout) {
        if (TextUtils.isEmpty(level)) return;
        switch (level) {
            case "初级":
                imgLevel.setImageResource(R.mipmap.ic_mine_level1);
                constraintLayout.setBackgroundResource(R.mipmap.bg_chuji);
                tvLevel.setTextColor(Color.parseColor("#131313"));
                break;
            case "中级":
                imgLevel.setImageResource(R.mipmap.level_zhong);
                constraintLayout.setBackgroundResource(R.mipmap.bg_zhongji);
                tvLevel.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "高级":
                imgLevel.setImageResource(R.mipmap.ic_mine_partner);
                constraintLayout.setBackgroundResource(R.mipmap.bg_gaoji);
                tvLevel.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "普通":
                imgLevel.setImageResource(R.mipmap.ic_mine_level2);
                constraintLayout.setBackgroundResource(R.mipmap.bg_putong);
                tvLevel.setTextColor(Color.parseColor("#131313"));
                break;
        }
    }
}
