/*
 * Stand-in for GPUImage's GPUImageFilter (jp.co.cyberagent.android:gpuimage): a filter applied on
 * the CPU instead of in an OpenGL shader.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * The plain filter: leaves the picture as it is. Subclasses change each pixel in map().
 */
public class GPUImageFilter {

    /** A new picture with this filter applied to every pixel; alpha stays. */
    public Bitmap apply(Bitmap bitmap) {
        // Works pixel by pixel on the CPU, where the library runs an OpenGL shader, and returns a
        // new bitmap.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] out = new int[w * h];
        float[] rgb = new float[3];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                for (int c = 0; c < 3; c++) {
                    rgb[c] = (p >> (16 - 8 * c) & 255) / 255f;
                }
                map(rgb, pixels, w, h, x, y);
                p &= 0xFF000000;
                for (int c = 0; c < 3; c++) {
                    p |= Math.round(Math.max(0f, Math.min(1f, rgb[c])) * 255) << (16 - 8 * c);
                }
                out[y * w + x] = p;
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Changes red, green, blue (0..1) of the pixel at (x, y) of pixels (w by h). */
    protected void map(float[] rgb, int[] pixels, int w, int h, int x, int y) {
    }
}
