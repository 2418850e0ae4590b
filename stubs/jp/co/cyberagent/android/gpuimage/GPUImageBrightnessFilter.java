/*
 * Stand-in for GPUImage's GPUImageBrightnessFilter (jp.co.cyberagent.android:gpuimage), on the CPU.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Adds brightness (-1..1, 0 = unchanged) to each channel.
 */
public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected void map(float[] rgb, int[] pixels, int w, int h, int x, int y) {
        for (int c = 0; c < 3; c++) {
            rgb[c] += brightness;
        }
    }
}
