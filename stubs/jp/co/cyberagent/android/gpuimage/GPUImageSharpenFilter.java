/*
 * Stand-in for GPUImage's GPUImageSharpenFilter (jp.co.cyberagent.android:gpuimage), on the CPU.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Pushes each pixel away from its four neighbours by sharpness (-4..4, 0 = unchanged; below 0
 * blurs).
 */
public class GPUImageSharpenFilter extends GPUImageFilter {
    private float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    protected void map(float[] rgb, int[] pixels, int w, int h, int x, int y) {
        int[] around = {pixels[y * w + Math.max(x - 1, 0)], pixels[y * w + Math.min(x + 1, w - 1)],
                pixels[Math.max(y - 1, 0) * w + x], pixels[Math.min(y + 1, h - 1) * w + x]};
        for (int c = 0; c < 3; c++) {
            float sum = 0;
            for (int p : around) {
                sum += (p >> (16 - 8 * c) & 255) / 255f;
            }
            rgb[c] = rgb[c] * (1 + 4 * sharpness) - sum * sharpness;
        }
    }
}
