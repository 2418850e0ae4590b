/* Stand-in for the app's obfuscated image-loader options (here named d_2): wraps
 * universal-image-loader 1.9.5's DisplayImageOptions. */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options built by f_2.
 */
public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
