/*
 * Stand-in for GPUImage's GPUImageContrastFilter (jp.co.cyberagent.android:gpuimage), on the CPU.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Spreads each channel away from mid grey by contrast (0..4, 1 = unchanged).
 */
public class GPUImageContrastFilter extends GPUImageFilter {
    private float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected void map(float[] rgb, int[] pixels, int w, int h, int x, int y) {
        for (int c = 0; c < 3; c++) {
            rgb[c] = (rgb[c] - 0.5f) * contrast + 0.5f;
        }
    }
}
