/*
 * Shares the current image from Saveactivity1 directly to WhatsApp. It picks the file from static
 * state, attaches it as a stream with a caption, limits the intent to the com.whatsapp package and
 * starts it. Any exception is only logged.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;
import com.dorravik.waterfall.photo.editor.PhotoApplication;

import java.io.File;

class ShareToWhatsAppListener implements View.OnClickListener {
    final Saveactivity1 activity;

    ShareToWhatsAppListener(Saveactivity1 saveactivity) {
        activity = saveactivity;
    }

    @Override
    public void onClick(View view) {
        try {
            File file;
            // When imageSource is 1 the file comes from Saveactivity5.imagePath. Any other value
            // rebuilds the path from the app name and the saved file name, e.g. <external
            // storage>/DCIM/<app name>/<savedFileName>.png.
            if (PhotoApplication.imageSource == 1) {
                file = new File(Saveactivity5.imagePath);
            } else {
                file = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + PhotoApplication.savedFileName + ".png");
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            // The caption holds the author name, the app name and a Play Store link built from
            // this package name.
            intent.putExtra(Intent.EXTRA_TEXT, "Edit By: " + activity.authorName + "\n\n" + activity.getResources().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, Saveactivity1.getMediaStoreUri(activity.getApplicationContext(), file));
            // With the package set, startActivity throws ActivityNotFoundException when that app
            // is not installed. The catch below only logs it, and nothing else happens on screen.
            intent.setPackage("com.whatsapp");

            Intent chooser = new Intent(intent);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
            activity.startActivity(chooser);
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text null, so the log call
            // itself cannot fail on it.
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }
}
