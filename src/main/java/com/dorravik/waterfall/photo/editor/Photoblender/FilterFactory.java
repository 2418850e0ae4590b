/*
 * Builds the adjust screen's GPUImage filters and maps seek bar progress onto each filter's
 * parameter. createFilter returns a filter at its neutral value, and any type other than the three
 * named ones gets saturation. Adjuster wraps one filter. On each progress change it picks the
 * setter by the filter's runtime class and scales progress linearly into that filter's range.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

/**
 * Makes the adjust screen's filters, each at its neutral value.
 */
class FilterFactory {

    static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case BRIGHTNESS:
                // Brightness 0, contrast 1, sharpen 0 and saturation 1 leave the picture
                // unchanged, matching progress 50 in Adjuster.
                return new GPUImageBrightnessFilter(0f);
            case CONTRAST:
                return new GPUImageContrastFilter(1f);
            case SHARPEN:
                return new GPUImageSharpenFilter(0f);
            default:
                return new GPUImageSaturationFilter(1f);
        }
    }

    /**
     * Sets a filter's value from a seek bar's progress (0..100, 50 = neutral).
     */
    static class Adjuster {
        final GPUImageFilter filter;

        Adjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        void adjust(int progress) {
            // The setter is chosen by class, so a filter of any other class is left unchanged.
            if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(range(progress, -1f, 1f));
            } else if (filter instanceof GPUImageContrastFilter) {
                ((GPUImageContrastFilter) filter).setContrast(range(progress, 0f, 2f));
            } else if (filter instanceof GPUImageSharpenFilter) {
                ((GPUImageSharpenFilter) filter).setSharpness(range(progress, -4f, 4f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(range(progress, 0f, 2f));
            }
        }

        private static float range(int progress, float start, float end) {
            // Maps progress linearly onto the range. Progress 50 on contrast 0..2 gives 0 + 2 × 50
            // / 100 = 1, the neutral value. Progress 75 on brightness -1..1 gives -1 + 2 × 0.75 =
            // 0.5. Progress outside 0..100 lands outside the range.
            return start + (end - start) * progress / 100f;
        }
    }
}
