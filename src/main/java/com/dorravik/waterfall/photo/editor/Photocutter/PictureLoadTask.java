/*
 * Fills the static mask fields of Eraseracitiy3 from Eraseracitiy1.sourceBitmap, then stores the
 * padded and fitted working picture in the activity's own sourceBitmap field. Only after both are
 * set does it post setupEraserView and the dialog dismissal to the UI thread, so the eraser is
 * never set up with a half-built picture.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dorravik.waterfall.photo.editor.Photocutterlib.BitmapUtils;

/**
 * Off the UI thread: takes the picture in as the mask and builds the working picture (a 42dp
 * transparent border on each side, fitted to screenWidth x canvasHeight); then sets up the eraser
 * on the UI thread and closes the dialog.
 */
class PictureLoadTask implements Runnable{
    final Eraseracitiy3 activity;
    private final ProgressDialog progressDialog;

        PictureLoadTask(Eraseracitiy3 activity, ProgressDialog progressDialog) {
            this.activity = activity;
            this.progressDialog = progressDialog;
        }

        @Override
        public void run() {
            Eraseracitiy3.maskBitmap = Eraseracitiy1.sourceBitmap;
            Eraseracitiy3.maskWidth = Eraseracitiy3.maskBitmap.getWidth();
            Eraseracitiy3.maskHeight = Eraseracitiy3.maskBitmap.getHeight();
            // Example: at density 2.0, 42dp is 84 px, so a 500x400 crop becomes a 668x568 padded
            // bitmap.
            int padding = BitmapUtils.dpToPx(activity, 42);
            // A new ARGB_8888 bitmap starts fully transparent, so the border around the drawn
            // picture stays clear.
            Bitmap padded = Bitmap.createBitmap(Eraseracitiy3.maskWidth + padding + padding,
                    Eraseracitiy3.maskHeight + padding + padding, Bitmap.Config.ARGB_8888);
            new Canvas(padded).drawBitmap(Eraseracitiy3.maskBitmap, padding, padding, null);
            // The picture is scaled to fit, so one side can come out shorter than screenWidth or
            // canvasHeight.
            activity.sourceBitmap = BitmapUtils.scaleBitmap(padded, activity.screenWidth, activity.canvasHeight);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.setupEraserView();
                    progressDialog.dismiss();
                }
            });
        }
}
