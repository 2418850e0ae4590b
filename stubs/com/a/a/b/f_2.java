/* Stand-in for the app's obfuscated image-loader options builder (here named f_2): hands on to
 * universal-image-loader 1.9.5's DisplayImageOptions.Builder. */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Builds display options.
 */
public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Image shown while loading. */
    public f_2 b(int resId) {
        builder.showImageOnLoading(resId);
        return this;
    }

    /** Image shown for an empty uri. */
    public f_2 d(int resId) {
        builder.showImageForEmptyUri(resId);
        return this;
    }

    /** Image shown when loading fails. */
    public f_2 c(int resId) {
        builder.showImageOnFail(resId);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
