/*
 * Shows a city picker as one flat list of CityLetterBean rows, each drawn as a header block, a
 * letter title or a single city depending on getItemViewType. The header block is used whenever a
 * row carries a hots or history list, and it nests two four-column grids of recent and hot cities.
 * Every city tap, whether from a nested grid or a plain row, goes to the one OnItemsClick
 * listener. scrollToSection jumps to the row whose name equals a section letter, so
 * setLayoutManager must first be given the list's manager or the jump does nothing.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CityBean;
import com.ixmenix.hr.android.bean.CityLetterBean;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder switches on the matching
     * literals 1 and 2 and treats any other type as a content row.
     */
    private static final int ITEM_HOT = 1;
    private static final int ITEM_TITLE = 2;
    private static final int ITEM_CONTENT = 3;

    /**
     * Flat row list whose index is the adapter position; setDataLists stores the caller's list
     * reference rather than a copy.
     */
    private List<CityLetterBean> dataLists;

    public CityListAdapter(Context context) {
        this.context = context;
        dataLists = new ArrayList<>();
    }

    /**
     * Redraws every row, because positions and view types can all change when the list is
     * replaced.
     */
    public void setDataLists(List<CityLetterBean> dataLists) {
        this.dataLists = dataLists;
        notifyDataSetChanged();
    }
    /**
     * Used only by scrollToSection; stays null until setLayoutManager is called.
     */
    private LinearLayoutManager mLayoutManager;

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }
    /**
     * Linear search for the first row whose name equals section; for example, a title row named
     * "B" at index 12 is scrolled to the top. An empty or null list, an empty section, or no match
     * does nothing.
     */
    public void scrollToSection(String section) {
        if (dataLists == null || dataLists.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(section)) {
            return;
        }
        int size = dataLists.size();
        for (int i = 0; i < size; i++) {
            String name = dataLists.get(i).getName();
            if (TextUtils.equals(section, name)) {
                if (mLayoutManager != null) {
                    // Offset 0 puts the row's top edge at the top of the list instead of merely
                    // bringing the row into view.
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    /**
     * Types other than 1 and 2 fall through to the city row layout, so ITEM_CONTENT needs no case
     * of its own.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_city_hot_new, parent, false);
                return new HotViewHolder(view);
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_city_title, parent, false);
                return new TitleViewHolder(view);
            default:
                view = LayoutInflater.from(context).inflate(R.layout.adapter_city_content, parent, false);
                return new CityViewHolder(view);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The same bean feeds all three holder kinds; the holder class, fixed by getItemViewType,
        // decides which fields are read.
        CityLetterBean letterBean = dataLists.get(position);
        if (holder instanceof HotViewHolder) {
            HotViewHolder hotHolder = (HotViewHolder) holder;

            // A null or empty history hides the label, the divider view and the grid together; the
            // else branch has to show all three again because a recycled holder may have been
            // hidden earlier.
            if (letterBean.getHistory() == null || letterBean.getHistory().isEmpty()) {
                hotHolder.history.setVisibility(View.GONE);
                hotHolder.view1.setVisibility(View.GONE);
                hotHolder.rvHistory.setVisibility(View.GONE);
            } else {
                hotHolder.history.setVisibility(View.VISIBLE);
                hotHolder.rvHistory.setVisibility(View.VISIBLE);
                hotHolder.view1.setVisibility(View.VISIBLE);
                // A new adapter and a four-column grid are built on each bind. Taps are relayed to
                // onItemClick, which is checked at tap time, so a listener set later still
                // receives them.
                CityHistoryAdapter historyAdapter = new CityHistoryAdapter(context, letterBean.getHistory());
                hotHolder.rvHistory.setLayoutManager(new GridLayoutManager(context, 4));
                //  加入适配器
                hotHolder.rvHistory.setAdapter(historyAdapter);
                historyAdapter.setOnItemClickListener(cityBean -> {
                    if (onItemClick != null){
                        onItemClick.click(cityBean);
                    }
                });
            }

            // Hots is only checked for null, so an empty list still shows the heading and an empty
            // grid.
            if (letterBean.getHots() != null) {
                hotHolder.tvHot.setVisibility(View.VISIBLE);
                hotHolder.tvHot.setText("热门城市");
                CityHotAdapter hotAdapter = new CityHotAdapter(context, letterBean.getHots());
                hotAdapter.setOnItemClickListener(cityBean -> {
                    if (onItemClick != null){
                        onItemClick.click(cityBean);
                    }
                });
                hotHolder.rvHot.setLayoutManager(new GridLayoutManager(context, 4));
                //  加入适配器
                hotHolder.rvHot.setAdapter(hotAdapter);
            }
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // The title layout's root is cast to AppCompatTextView, so adapter_city_title must
            // have a text view as its root or this cast throws.
            AppCompatTextView appCompatTextView = (AppCompatTextView) titleViewHolder.itemView;
            appCompatTextView.setText(letterBean.getName());
        } else if (holder instanceof CityViewHolder) {
            CityViewHolder cityViewHolder = (CityViewHolder) holder;
            // For content rows getCityBeans holds one CityBean; if it is null, setting the name is
            // skipped.
            if (letterBean.getCityBeans() != null) {
                cityViewHolder.tvName.setText(letterBean.getCityBeans().getName());
            }
            cityViewHolder.itemView.setOnClickListener(view->{
                // The position is read at tap time rather than captured at bind, so rows moved
                // after binding still report the right city; taps that return NO_POSITION are
                // dropped.
                int pos = cityViewHolder.getAbsoluteAdapterPosition();
                if (onItemClick != null && pos != RecyclerView.NO_POSITION){
                    onItemClick.click(dataLists.get(pos).getCityBeans());
                }
                
            });
        }


    }

    /**
     * Single receiver for taps from both nested grids and from plain city rows; it may stay null,
     * and each caller checks it first.
     */
    private OnItemsClick onItemClick;

    public void setOnItemClick(OnItemsClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The header check runs first, so a row with hots or history becomes ITEM_HOT even if
        // isTitle is true. For example, a row holding only a history list maps to 1, a title row
        // maps to 2, and anything else maps to 3.
        if (dataLists.get(position).getHots() != null || dataLists.get(position).getHistory() != null) {
            return ITEM_HOT;
        }
        if (dataLists.get(position).isTitle()) {
            return ITEM_TITLE;
        }
        return ITEM_CONTENT;
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvName;

        public CityViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * The root view is itself the title text, so no child lookup is needed.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the header block's history label, divider and the two nested grids from
     * adapter_city_hot_new.
     */
    class HotViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvFirst, history, tvLocal, tvSecond, tvThird, tvHot;
        private View view1, viewLocal, viewEmpty;
        private RecyclerView rvHot, rvHistory;

        public HotViewHolder(View view) {
            super(view);
            history = view.findViewById(R.id.history);
            tvLocal = view.findViewById(R.id.tv_local);
            tvSecond = view.findViewById(R.id.tv_second);
            view1 = view.findViewById(R.id.view1);
            rvHot = view.findViewById(R.id.rv_hot);
            rvHistory = view.findViewById(R.id.rv_history);
            tvHot = view.findViewById(R.id.tv_hot);
        }
    }

    /**
     * Receives the chosen city, which comes from either nested grid or from a content row.
     */
    public interface OnItemsClick {
        void click(CityBean cityBean);
    }
}
