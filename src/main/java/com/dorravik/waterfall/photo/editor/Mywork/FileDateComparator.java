/*
 * A Comparator for sorting File lists by modification time in descending order.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.app.Activity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by last-modified time. The activity is not needed for the order.
 */
class FileDateComparator implements Comparator<File> {

    FileDateComparator(Activity activity) {
    }

    @Override
    public int compare(File file1, File file2) {
        // Swapping the arguments gives the descending order; missing files report 0 and sort last.
        return Long.compare(file2.lastModified(), file1.lastModified());
    }
}
