/*
 * Full-screen image viewer. StartActivity passes a start index and a list of image strings as
 * intent extras; initView feeds the list to a ViewPager through ViewPagerAdapter and jumps to the
 * start page; onPageSelected keeps mPosition and the current/total label in step with swiping.
 * mPosition is the shared state the download icon reads to pick which entry to save. No presenter
 * is created.
 */
package com.ixmenix.hr.android.module.home.ask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.ViewPagerAdapter;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PlusImageActivity extends BaseMvpActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_plus_img_back)
    AppCompatImageView ivPlusImgBack;
    @BindView(R.id.tv_plus_img_position)
    AppCompatTextView tvPlusImgPosition;
    private ArrayList<String> imgList;
    @BindView(R.id.tv_plus_img_down)
    ImageView tvPlusImgDown;
    private ViewPagerAdapter mAdapter;
    /**
     * Index of the page on screen; starts from the position extra (default 0) and is updated by
     * onPageSelected.
     */
    private int mPosition;

    /**
     * The list is cast to ArrayList for putStringArrayListExtra, so callers must pass an ArrayList
     * or the cast throws ClassCastException.
     */
    public static void StartActivity(Context context, int position, List<String> list) {
        Intent intent = new Intent(context, PlusImageActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("img_list", (ArrayList<String>) list);
        context.startActivity(intent);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_plus_image;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        imgList = getIntent().getStringArrayListExtra("img_list");
        mPosition = getIntent().getIntExtra("position", 0);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        //滑动viewpage监听设置
        viewPager.addOnPageChangeListener(this);
        mAdapter = new ViewPagerAdapter(this, imgList);
        //将数据设置到viewpager适配器
        viewPager.setAdapter(mAdapter);
        tvPlusImgPosition.setText((mPosition + 1) + "/" + imgList.size());
        // setCurrentItem comes after setAdapter because ViewPager ignores it while no adapter is
        // set; the label is written beforehand because onPageSelected does not fire when the start
        // page is 0. For position 2 in a list of 7 the label reads 3/7.
        viewPager.setCurrentItem(mPosition);
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        // position is zero-based while the label is one-based, so the third page shows 3 over the
        // list size.
        tvPlusImgPosition.setText((position + 1) + "/" + imgList.size());
        //viewpage的 选中
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //在viewpage滑动时执行
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //换页效果改变
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    /**
     * The back icon and the position label both close the viewer; the download icon saves the list
     * entry at mPosition, the page currently shown.
     */
    @OnClick({R.id.iv_plus_img_back, R.id.tv_plus_img_position, R.id.tv_plus_img_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_plus_img_back:
            case R.id.tv_plus_img_position:
                finish();
                break;

            case R.id.tv_plus_img_down:
                //保存图片
                ComViewUtils.saveImageToGallery(this, imgList.get(mPosition));
                break;
        }
    }
}
