/*
 * Adds nothing to its parent; it only narrows the constructor's argument to Saveactivity6.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

/**
 * The same order as FileDateComparator (newest first), under the name Saveactivity6 uses.
 */
class FileTimeComparator extends FileDateComparator {

    FileTimeComparator(Saveactivity6 saveactivity) {
        super(saveactivity);
    }
}
