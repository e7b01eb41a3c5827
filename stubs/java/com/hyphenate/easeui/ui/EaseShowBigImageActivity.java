/** Stand-in for the EaseUI kit's EaseShowBigImageActivity (the kit's source module, not served by any registry): shows one picture from a URL full screen, zoomable, loaded with Glide; a tap closes it. */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;
import com.hyphenate.easeui.widget.photoview.PhotoViewAttacher;

public class EaseShowBigImageActivity extends EaseBaseActivity {
    private static final String EXTRA_URL = "url";

    public static void openWithUrl(Context context, String url) {
        Intent intent = new Intent(context, EaseShowBigImageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_show_big_image);
        EasePhotoView image = (EasePhotoView) findViewById(R.id.image);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        image.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
        // This stub loads the given URL straight through Glide. The kit's page shows a local file
        // when it has one; otherwise it downloads the remote picture through the SDK, sending the
        // message's secret.
        Glide.with(this)
                .load(getIntent().getStringExtra(EXTRA_URL))
                .asBitmap()
                .placeholder(R.drawable.ease_default_image)
                .error(R.drawable.ease_default_image)
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        super.onResourceReady(resource, glideAnimation);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
}
