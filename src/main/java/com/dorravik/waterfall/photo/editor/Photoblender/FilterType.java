/*
 * Names the four adjustments FilterFactory can build; SATURATION is also what it builds for any
 * unmatched case.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

/**
 * The adjustments of Blenderactivity12, one per seek bar.
 */
enum FilterType {
    BRIGHTNESS, CONTRAST, SHARPEN, SATURATION
}
