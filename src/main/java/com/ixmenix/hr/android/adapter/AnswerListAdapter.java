/*
 * Binds each answer row of a reply list: publisher name, avatar, content and time, a horizontal
 * strip of member badges, a nested list of comments, and either one picture or a three-column
 * picture grid. Every bind builds fresh nested adapters for members, comments and pictures, so no
 * nested state carries over between rows. Tapping a comment either opens a full reply screen or
 * hands the comment to the registered OnReplyListener. Clicks on the more icon and the read-reply
 * text are registered as child clicks for this adapter's own child-click listener.
 */
package com.ixmenix.hr.android.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CommentListBean;
import com.ixmenix.hr.android.bean.ReplyListBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.module.home.answer.adapter.AnswerImgAdapter;
import com.ixmenix.hr.android.module.home.answer.adapter.CommentAdapter;
import com.ixmenix.hr.android.module.home.answer.detail.AllAnswerActivity;
import com.ixmenix.hr.android.util.BigPicUtils;
import com.ixmenix.hr.android.util.ComViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerListAdapter extends BaseQuickAdapter<ReplyListBean, BaseViewHolder> {

    /**
     * Optional receiver for comment taps; when it is null, taps on short comment lists do nothing.
     */
    private OnReplyListener mOnReplyListener;

    public AnswerListAdapter(List<ReplyListBean> data) {
        super(R.layout.item_problem_deatail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyListBean item) {
        helper.setText(R.id.tv_answer_list_name,item.getPublisher().getName());
        // Registering these ids routes their taps to the outer adapter's OnItemChildClickListener
        // instead of handling them here.
        helper.addOnClickListener(R.id.iv_answer_list_more);
        helper.addOnClickListener(R.id.tvReadReply);
        helper.setText(R.id.tv_answer_list_content,item.getContent());
        Log.e("时间戳",ComViewUtils.getLongTime(item.getCreateTime(),""));

        helper.setText(R.id.tvAnswerTime,ComViewUtils.getLongTime(item.getCreateTime(),""));
        ImageLoader.loadCircle(mContext, item.getPublisher().getAvatarUrl(), (ImageView) helper.getView(R.id.iv_answer_list_head));

        RecyclerView recyclerView = helper.getView(R.id.rv_answer_list_img);
        AppCompatImageView singleImage=helper.getView(R.id.SingleImage);
        List<UploadFileBean> commentList=item.getPictureList();
        AppCompatTextView tvReadReply=helper.getView(R.id.tvReadReply);
        // Starts empty; comments are supplied only when the item has any, so rows without comments
        // show an empty list.
        CommentAdapter adapter = new CommentAdapter(null);

        RecyclerView recyclerViewReply=helper.getView(R.id.recyclerViewReply);
        LinearLayoutCompat llReply=helper.getView(R.id.llReply);

        RecyclerView rvMember=helper.getView(R.id.recycleMember);
        AnswerMemberListAdapter memberAdapter=new AnswerMemberListAdapter(null);
        rvMember.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        rvMember.setAdapter(memberAdapter);
        // Null and empty member lists are treated alike and hide the strip, so a recycled row
        // never shows the previous row's badges.
        if (item.getMemberList()==null||item.getMemberList().size()==0){
            rvMember.setVisibility(View.GONE);
        }else {
            rvMember.setVisibility(View.VISIBLE);
            memberAdapter.setNewData(item.getMemberList());
        }
        recyclerViewReply.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        recyclerViewReply.setAdapter(adapter);

        // Without comments, the reply block, its list and the read-all text are all hidden
        // together.
        if (item.getCommentList()==null||item.getCommentList().size()==0){
            llReply.setVisibility(View.GONE);
            recyclerViewReply.setVisibility(View.GONE);
            tvReadReply.setVisibility(View.GONE);
        }else {
            llReply.setVisibility(View.VISIBLE);
            recyclerViewReply.setVisibility(View.VISIBLE);
            adapter.setNewData(item.getCommentList());
            // A list of more than four comments opens AllAnswerActivity with the whole answer as a
            // Parcelable under "allreply" inside the "PARAMS_BUNDLE" extra; a shorter list passes
            // the answer, its id and the tapped comment to the listener instead.
            adapter.setOnItemClickListener((adapter1,view,position)->{
                if (adapter.getData().size()>4){
                     Intent intent=new Intent(mContext, AllAnswerActivity.class);
                     Bundle bundle=new Bundle();
                     bundle.putParcelable("allreply",item);
                     intent.putExtra("PARAMS_BUNDLE",bundle);
                     mContext.startActivity(intent);

                }else {
                    if (mOnReplyListener!=null)
                    mOnReplyListener.reply(item,item.getId(),(CommentListBean) adapter.getData().get(position));
                }
            });
            // Hidden first and shown again only when the threshold is met, so a recycled row does
            // not keep a stale label.
            tvReadReply.setVisibility(View.GONE);
            if (item.getCommentList().size()>=4){
            tvReadReply.setVisibility(View.VISIBLE);
            // For example, six comments give the label 查看全部6条回复.
            tvReadReply.setText("查看全部"+item.getCommentList().size()+"条回复");
            }
        }


        if (commentList!=null&&commentList.size()!=0){
            // Collects every picture URL in order so the viewer can page through all of them from
            // the tapped index.
            List<Object> photos=new ArrayList<>();
                for (int i=0;i<commentList.size();i++){
                    photos.add(commentList.get(i).getUrl());
                }

            // One picture is shown alone as a rounded image and the grid is hidden; two or more
            // use the grid and hide the single image.
            if (commentList.size()==1){
                helper.setGone(R.id.SingleImage,true);
                helper.setGone(R.id.rv_answer_list_img,false);

                ImageLoader.loadRoundedCircleDefault(mContext, commentList.get(0).getUrl(), singleImage,6);
                singleImage.setOnClickListener(view -> {
                    new BigPicUtils().bigMorePhoto(mContext,singleImage,0,photos);
                });
            }else {
                helper.setGone(R.id.SingleImage,false);
                helper.setGone(R.id.rv_answer_list_img,true);
                AnswerImgAdapter imgAdapter = new AnswerImgAdapter(null);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                imgAdapter.setNewData(commentList);
                recyclerView.setAdapter(imgAdapter);
                // The tapped child view and its position are passed so the viewer opens on that
                // picture within the full URL list.
                imgAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    new BigPicUtils().bigMorePhoto(mContext,(AppCompatImageView) view,position,photos);
                });
            }
        }else {
            // With no pictures, both the single image and the grid are hidden.
            helper.setGone(R.id.SingleImage,false);
            helper.setGone(R.id.rv_answer_list_img,false);
        }
    }

    public void setOnReplyListener(OnReplyListener onReplyListener) {
        mOnReplyListener = onReplyListener;
    }
    /**
     * Receives the answer being replied to, that answer's id, and the comment that was tapped.
     */
    public interface  OnReplyListener{
        void reply(ReplyListBean parentComment, String parentId, CommentListBean commentListBean);
    }
}
