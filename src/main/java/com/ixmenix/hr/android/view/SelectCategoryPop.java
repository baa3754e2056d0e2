/*
 * A popup attached below another view that lists categories through PopCategoryAdapter, with the
 * position given at construction marked. A click moves the mark to the clicked row, reports that
 * position and its item to the OnChoiceListener if one is set, and then dismisses the popup.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.PopCategoryAdapter;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;

import java.util.List;

/**
 * 分类筛选下拉框，依附在筛选栏下方。当前分类标红，选一项后回调并关闭。
 */
public class SelectCategoryPop extends AttachPopupView {
    private final List<QaforumCategoryBean.QTypeList> mList;
    /**
     * This goes straight to the adapter as the marked position when the popup is created.
     */
    private final int mPosition;
    private OnChoiceListener onChoiceListener;

    /**
     * @param position 上次选中的下标，标红显示
     */
    public SelectCategoryPop(@NonNull Context context, List<QaforumCategoryBean.QTypeList> list, int position) {
        super(context);
        this.mList = list;
        this.mPosition = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvCategory = findViewById(R.id.rv_category);
        // The popup wraps its content, so the list is given the screen's width like the filter row.
        rvCategory.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels;
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        PopCategoryAdapter adapter = new PopCategoryAdapter(mList);
        adapter.setCurrentPosition(mPosition);
        rvCategory.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setCurrentPosition(position);
            // notifyDataSetChanged redraws every row, so the old mark clears and the new one shows
            // before the popup closes.
            adapter.notifyDataSetChanged();
            if (onChoiceListener != null) {
                // The item is read from the adapter's data at the clicked position.
                onChoiceListener.choice(position, adapter.getData().get(position));
            }
            dismiss();
        });
    }

    public void setOnChoice(OnChoiceListener listener) {
        this.onChoiceListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_category;
    }

    public interface OnChoiceListener {
        void choice(int position, QaforumCategoryBean.QTypeList item);
    }
}
