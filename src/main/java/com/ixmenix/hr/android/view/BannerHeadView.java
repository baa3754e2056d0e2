/*
 * Header view that inflates a banner layout into itself and shows a looping carousel built from a
 * list of banner items. When the list is null or empty, it hides the container instead. Every
 * constructor runs initView, so banner and constraintLayout exist before initBanner is called.
 */
package com.ixmenix.hr.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.CommonBannerAdapter;
import com.ixmenix.hr.android.bean.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class BannerHeadView extends ConstraintLayout {
    private Context mContext;
    private View bannerView;
    private Banner banner;
    private ConstraintLayout constraintLayout;


    public BannerHeadView(Context context) {
        super(context);
        initView(context);
    }

    public BannerHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        // Because attachToRoot is true, the inflated layout is added as a child of this view and
        // the returned view is this view itself, so the lookups below search inside it.
        bannerView = LayoutInflater.from(this.mContext).inflate(R.layout.item_policy_banner, this, true);
        banner = bannerView.findViewById(R.id.banner);
        constraintLayout = bannerView.findViewById(R.id.constrain);
    }

    public void initBanner(List<BannerBean.CarouselListBean> bannerList) {
        if (bannerList == null || bannerList.size() == 0) {
            constraintLayout.setVisibility(GONE);
        } else {
            constraintLayout.setVisibility(VISIBLE);
            CommonBannerAdapter mAdapter = new CommonBannerAdapter(mContext, bannerList);
            mAdapter.setMargin(16, 0, 16, 0);
            mAdapter.setRadius(6);
            // The context must implement LifecycleOwner, as an AppCompatActivity does, or this
            // cast throws. The lifecycle observer ties banner playback to that owner, and slides
            // change every 5000 ms.
            banner.setAdapter(mAdapter).setIndicator(new RectangleIndicator(mContext)).addBannerLifecycleObserver((LifecycleOwner) mContext).setLoopTime(5 * 1000L).start();
        }
    }
}
