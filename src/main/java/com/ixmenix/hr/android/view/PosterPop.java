/*
 * A dialog that loads a poster bitmap with Glide, sizes it to the screen width less a margin, and
 * saves it to the gallery on a long press. The Entity passed to the second constructor supplies
 * the poster URL. The theme-only constructor leaves entity null, so that dialog shows the layout
 * with no image. The loaded bitmap is kept in a field so the long-press handler can save it once
 * it has arrived.
 */
package com.ixmenix.hr.android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.util.ComViewUtils;

public class PosterPop extends Dialog {

    private ImageView imgClose, imgPoster;
    private Context context;
    private Entity entity;
    private Bitmap bitmap;
    private int picHeight;
    private int picWidth;
    private float finalWidth, finalHeight;

    public PosterPop(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public PosterPop(@NonNull Context context, Entity entity) {
        super(context, R.style.homecenterDialog);
        this.context = context;
        this.entity = entity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poster_pop);
        imgClose = findViewById(R.id.imgClose);
        imgPoster = findViewById(R.id.imgPoster);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imgPoster.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Until the load finishes, bitmap is null, so a long press does nothing. It still
                // returns true, which consumes the event.
                if (bitmap != null) {
                    ComViewUtils.saveImageToGallery(getContext(), bitmap);
                }
                return true;
            }
        });
        if (entity == null) {
            return;
        }
        Glide.with(context).asBitmap().load(entity.getPosterUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmap = resource;
                picHeight = resource.getHeight();
                picWidth = resource.getWidth();
                // Keeps the aspect ratio at a width of the screen minus 32dp. For example, a
                // screen 1080 px wide at density 3 gives 1080 − 96 = 984. A 750 × 1334 bitmap then
                // gets a height of 1334 × 984 / 750 ≈ 1750.2, stored as 1750.
                finalWidth = ScreenUtils.getScreenWidth() - dp2Px(32);
                finalHeight = picHeight * finalWidth / picWidth;

                ViewGroup.LayoutParams layoutParams = imgPoster.getLayoutParams();
                layoutParams.height = (int) finalHeight;
                layoutParams.width = (int) finalWidth;
                imgPoster.setLayoutParams(layoutParams);
                imgPoster.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgPoster.setImageBitmap(resource);

            }
        });
    }

    /**
     * dp转px函数
     */
    public int dp2Px(int dp) {
        // Multiplies by the display density and adds 0.5 before truncating, which rounds to the
        // nearest pixel. For example, 5 dp at density 1.5 gives 7.5 + 0.5 = 8.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
