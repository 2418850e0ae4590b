/*
 * Immutable pairing of a display name and a file path for one grid entry.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

public class ImageItem {
    private String name;
    private String path;

    public ImageItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }
}
