/*
 * Renders each encyclopedia file entry as one list row through BaseQuickAdapter, which inflates
 * the item layout and calls convert for each item it shows. A row shows the name, a details line,
 * a purchase or price label, an icon picked by file type, and a check icon when selection mode is
 * on. showCheck switches that mode for all rows at once by redrawing the whole list. The per-item
 * select flag is read from the bean, so the caller owns the selection state.
 */
package com.ixmenix.hr.android.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.EncyclopediaEntity;

import java.util.List;

public class EncyclopediaAdapter extends BaseQuickAdapter<EncyclopediaEntity.EncyclopediaBean, BaseViewHolder> {

    /**
     * Selection-mode flag read by convert; while false, the check icons are not shown.
     */
    private boolean isShow = false;

    public EncyclopediaAdapter(List<EncyclopediaEntity.EncyclopediaBean> data) {
        super(R.layout.item_encyclopedia_layout, data);
    }

    public void showCheck(boolean isShow) {
        this.isShow = isShow;
        // A full refresh is needed because the flag changes every visible row, not just one
        // position.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EncyclopediaEntity.EncyclopediaBean item) {
        baseViewHolder.setText(R.id.tvName, item.getName());
        // Joins the category, the size string from getFormatSize and the download count, separated
        // by two spaces, with the download suffix after the count.
        baseViewHolder.setText(R.id.tvClassifyName, item.getClassifyName() + "  " +
                FileUtils.Util.getFormatSize(item.getSize()) + "  " + item.getDownloadCount() + "次下载");
        // A bought value of 1 wins over any charge: the label reads as purchased, in green.
        if (item.getBought() == 1) {
            baseViewHolder.setText(R.id.tvPrice, "已购买");
            baseViewHolder.setTextColor(R.id.tvPrice, Color.parseColor("#5ACC9B"));
        } else {
            baseViewHolder.setTextColor(R.id.tvPrice, Color.parseColor("#FF0000"));
            // Unbought items are shown in red; a charge of 0 shows the free label, otherwise a
            // charge of 20 shows "20积分".
            if (item.getChargeIntegral() == 0) {
                baseViewHolder.setText(R.id.tvPrice, "免积分");
            } else {
                baseViewHolder.setText(R.id.tvPrice, item.getChargeIntegral() + "积分");
            }
        }
        // Maps the ten known type strings to icons; any other value sets no image for this row.
        switch (item.getFileType()) {
            case "text":
                baseViewHolder.setImageResource(R.id.imgFile, R.mipmap.img_text);
                break;
            case "image":
                baseViewHolder.setImageResource(R.id.imgFile, R.mipmap.img_img);
                break;
            case "word":
                baseViewHolder.setImageResource(R.id.imgFile, R.mipmap.img_word);
                break;
            case "excel":
                baseViewHolder.setImageResource(R.id.imgFile, R.mipmap.img_excel);
                break;
            case "ppt":
                baseViewHolder.setImageResource(R.id.imgFile, R.mipmap.img_ppt);
                break;
            case "pdf":
                baseViewHolder.setImageResource(R.id.imgFile, R.mipmap.img_pdf);
                break;
            case "audio":
                baseViewHolder.setImageResource(R.id.imgFile, R.mipmap.img_audio);
                break;
            case "video":
                baseViewHolder.setImageResource(R.id.imgFile, R.mipmap.img_video);
                break;
            case "zip":
                baseViewHolder.setImageResource(R.id.imgFile, R.mipmap.img_zip);
                break;
            case "other":
                baseViewHolder.setImageResource(R.id.imgFile, R.mipmap.img_other);
                break;
        }
        // In selection mode, bought items get the disabled check icon so they read as not
        // selectable; the rest show checked or unchecked according to isSelect.
        if (isShow) {
            baseViewHolder.setVisible(R.id.imgCheck, true);
            if (item.getBought() == 1) {
                baseViewHolder.setImageResource(R.id.imgCheck, R.mipmap.ic_unenable_check);
            } else if (item.isSelect()) {
                baseViewHolder.setImageResource(R.id.imgCheck, R.mipmap.ic_check);
            } else {
                baseViewHolder.setImageResource(R.id.imgCheck, R.mipmap.ic_no_check);
            }
        } else {
            // Outside selection mode, the check icon is hidden through the holder.
            baseViewHolder.setGone(R.id.imgCheck, false);
        }
    }
}
