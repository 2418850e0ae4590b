/*
 * Filename filter that keeps only names ending in .png in any letter case, e.g. a.PNG passes and
 * a.jpg does not.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final Saveactivity2 activity;

    PngFileFilter(Saveactivity2 saveactivity) {
        activity = saveactivity;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public boolean accept(File file, String name) {
        // Lowercases with the default locale, which the lint suppression above permits.
        return name.toLowerCase().endsWith(".png");
    }
}
