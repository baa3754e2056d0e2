/*
 * Lists attachments with their file name and an icon chosen by file type.
 */
package com.ixmenix.hr.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.AttachmentBean;

import java.util.List;

public class AttachMentAdapter extends BaseQuickAdapter<AttachmentBean, BaseViewHolder> {
    public AttachMentAdapter(List<AttachmentBean> questionlistItemBeans) {
        super(R.layout.item_ment_layout,questionlistItemBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentBean item) {
        ImageView imageView=helper.getView(R.id.imgMent);
        helper.setText(R.id.fileName,item.getName());
        // Matches the six type strings word, image, ppt, pdf, excel and text; any other type
        // leaves the icon as it was.
        switch (item.getFileType()){
            case "word":
                imageView.setImageResource(R.mipmap.img_word);
                break;
            case "image":
                imageView.setImageResource(R.mipmap.img_img);
                break;
            case "ppt":
                imageView.setImageResource(R.mipmap.img_ppt);
                break;
            case "pdf":
                imageView.setImageResource(R.mipmap.img_pdf);
                break;
            case "excel":
                imageView.setImageResource(R.mipmap.img_excel);
                break;
            case "text":
                imageView.setImageResource(R.mipmap.img_text);
                break;
        }

    }
}
