/*
 * Lists report reasons as text rows, with a divider under every row except the last. Tapping a row
 * hands its reason string to the ReportInteface callback given at construction. The list is held
 * by reference and must not be null, since getItemCount reads its size.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;

import java.util.List;

public class ReportResonAdapter extends RecyclerView.Adapter<ReportResonAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    private ReportInteface mReportInteface;

    public ReportResonAdapter(Context context,List<String> list,ReportInteface inteface){
        this.mContext = context;
        this.mList = list;
        this.mReportInteface = inteface;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_report_reson, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvReportReson.setText(mList.get(position));
        // With 4 reasons, positions 0 to 2 show the divider and position 3 hides it. Both branches
        // set the visibility because rows are recycled.
        if(position == mList.size() - 1){
            holder.viewLine.setVisibility(View.GONE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // The click reads mList at the position captured at bind time. With a null callback, taps
        // do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mReportInteface != null){
                    mReportInteface.setReportClick(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvReportReson;
        private View viewLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReportReson = itemView.findViewById(R.id.tv_report_reson);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Receives the text of the tapped reason.
     */
    public interface ReportInteface{
        void setReportClick(String str);
    }


}
