/* Stand-in for the app's obfuscated image loader (here named g_2): hands on to the real
 * universal-image-loader 1.9.5 (com.nostra13.universalimageloader). */
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The image loader: one instance for the app.
 */
public class g_2 {
    private static final g_2 instance = new g_2();

    public static g_2 a() {
        return instance;
    }

    /**
     * Displays the image at uri in the view with the given options. The loader is set up with a
     * default configuration from the view's context on first use. Loading runs on the loader's
     * threads and the picture is set on the main thread.
     */
    public void a(String uri, ImageView view, d_2 options) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
        }
        loader.displayImage(uri, view, options.options);
    }

    /** Clears the memory cache. */
    public void b() {
        ImageLoader.getInstance().clearMemoryCache();
    }

    /** Clears the disk cache. */
    public void c() {
        ImageLoader.getInstance().clearDiskCache();
    }

    /** Stops the loads in progress. */
    public void d() {
        ImageLoader.getInstance().stop();
    }
}
