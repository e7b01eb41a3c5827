/** Stand-in for ShareSDK (Mob's repository), which no registry here serves: a share target; share() checks what the app built and reports it to the listener on the main looper (no network). */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

/**
 * Unlike ShareSDK, whose share hands the content to the QQ or Wechat client, this stub sends
 * nothing anywhere. It never calls onCancel. Whether it calls onComplete or onError depends only
 * on the checks below, and its result map holds the non-empty fields it was given plus platform
 * and shareType.
 */
public class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    /** The action code passed to the listener for share(). */
    public static final int ACTION_SHARE = 9;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private PlatformActionListener platformActionListener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    /**
     * Reports onComplete with the shared fields, or onError when an image file is missing or there is
     * nothing to share.
     */
    public void share(ShareParams params) {
        final PlatformActionListener listener = platformActionListener;
        final HashMap<String, Object> result = new HashMap<>();
        Throwable error = null;
        if (!TextUtils.isEmpty(params.getImagePath()) && !new File(params.getImagePath()).isFile()) {
            error = new FileNotFoundException(params.getImagePath());
        } else {
            put(result, "title", params.getTitle());
            put(result, "text", params.getText());
            put(result, "titleUrl", params.getTitleUrl());
            put(result, "url", params.getUrl());
            put(result, "imageUrl", params.getImageUrl());
            put(result, "imagePath", params.getImagePath());
            put(result, "imageData", params.getImageData());
            if (result.isEmpty()) {
                error = new IllegalArgumentException("nothing to share");
            }
            result.put("platform", name);
            result.put("shareType", params.getShareType());
        }
        final Throwable failure = error;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (failure != null) {
                    listener.onError(Platform.this, ACTION_SHARE, failure);
                } else {
                    listener.onComplete(Platform.this, ACTION_SHARE, result);
                }
            }
        });
    }

    private static void put(HashMap<String, Object> map, String key, Object value) {
        if (value instanceof String && ((String) value).isEmpty()) {
            return;
        }
        if (value != null) {
            map.put(key, value);
        }
    }

    public static class ShareParams {

        private int shareType = SHARE_TEXT;
        private String title;
        private String text;
        private String titleUrl;
        private String url;
        private String imageUrl;
        private String imagePath;
        private Bitmap imageData;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
