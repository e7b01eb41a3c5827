/*
 * Shows chat image messages in a RecyclerView, either as small thumbnails in chat-row views or as
 * full images in a zoomable big layout, chosen by a mode flag. The adapter keeps its own copy of
 * the message list. Each bind stores the message as a tag on the image view. The holder then fills
 * that view from a shared thumbnail cache, a background decode, a Glide load of the local file, or
 * an attachment download whose status callbacks are posted to the main thread. Taps are resolved
 * back to a message through the same tag and forwarded to the item listener.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.EaseImageCache;
import com.hyphenate.easeui.utils.EaseImageUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.chatrow.EaseRowImage;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;
import com.hyphenate.easeui.widget.photoview.PhotoViewAttacher;
import com.hyphenate.util.DensityUtil;
import com.hyphenate.util.EMLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EaseImageAdapter extends RecyclerView.Adapter<EaseImageAdapter.ViewHolder> {
    private static final String TAG = "msg";
    private Context context;
    /**
     * Holds a private copy built by initItems or setItems, so later changes to the caller's list
     * are not seen until setItems is called again.
     */
    List<EMMessage> messages = null;
    private ImageListItemListener itemClickListener;
    /**
     * Decides both the row layout in onCreateViewHolder and the loading path in onBindViewHolder;
     * getItemViewType is not overridden, so every holder shares one view type.
     */
    private boolean isBigMode;
    private EaseCustomChatRowProvider customRowProvider;

    public boolean isBigMode() {
        return isBigMode;
    }

    public void setBigMode(boolean isBigMode) {
        this.isBigMode = isBigMode;
    }

    /**
     * Copies objects before the adapter is attached, so no notify call is needed here; a null list
     * gives an empty adapter.
     */
    public EaseImageAdapter(Context context, List<EMMessage> objects, boolean isBigMode) {
        this.context = context;
        this.isBigMode = isBigMode;
        initItems(objects);
    }

    /**
     * Builds a new ArrayList and copies the given messages into it; a null input leaves the
     * adapter empty rather than failing.
     */
    private void initItems(List<EMMessage> objects){
        if(messages == messages){
            messages = new ArrayList<EMMessage>();
        }
        messages.clear();
        if (objects != null) {
            messages.addAll(objects);
        }
    }

    /**
     * Positions at or past the end give null instead of throwing.
     */
    public EMMessage getItem(int position) {
        if(messages != null && position < messages.size()){
            return messages.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot rather than the message across
        // setItems calls.
        return position;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public EaseImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Big mode inflates the layout holding the zoomable photo view, progress bar and
        // percentage text, while thumbnail mode builds an EaseRowImage in code; the holder looks
        // up the same child ids in either case.
        if (isBigMode) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            return new EaseImageAdapter.ViewHolder(layoutInflater.inflate(R.layout.ease_rv_row_picture_big, parent, false));
        } else {
            return new EaseImageAdapter.ViewHolder(new EaseRowImage(context));
        }

    }

    @Override
    public void onBindViewHolder(EaseImageAdapter.ViewHolder holder, int position) {
        final EMMessage message = messages.get(position);
        // The tag ties the view to the message it currently shows; the async thumbnail decode and
        // both tap handlers read it back, so a recycled view does not get a bitmap or tap meant
        // for an earlier message.
        holder.imageView.setTag(R.id.open, message);
        if (isBigMode) {
            holder.showImageView(message);
        } else {
            holder.showImageViewThumbnail(message);
        }
        // Photo views handle taps themselves, so the photo-tap listener is used and any click
        // listener left from an earlier bind is cleared; other image views get a plain click
        // listener.
        if (holder.imageView instanceof EasePhotoView) {
            ((EasePhotoView) holder.imageView).setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // Reads the tag at tap time rather than capturing message, so it reports
                    // whatever message the view is bound to at that moment.
                    EMMessage m = (EMMessage) view.getTag(R.id.open);
                    if (itemClickListener != null && m != null) {
                        itemClickListener.onBubbleLongClick(m);
                    }
                }
            });
            holder.imageView.setOnClickListener(null);
        } else {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EMMessage m = (EMMessage) view.getTag(R.id.open);
                    if (itemClickListener != null && m != null) {
                        itemClickListener.onBubbleClick(m);
                    }
                }
            });
        }
    }

    /**
     * Can be set or replaced at any time, because the handlers read this field when a tap happens;
     * a null listener makes taps do nothing.
     */
    public void setItemClickListener(ImageListItemListener listener) {
        itemClickListener = listener;
    }

    /**
     * set custom chat row provider.
     *
     * @param customProvider
     */
    public void setCustomChatRowProvider(EaseCustomChatRowProvider customProvider) {
        customRowProvider = customProvider;
    }

    /**
     * Same copy as initItems, followed by notifyDataSetChanged so every row is rebound; like any
     * adapter change it belongs on the main thread.
     */
    public void setItems(List<EMMessage> objects) {
        if(messages == messages){
            messages = new ArrayList<EMMessage>();
        }
        messages.clear();
        if (objects != null) {
            messages.addAll(objects);
        }

        notifyDataSetChanged();
    }

    /**
     * Holds one row's image, progress bar and percentage text; progressBar and percentageView can
     * be null when the row's view lacks those ids, hence the null checks in every callback.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        public ImageView imageView;
        public ProgressBar progressBar;
        public TextView percentageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Uses the item view's context, which is the one passed to Glide and DensityUtil
            // below.
            context = itemView.getContext();
            imageView = (ImageView) itemView.findViewById(R.id.image);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            percentageView = (TextView) itemView.findViewById(R.id.percentage);
        }

        /**
         * @param message 显示图片缩略图
         */
        public void showImageViewThumbnail(final EMMessage message) {
            // The callback is set on the message itself, replacing any earlier one; each branch
            // posts to the main looper so the view changes run on the UI thread whichever thread
            // invokes it.
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != progressBar){
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != progressBar){
                                progressBar.setVisibility(View.INVISIBLE);

                            }
                            if (null != imageView){
                                imageView.setImageResource(R.drawable.ease_default_image);
                            }
                        }
                    });
                }

                @Override
                public void onProgress(final int i, String s) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != progressBar){
                                progressBar.setVisibility(View.VISIBLE);

                            }
                            if (null != percentageView){
                                // Shows the progress value as a percentage, e.g. 42 becomes "42%".
                                percentageView.setText(i + "%");
                            }
                        }
                    });
                }
            });
            final EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
            // The cache key is the thumbnail path derived from the full-size local path, so every
            // row showing that image reuses one cached bitmap.
            final String thumbernailPath = EaseImageUtils.getThumbnailImagePath(imgBody.getLocalUrl());
            final String localFullSizePath = imgBody.getLocalUrl();
            // A cache hit is shown at once, with no placeholder and no decode.
            Bitmap bitmap = EaseImageCache.getInstance().get(thumbernailPath);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {

                // Load scaled image
                final int maxWidth = DensityUtil.dip2px(context, 120);
                //缩略图为空的时候,先展示默认图片
                imageView.setImageResource(R.drawable.ease_default_image);
                new AsyncTask<Object, Void, Bitmap>() {
                    @Override
                    protected Bitmap doInBackground(Object... params) {
                        // Tries sources in order: the derived thumbnail file, then the body's own
                        // thumbnail path, then, for sent messages only, the full-size local file;
                        // a received message with neither thumbnail file yields null and keeps the
                        // default image.
                        if (new File(thumbernailPath).exists()) {
                            return EaseImageUtils.decodeScaleImage(thumbernailPath, maxWidth, maxWidth);
                        } else if (new File(imgBody.thumbnailLocalPath()).exists()) {
                            return EaseImageUtils.decodeScaleImage(imgBody.thumbnailLocalPath(), maxWidth, maxWidth);
                        } else if (message.direct() == EMMessage.Direct.SEND) {
                            if (localFullSizePath != null && new File(localFullSizePath).exists()) {
                                return EaseImageUtils.decodeScaleImage(localFullSizePath, maxWidth, maxWidth);
                            } else {
                                return null;
                            }
                        } else {
                            return null;
                        }
                    }

                    // Sets the bitmap only if the view's tag is still this message, because the
                    // holder may have been rebound during the decode; the bitmap is cached either
                    // way, so the next bind is a cache hit.
                    protected void onPostExecute(Bitmap image) {
                        if (image != null) {
                            if (imageView.getTag(R.id.open) == message) {
                                imageView.setImageBitmap(image);
                            }
                            EaseImageCache.getInstance().put(thumbernailPath, image);
                        }
                    }
                }.execute();
            }
        }

        /**
         * @param message 显示图片原图
         */
        public void showImageView(final EMMessage message) {
            EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();

            // An existing local file means the full image is already present; otherwise the
            // attachment is downloaded and shown by showImage once the download succeeds.
            File file = new File(imageBody.getLocalUrl());

            if (file.exists()) {
                // Image exists in local path
                showImage(file);
            } else {
                //download from message
                downloadFromMessage(message);
            }
        }

        private void showImage(File imgFile) {
            // Also reached after a successful download, when the body's local path may still not
            // exist; in that case the row falls back to the default image.
            if (!imgFile.exists()) {
                if (null != progressBar){
                    progressBar.setVisibility(View.INVISIBLE);
                }
                if (null != imageView){
                    imageView.setImageResource(R.drawable.ease_default_image);
                }
                return;
            }
            Uri localUri = Uri.fromFile(imgFile);// 本地显示
            EMLog.d(TAG, "showbigimage file exists. directly show it");
            String picUrl = localUri.toString();
            // A file URI is handed to Glide as its filesystem path rather than as the URI string.
            if (localUri.toString().startsWith("file:///")) {
                picUrl = localUri.getPath().replaceAll("file:///", "/");
            }
            // Glide shows the placeholder while loading, and the overridden target callbacks drive
            // the progress bar: visible on start, hidden on success or failure, with the default
            // image replacing the error drawable on failure.
            Glide.with(context)
                    .load(picUrl)
                    .asBitmap()
                    .placeholder(R.drawable.ease_default_image)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            if (null != progressBar){
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            if (null != imageView){
                                imageView.setVisibility(View.VISIBLE);
                            }

                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            if (null != progressBar){
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                            if (null != imageView){
                                imageView.setImageResource(R.drawable.ease_default_image);
                            }
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            super.onResourceReady(resource, glideAnimation);
                            if (null != progressBar){
                                progressBar.setVisibility(View.INVISIBLE);

                            }
                        }
                    });

        }

        private void downloadFromMessage(EMMessage message) {
            final EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();

            // The status callback is registered before downloadAttachment is started, so early
            // progress or completion reaches this holder; on success it rereads the body's local
            // URL and reuses showImage.
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            if (null != progressBar){
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                            showImage(new File(imgBody.getLocalUrl()));
                        }

                    });
                }

                @Override
                public void onError(int error, String message) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            if (null != progressBar){
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                            if (null != imageView){
                                imageView.setImageResource(R.drawable.ease_default_image);
                            }
                        }

                    });
                }

                @Override
                public void onProgress(int progress, String status) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            if (null != progressBar){
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            if (null != imageView){
                                // While the download runs, the default image stays in place until
                                // showImage loads the finished file.
                                imageView.setImageResource(R.drawable.ease_default_image);
                            }
                            if (null != percentageView){
                                percentageView.setText(progress + "%");
                            }
                        }
                    });
                }
            });

            EMLog.e(TAG, "downloadAttachement");
            EMClient.getInstance().chatManager().downloadAttachment(message);
        }
    }

    /**
     * Callbacks for image rows: plain image views report taps through onBubbleClick, whose return
     * value this adapter does not read, and photo views report taps through onBubbleLongClick.
     */
    public interface ImageListItemListener {
        /**
         * on click image bubble
         *
         * @param message
         * @return true the event was handled, false otherwise
         */
        public boolean onBubbleClick(EMMessage message);

        /**
         * on long click image bubble
         *
         * @param message
         */
        public void onBubbleLongClick(EMMessage message);

        /**
         * @param message
         */
        public void setDownload(EMMessage message);

    }
}
