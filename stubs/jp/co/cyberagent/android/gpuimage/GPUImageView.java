/*
 * Stand-in for GPUImage's GPUImageView (jp.co.cyberagent.android:gpuimage), which renders with
 * OpenGL and a native library that do not run here: this one applies its filter on the CPU.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a picture with a filter applied.
 */
public class GPUImageView extends ImageView {
    private Bitmap image;
    private Bitmap rendered;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImageView(Context context) {
        super(context);
    }

    /** The width-to-height ratio; the view keeps the picture's own ratio (fit centre). */
    public void setRatio(float ratio) {
    }

    public void setImage(Bitmap bitmap) {
        // Only stores the bitmap: nothing shows until requestRender, unlike the library, which
        // renders at once.
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Renders the picture again with the filter's current values and shows it. */
    public void requestRender() {
        rendered = filter.apply(image);
        setImageBitmap(rendered);
    }

    /** The last rendered picture at the picture's own size. */
    public Bitmap capture() throws InterruptedException {
        // Returns the shown bitmap itself, and null before any requestRender.
        return rendered;
    }
}
