/*
 * A Runnable that calls loadPicture on the held activity; whoever posts it decides when, and on
 * which thread, that happens.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

/**
 * Loads the picture once the screen has been up for a moment.
 */
class PhotoDelayTask implements Runnable{
    final Eraseracitiy3 activity;

        PhotoDelayTask(Eraseracitiy3 activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.loadPicture();
        }
}
