/*
 * A bottom sheet listing question categories in a RecyclerView, sized to four fifths of the screen
 * height, that reports the chosen category on confirm. setData fills an adapter that exists from
 * construction, so it can be called before the sheet is shown. A row tap records its index in
 * mPosition and passes it to the adapter. Confirm hands the item at that index to the
 * OnclickListener and closes the sheet, while the close view dismisses without reporting.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.QuestionTypeAdapter;
import com.ixmenix.hr.android.bean.QaforumCategoryBean;

import java.util.List;

public class QuestionTypePop extends BottomPopupView {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.ll_sure)
    BottomView llSure;

    private QuestionTypeAdapter questionTypeAdapter = new QuestionTypeAdapter(null);
    private Context mContext;
    private OnclickListener onclickListener;
    /**
     * Starts at 0 and persists across setData calls, so the first row counts as chosen until
     * another row is tapped.
     */
    private int mPosition;
    private int type;

    public QuestionTypePop(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the lines below, because it fills rvType and llSure, which they use.
        ButterKnife.bind(this);
        ConstraintLayout clContainer = findViewById(R.id.cl_container);
        // This cast requires the parent of cl_container in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) clContainer.getLayoutParams();
        // The division happens first. For example, a 2339 px screen gives 467 × 4 = 1868, not
        // 1871.
        layoutParams.height = (ScreenUtils.getScreenHeight() / 5) * 4;
        clContainer.setLayoutParams(layoutParams);
        rvType.setLayoutManager(new LinearLayoutManager(mContext));
        rvType.setAdapter(questionTypeAdapter);
        questionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                questionTypeAdapter.setPosition(position);
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        llSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onclickListener!=null){
                    // Reads the adapter data at confirm time, so the list must hold an item at
                    // index mPosition.
                    onclickListener.onclick(questionTypeAdapter.getData().get(mPosition));
                }
                dismiss();
            }
        });


    }

    public void setData(List<QaforumCategoryBean.QTypeList> list,int type){
        this.type=type;
        questionTypeAdapter.setNewData(list);
        // Re-applies the remembered index to the newly supplied list.
        questionTypeAdapter.setPosition(mPosition);
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_type_layout;
    }

    public  interface OnclickListener{
        void onclick(QaforumCategoryBean.QTypeList item);
    }
}
