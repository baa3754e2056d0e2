/*
 * Renders question-category rows through BaseQuickAdapter, showing each category's name, an
 * optional price line and a selection mark. The mark appears only on the row whose layout position
 * equals mCurrentPosition; setPosition moves it and redraws all rows.
 */
package com.ixmenix.hr.android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;

import java.util.List;

public class QuestionTypeAdapter extends BaseQuickAdapter<QaforumCategoryBean.QTypeList, BaseViewHolder> {

    /**
     * The index of the marked row, which is the first row until setPosition is called.
     */
    private int mCurrentPosition = 0;

    public QuestionTypeAdapter(List<QaforumCategoryBean.QTypeList> data) {
        super(R.layout.adapter_question_type, data);
    }

    public void setPosition(int position){
        mCurrentPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, QaforumCategoryBean.QTypeList item) {
        helper.setText(R.id.tv_content,item.getName());
        String price = item.getPrice();
        // An empty or null price leaves tvPrice as it was. "0.00" hides it, and any other value
        // shows it with an online-payment label, e.g. "需在线支付：￥9.90".
        if(!TextUtils.isEmpty(price)){
            if(price.equals("0.00")){
                helper.setGone(R.id.tvPrice, false);
            }else{
                helper.setGone(R.id.tvPrice, true);
                helper.setText(R.id.tvPrice, "需在线支付：￥" + item.getPrice());
            }
        }
        if(mCurrentPosition == helper.getLayoutPosition()){
            helper.setGone(R.id.iv_selecte,true);
        }else{
            helper.setGone(R.id.iv_selecte,false);
        }
    }

}
