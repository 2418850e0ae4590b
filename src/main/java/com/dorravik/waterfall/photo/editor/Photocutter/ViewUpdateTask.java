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
    private final boolean status;
    private final TextView textView;
    private final int textState;

        ViewUpdateTask(Eraseracitiy3 activity2, ImageView view, int imgRes, boolean status, TextView textView, int textState) {
            this.activity = activity2;
            this.view = view;
            this.imgRes = imgRes;
            this.status = status;
            this.textView = textView;
            this.textState = textState;
        }

        @Override
        public void run() {
            view.setImageResource(imgRes);
            view.setEnabled(status);
            textView.setTextColor(textState);
        }
}
