/*
 * Shows uploaded files as a grid of square tiles, followed by an add tile while there are fewer
 * than selectMax entries. getItemCount adds the extra slot, getItemViewType marks the slot at
 * index list.size() as TYPE_CAMERA, and onBindViewHolder binds either the add tile or a file tile.
 * Each file tile shows a delete icon and a file-type icon or image. The adapter does not change
 * the list itself: add, item and delete taps are passed out through the three listener interfaces,
 * and the caller updates the data.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {


    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private List<UploadFileBean> list = new ArrayList<>();
    /**
     * Defaults to 9: with 9 entries the add tile disappears, and with 8 it is shown as the ninth
     * tile.
     */
    private int selectMax = 9;
    private Context context;
    private LayoutInflater mInflater;
    public GridImageAdapter(Context context,onAddPicClickListener  mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Only swaps the reference and does not notify, so the caller must refresh the adapter after
     * calling this.
     */
    public void setList(List<UploadFileBean> list) {
        this.list = list;
    }
    @Override
    public int getItemCount() {
        // With 3 files and the default max of 9 this returns 4, and the fourth slot is the add
        // tile; with 9 files it returns 9 and there is no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }

    }
    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.photo_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The add tile is the slot directly after the last file, so its position equals the list size;
     * that slot exists only when getItemCount added it.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // 50dp of total spacing is taken off the screen width before splitting it three ways. If
        // 50dp converts to 150px on a 1080px-wide screen, each tile is (1080 - 150) / 3 = 310px
        // square.
        int weight= DensityUtil.dip2px(context, 50);
        //屏幕宽度减去50dp的间距总和后，除以3块区域平分。
        int spacingWidth=(int) ((getWindowWeidth()-weight)/3f);
        AppCompatImageView mImg=viewHolder.mImg;
        ViewGroup.LayoutParams layoutParams = mImg.getLayoutParams();
        layoutParams.width=spacingWidth;
        layoutParams.height=spacingWidth;
        // The size is set on every bind, and tiles of both types share photo_layout, so every tile
        // in the grid comes out the same size.
        mImg.setLayoutParams(layoutParams);
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.icon_add_photo);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE rather than GONE keeps the icon's space, so the add tile keeps the same
            // layout as file tiles.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            // Clicks read getAdapterPosition at tap time rather than the bound position, so the
            // index matches the list after items are inserted or removed.
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(list.get(adapterPosition), adapterPosition, v);
                    }

                }
            });
            // Must be set explicitly because a recycled holder may last have been bound as the add
            // tile, with the icon hidden.
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = viewHolder.getAdapterPosition();
                    // getAdapterPosition()有时会返回-1，此时忽略点击以免下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        if (monItemDeleteListener != null) {
                            monItemDeleteListener.onItemDeleteClick(index);
                        }
                    }
                }
            });
           UploadFileBean  bean=list.get(position);
            // File names are checked in order with case-sensitive suffix tests for document types,
            // which get a fixed icon. Any other name is treated as an image and loaded from its
            // URL.
            if(bean.getName().endsWith("pdf")){
                Glide.with(context)
                        .load(R.mipmap.img_pdf)
                        .into(viewHolder.mImg);
            }else  if(bean.getName().endsWith("doc")||bean.getName().endsWith("docx")){
                Glide.with(context)
                        .load(R.mipmap.img_word)
                        .into(viewHolder.mImg);
            }else if(bean.getName().endsWith("xls")||bean.getName().endsWith("xlsx")){
                Glide.with(context)
                        .load(R.mipmap.img_excel)
                        .into(viewHolder.mImg);

            }
            else if(bean.getName().endsWith("ppt")){
                Glide.with(context)
                        .load(R.mipmap.img_ppt)
                        .into(viewHolder.mImg);
            } else {
                ImageLoader.loadRoundedCircleDefault(context, bean.getUrl(), viewHolder.mImg, 6);
            }
        }
    }

    /**
     * Holds the views looked up once from photo_layout: the tile image, the delete icon and the
     * root layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        AppCompatImageView mImg;

        AppCompatImageView ll_del;
        private    ConstraintLayout constraintLayout;

        public ViewHolder(View view) {
            super(view);
            mImg = (AppCompatImageView) view.findViewById(R.id.fiv);
            ll_del = (AppCompatImageView) view.findViewById(R.id.iv_del);
            constraintLayout=(ConstraintLayout) view.findViewById(R.id.constrain);
        }
    }
    /**
     * Both listeners are optional, and taps check them for null before calling; the add listener
     * comes in through the constructor instead.
     */
    protected OnItemClickListener mItemClickListener;
    protected OnItemDeleteListener monItemDeleteListener;
    public interface OnItemClickListener {
        void onItemClick(UploadFileBean bean, int position, View v);
    }
    private onAddPicClickListener mOnAddPicClickListener;
    public interface onAddPicClickListener {
        void onAddPicClick();

    }
    public interface OnItemDeleteListener {
        void onItemDeleteClick(int position);
    }

    /**
     * 设置item点击事件的回调
     * @param mItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.monItemDeleteListener = listener;
    }
    /**
     * Reads the full display width in pixels from the default display; it is called again on every
     * bind.
     */
    private float getWindowWeidth() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
