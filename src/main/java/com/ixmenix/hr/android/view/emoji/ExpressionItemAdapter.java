/*
 * Binds an array of emoji strings to a RecyclerView, one ExpressionTextView per item, and reports
 * a tapped item's string to the one listener set by the owner. setDataList swaps the array and
 * redraws every item.
 */
package com.ixmenix.hr.android.view.emoji;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;

public class ExpressionItemAdapter extends RecyclerView.Adapter<ExpressionItemAdapter.ExpressViewHolder> {

    private String[] mStrArr;

    private ExpressionClickListener expressionClickListener;


    /**
     * Starting with an empty array makes getItemCount return 0 until data is set.
     */
    public ExpressionItemAdapter() {
        this.mStrArr = new String[]{};
    }

    public ExpressionItemAdapter(String[] mStrArr) {
        this.mStrArr = mStrArr;
    }

    public void setDataList(String[] str) {
        this.mStrArr = str;
        notifyDataSetChanged();
    }


    @Override
    public ExpressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_expression, parent, false);
        ExpressViewHolder holder = new ExpressViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExpressViewHolder holder, int position) {
        holder.tvEmoji.setText(mStrArr[position]);
        // The position is fixed when the item is bound, but the listener field is read at tap
        // time, so a listener set after binding still receives taps.
        holder.tvEmoji.setOnClickListener(v -> {
            if (expressionClickListener != null) {
                expressionClickListener.expressionClick(mStrArr[position]);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mStrArr.length;
    }


    class ExpressViewHolder extends RecyclerView.ViewHolder {

        private ExpressionTextView tvEmoji;

        public ExpressViewHolder(View itemView) {
            super(itemView);
            tvEmoji = (ExpressionTextView) itemView.findViewById(R.id.tv_emoji);
        }
    }


    public interface ExpressionClickListener {
        void expressionClick(String emoji);

    }

    public void setExpressionClickListener(ExpressionClickListener expressionClickListener) {
        this.expressionClickListener = expressionClickListener;
    }
}
