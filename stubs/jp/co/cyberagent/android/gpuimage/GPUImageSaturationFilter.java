/*
 * Stand-in for GPUImage's GPUImageSaturationFilter (jp.co.cyberagent.android:gpuimage), on the CPU.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Mixes each pixel with its grey (luminance) by saturation (0 = grey, 1 = unchanged, 2 = most).
 */
public class GPUImageSaturationFilter extends GPUImageFilter {
    private float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected void map(float[] rgb, int[] pixels, int w, int h, int x, int y) {
        float grey = 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
        for (int c = 0; c < 3; c++) {
            rgb[c] = grey + (rgb[c] - grey) * saturation;
        }
    }
}
