/*
 * Binds purchase record rows by choosing one of three blocks held in the same item view.
 * Encyclopedia products show a file-type icon block. Other products show either a text-only block
 * or a block with cover, type name and an off-shelf flag, depending on whether a cover URL is
 * present. Each branch sets all three containers, so exactly one is shown and a reused row drops
 * its previous layout.
 */
package com.ixmenix.hr.android.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.OrderProductListBean;

import java.util.List;

public class NewMineBuyRecordListAdapter extends BaseQuickAdapter<OrderProductListBean.OrderListBean, BaseViewHolder> {
  public NewMineBuyRecordListAdapter(List<OrderProductListBean.OrderListBean> data) {
    super(R.layout.item_mine_buyrecord, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, OrderProductListBean.OrderListBean item) {
    // A blank or null product type skips all binding for the row.
    if (TextUtils.isEmpty(item.getProductType()))
      return;
    // The type match ignores case, so Encyclopedia also counts. The file-type switch below is
    // case-sensitive and needs a non-null file type, since switching on a null String throws.
    if ("encyclopedia".equalsIgnoreCase(item.getProductType())) {
      ///百科 按照附件类型显示
      helper.setGone(R.id.cl_encyclopedia, true);
      helper.setGone(R.id.cl_img, false);
      helper.setGone(R.id.cl_noimg, false);
      switch (item.getFileType()) {
        case "audio":
          helper.setImageResource(R.id.imgFile, R.mipmap.img_audio);
          break;
        case "ppt":
          helper.setImageResource(R.id.imgFile, R.mipmap.img_ppt);
          break;
        case "pdf":
          helper.setImageResource(R.id.imgFile, R.mipmap.img_pdf);
          break;
        case "video":
          helper.setImageResource(R.id.imgFile, R.mipmap.img_video);
          break;
        case "zip":
          helper.setImageResource(R.id.imgFile, R.mipmap.img_zip);
          break;
        case "excel":
          helper.setImageResource(R.id.imgFile, R.mipmap.img_excel);
          break;
        case "word":
          helper.setImageResource(R.id.imgFile, R.mipmap.img_word);
          break;
        case "image":
          helper.setImageResource(R.id.imgFile, R.mipmap.img_img);
          break;
        case "text":
          helper.setImageResource(R.id.imgFile, R.mipmap.img_text);
          break;
        // File types not listed fall through to the same icon as other.
        case "other":
        default:
          helper.setImageResource(R.id.imgFile, R.mipmap.img_other);
          break;

      }
      helper.setText(R.id.tv_en_title, item.getProductName());
      helper.setText(R.id.tvEncycleTime, DateUtil.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
    } else {
      //其他
      if (TextUtils.isEmpty(item.getProductCoverUrl())) {
        ///无图
        helper.setGone(R.id.cl_img, false);
        helper.setGone(R.id.cl_noimg, true);
        helper.setGone(R.id.cl_encyclopedia, false);
        helper.setText(R.id.tv_title, item.getProductName());
        helper.setText(R.id.tvContent, item.getContent());
        helper.setText(R.id.tv_no_time, DateUtil.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
      } else {
        ///有图
        helper.setGone(R.id.cl_img, true);
        helper.setGone(R.id.cl_noimg, false);
        helper.setGone(R.id.cl_encyclopedia, false);
        helper.setText(R.id.tvimgContent, item.getContent());
        helper.setText(R.id.tvTitle, item.getProductName());
        helper.setText(R.id.tvTime, DateUtil.longToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tvName, item.getProductTypeName());

        // Only this branch loads an image, since only here is a cover URL known to be present.
        ImageLoader.loadRoundedCircleDefault(mContext, item.getProductCoverUrl(), (ImageView) helper.getView(R.id.ivIcon), 5);
        /**
         * 上下架状态   1是上架
         */
        if (item.getProductStatus() == 1) {
          helper.setGone(R.id.tv_showdown_flag, false);
        } else {
          helper.setGone(R.id.tv_showdown_flag, true);
        }
      }
    }
  }
}
