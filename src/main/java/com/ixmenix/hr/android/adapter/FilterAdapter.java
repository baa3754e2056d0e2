/*
 * Drives a row of filter tabs built from FilterConditionBean items; each bean holds its own title,
 * chosen and arrow state, which the adapter renders and changes in place. Tabs with a suffix show
 * an up or down arrow for a dropdown: showFilter marks one open, chose records a picked option,
 * and closeFilter marks it closed. Tabs without a suffix act as a single choice, so tapping one
 * first resets the others and then forwards the click. Clicks reach the host only through the
 * OnClickListener set with setOnClickListener.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ScreenUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.FilterConditionBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    private Context mContext;
    private List<FilterConditionBean> titles;
    private FilterConditionBean lastChose;
    /**
     * Optional; when it is a LinearLayoutManager, each tab is sized to its content with side
     * padding.
     */
    private RecyclerView.LayoutManager manager;

    public FilterAdapter(List<FilterConditionBean> titles, @NonNull Context context) {
        this.titles = titles;
        this.mContext = context;
    }

    public FilterAdapter(List<FilterConditionBean> titles, @NonNull Context context, RecyclerView.LayoutManager manager) {
        this.titles = titles;
        this.mContext = context;
        this.manager = manager;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_filter, parent, false);
        return new FilterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        // Gives each tab wrap-content layout params and 15dp of left and right padding, so tabs
        // take only their content's width.
        if (manager != null && manager instanceof LinearLayoutManager) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(params);
            holder.itemView.setPadding(ScreenUtils.dip2px(mContext, 15), 0, ScreenUtils.dip2px(mContext, 15), 0);
        }
        FilterConditionBean data = titles.get(position);
        holder.tvFilter.setText(data.getTitle());
        Drawable drawable = null;
        // Only suffix tabs get an arrow: the up icon while suffixUp is set, otherwise the down
        // icon; the null drawable clears any arrow left on a reused holder.
        if (data.isHasSuffix()) {
            drawable = mContext.getResources().getDrawable(data.isSuffixUp() ? R.mipmap.ic_filter_select : R.mipmap.ic_filter_unselect);
        }
        holder.tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // Chosen suffix tabs turn dark and chosen plain tabs turn red; unchosen tabs of both kinds
        // are grey.
        if (data.isHasSuffix()) {
            holder.tvFilter.setTextColor(Color.parseColor(data.isChose() ? "#131313" : "#979797"));
        } else {
            holder.tvFilter.setTextColor(Color.parseColor(data.isChose() ? "#FF4236" : "#979797"));
        }
        holder.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap changes nothing, not even the reset.
                if (onClickListener != null) {
                    if (!data.isHasSuffix()) {
                        // The reset runs before the callback, so the host can mark its new choice
                        // after the other tabs are cleared.
                        resetFilter();
                    }
                    onClickListener.onClick(holder.tvFilter, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles != null ? titles.size() : 0;
    }

    /**
     * Only updates the bean and does not call refresh, so the change appears on the next redraw,
     * such as the one closeFilter makes.
     */
    public void chose(String title, FilterConditionBean data) {
        data.setTitle(title);
        data.setChoseTitle(true);
        data.setChose(true);
        data.setSuffixUp(false);
    }

    public void showFilter(FilterConditionBean data) {
        data.setChose(true);
        data.setSuffixUp(true);
        refresh();
    }

    public void closeFilter(FilterConditionBean data) {
        // A tab whose title was set through chose stays highlighted after closing; a tab that was
        // only opened loses its highlight.
        if (!data.isChoseTitle()) {
            data.setChose(false);
        }
        data.setSuffixUp(false);
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Suffix tabs only lose their open arrow and keep their chosen state, while plain tabs lose
     * chosen; this method does not redraw by itself.
     */
    private void resetFilter() {
        for (int i = 0; i < titles.size(); i++) {
            FilterConditionBean bean = titles.get(i);
            if (bean != null && bean.isHasSuffix()) {
                bean.setSuffixUp(false);
            } else {
                bean.setChose(false);
            }
        }
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(View v, FilterConditionBean data);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_filter)
        AppCompatTextView tvFilter;

        public FilterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
