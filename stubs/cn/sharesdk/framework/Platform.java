// Plain stand-in for the ShareSDK share service (a service that can't be had here): lets the project's code run; every share reports through the listener's onError that nothing was sent.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * One share target, named by its NAME (see ShareSDK.getPlatform).
 */
public class Platform {
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_FILE = 8;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is sent: the listener's onError is called on the main thread.
     */
    public void share(ShareParams params) {
        // Unlike ShareSDK, which sends the params to the platform and then reports onComplete,
        // onError or onCancel, this stub ignores the params and, with no listener set, reports
        // nothing.
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onError(Platform.this, ACTION_SHARE,
                        new IllegalStateException("share service not available: nothing was sent to " + name));
            }
        });
    }

    /**
     * What to share; the share service is not reached, so the values are only kept.
     */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String imageUrl;
        private String filePath;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
