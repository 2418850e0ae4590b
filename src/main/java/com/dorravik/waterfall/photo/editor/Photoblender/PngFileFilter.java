/*
 * Filters a directory listing down to PNG files.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final Blenderactivity8 activity;

    PngFileFilter(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean accept(File dir, String name) {
        // The check ignores case, so "A.PNG" passes and "a.jpg" does not. The directory argument
        // is not used.
        return name.toLowerCase().endsWith(".png");
    }
}
