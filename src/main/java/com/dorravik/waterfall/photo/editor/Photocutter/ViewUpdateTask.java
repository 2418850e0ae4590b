/*
 * Captures a new image resource, enabled state and text colour when it is built, and applies all
 * three to the given button and label only when run. It can therefore be built on any thread, but
 * it must be run on the UI thread, the only thread where Android views may be changed.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * On the UI thread: sets a button's image and enabled state and its label's text colour.
 */
class ViewUpdateTask implements Runnable{
    final Eraseracitiy3 activity;
    private final ImageView view;
    private final int imgRes;
    private final boolean enabled;
    private final TextView textView;
    private final int textColor;

        ViewUpdateTask(Eraseracitiy3 activity, ImageView view, int imgRes, boolean enabled, TextView textView, int textColor) {
            this.activity = activity;
            this.view = view;
            this.imgRes = imgRes;
            this.enabled = enabled;
            this.textView = textView;
            this.textColor = textColor;
        }

        @Override
        public void run() {
            view.setImageResource(imgRes);
            view.setEnabled(enabled);
            textView.setTextColor(textColor);
        }
}
