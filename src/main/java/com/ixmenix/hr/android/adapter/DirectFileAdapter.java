/*
 * Shows uploaded files as rows whose icon is chosen from the file's type string. BaseQuickAdapter
 * calls convert for each item, and convert only swaps the icon resource on the row's image view.
 */
package com.ixmenix.hr.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.List;

public class DirectFileAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {

    public DirectFileAdapter(List<UploadFileBean> data) {
        super(R.layout.item_file_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        ImageView imgMent=helper.getView(R.id.imgMent);
        /**
         * image 图片
         *  ppt
         *  pdf
         *  excel
         *  word
         *  text
         *
         * */
        switch (item.getFileType()){
            // Matching is exact and case-sensitive. Any other type string hits no case and leaves
            // the image unchanged, which for a recycled row means the previous file's icon.
            case "text":
                imgMent.setImageResource(R.mipmap.img_text);
                break;
            case "image":
                imgMent.setImageResource(R.mipmap.img_img);
                break;
            case "word":
                imgMent.setImageResource(R.mipmap.img_word);
                break;
            case "excel":
                imgMent.setImageResource(R.mipmap.img_excel);
                break;
            case "ppt":
                imgMent.setImageResource(R.mipmap.img_ppt);
                break;
            case "pdf":
                imgMent.setImageResource(R.mipmap.img_pdf);
                break;
        }

    }
}
