/*
 * Lists mixed search results, where each row is either a course or another kind of target, as
 * cards with cover, title, publisher, duration, view count, creation date and price. Pages are
 * loaded with setDataList for the first page and addDataList for later ones. A tap opens
 * CourseDetailActivity for courses and PolicyDetailActivity for anything else. Both receive their
 * arguments in a Bundle under the "PARAMS_BUNDLE" extra.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.HomeSearchBean;
import com.ixmenix.hr.android.module.course.coursedetail.CourseDetailActivity;
import com.ixmenix.hr.android.module.policy.detail.PolicyDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.SearchViewHolder> {
    private Context context;
    private List<HomeSearchBean.ResultListBean> dataList;

    public SearchListAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Replaces the list reference and rebinds everything. Later addDataList calls append into this
     * same list object.
     */
    public void setDataList(List<HomeSearchBean.ResultListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    /**
     * Appends one page and animates only the new range. With 10 rows and 5 new ones, it notifies
     * an insertion at 10 with a count of 5. The old size must be read before addAll, or the start
     * index would be off.
     */
    public void addDataList(List<HomeSearchBean.ResultListBean> dataList) {
        int lasPos = this.dataList.size();
        int size = dataList.size();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(lasPos, size);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_search_list, viewGroup, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder searchViewHolder, int i) {
        HomeSearchBean.ResultListBean resultListBean = dataList.get(i);
        ImageLoader.load(context, resultListBean.getCoverUrl(), searchViewHolder.ivSearch);
        searchViewHolder.tvTitle.setText(resultListBean.getName());
        // The publisher may be null, and then tvName is cleared. Otherwise it reads
        // "identity：name".
        if (resultListBean.getPublisher() != null) {
            String s = resultListBean.getPublisher().getIdentity() + "：" + resultListBean.getPublisher().getName();
            searchViewHolder.tvName.setText(s);

        } else {
            searchViewHolder.tvName.setText("");
        }
        String targetName = resultListBean.getTargetName();

        if ("course".equals(targetName)) {
            // Integer division drops the remainder: a duration of 150 shows "2分钟", and anything
            // under 60 shows "0分钟". Rows that aren't courses blank this field so recycled rows
            // don't show a stale duration.
            String time = resultListBean.getDuration() / 60 + "分钟";
            searchViewHolder.tvMinutes.setText(time);
        } else {
            searchViewHolder.tvMinutes.setText("");
        }
        String num = resultListBean.getVisitCount() + "人浏览";
        searchViewHolder.tvNum.setText(num);
        // The creation time is formatted with the pattern yyyy.MM.dd.
        searchViewHolder.tvTime.setText(DateUtil.longToString(resultListBean.getCreateTime(), "yyyy.MM.dd"));
        // A price of zero or less shows 免费 (free). Otherwise the price gets a ￥ prefix, for
        // example ￥99.
        if (resultListBean.getChargePrice() > 0) {
            String price = "￥" + resultListBean.getChargePrice();
            searchViewHolder.tvPrice.setText(price);
        } else {
            searchViewHolder.tvPrice.setText("免费");
        }

        // targetName is captured at bind, while the id and title are read from the row at its
        // current layout position when tapped.
        searchViewHolder.itemView.setOnClickListener(v -> {
            if ("course".equals(targetName)) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataList.get(searchViewHolder.getLayoutPosition()).getTargetId());
                Intent intent = new Intent(context, CourseDetailActivity.class);
                // Both detail screens read their arguments from the "PARAMS_BUNDLE" extra: id
                // alone for courses, id plus title for the others.
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataList.get(searchViewHolder.getLayoutPosition()).getTargetId());
                bundle.putString("title", dataList.get(searchViewHolder.getLayoutPosition()).getName());
                Intent intent = new Intent(context, PolicyDetailActivity.class);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class SearchViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivSearch;
        private AppCompatTextView tvMinutes;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvName;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvNum;
        private AppCompatTextView tvPrice;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ivSearch = itemView.findViewById(R.id.iv_search);
            tvMinutes = itemView.findViewById(R.id.tv_minutes);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
