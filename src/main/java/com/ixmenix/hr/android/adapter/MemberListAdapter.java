/*
 * Binds each MemberListBean to an item_member row through BaseQuickAdapter. convert writes the
 * level and name into one text view, then hands the level string to levelStatus, which picks the
 * badge image, the row background and the text colour. Only four exact level strings change that
 * styling; an empty level, or any other value, leaves the three views as they were last set.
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

public class MemberListAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {

    public MemberListAdapter(List<MemberListBean> data) {
        super(R.layout.item_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean item) {
        // The level and name are joined with no separator, so level "A" and name "B" show "AB"; a
        // null level would show as the text "null" in front of the name.
        helper.setText(R.id.tvLevel, item.getLevel() + item.getName());
        AppCompatImageView imgLevel = helper.getView(R.id.imgLevel);
        AppCompatTextView tvLevel = helper.getView(R.id.tvLevel);
        ConstraintLayout constrain = helper.getView(R.id.constrain);
        levelStatus(tvLevel, imgLevel, item.getLevel(), constrain);
    }

    /**
     * Styles the badge, the row background and the text colour together from one level string, so
     * every case has to set all three views.
     */
    private void levelStatus(AppCompatTextView tvLevel, AppCompatImageView imgLevel, String status, ConstraintLayout constrain) {
        // Besides skipping empty levels, this guard keeps a null status away from the switch,
        // which would throw a NullPointerException on a null String.
        if (TextUtils.isEmpty(status)) {
            return;
        }
        // The match is exact and has no default branch, so a level spelled in any other way
        // changes no view.
        switch (status) {
            case "普通":
                imgLevel.setImageResource(R.mipmap.ic_mine_level2);
                constrain.setBackgroundResource(R.mipmap.bg_putong);
                // Two levels use text colour "#131313" and the other two use "#FFFFFF", each
                // paired with its own background image.
                tvLevel.setTextColor(Color.parseColor("#131313"));
                break;
            case "中级":
                imgLevel.setImageResource(R.mipmap.level_zhong);
                constrain.setBackgroundResource(R.mipmap.bg_zhongji);
                tvLevel.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "初级":
                imgLevel.setImageResource(R.mipmap.ic_mine_level1);
                constrain.setBackgroundResource(R.mipmap.bg_chuji);
                tvLevel.setTextColor(Color.parseColor("#131313"));
                break;
            case "高级":
                imgLevel.setImageResource(R.mipmap.ic_mine_partner);
                constrain.setBackgroundResource(R.mipmap.bg_gaoji);
                tvLevel.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }
}
