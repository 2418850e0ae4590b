package com.dorravik.waterfall.photo.editor.Mywork;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;
import com.dorravik.waterfall.photo.editor.PhotoApplication;

import java.io.File;

/**
 * Shares the current image through a send intent limited to the package com.whatsapp.
 */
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
                file = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/DCIM/").append(activity.getApplicationContext().getResources().getString(R.string.app_name)).append("/").append(PhotoApplication.savedFileName).append(".png").toString());
            }
            String path = file.getPath();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            Uri.parse(path);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", new StringBuilder(String.valueOf("Edit By: " + activity.authorName)).append("\n\n").append(activity.getResources().getString(R.string.app_name)).append("\n").append("https://play.google.com/store/apps/details?id=" + activity.getPackageName()).toString());
            intent.putExtra("android.intent.extra.STREAM", Saveactivity1.getMediaStoreUri(activity.getApplicationContext(), file));
            // With the package set, only that app can take the intent. If it is not installed,
            // startActivity throws and the catch below only logs it.
            intent.setPackage("com.whatsapp");

            Intent createChooser = new Intent(intent);
            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", "Share image using");
            activity.startActivity(createChooser);
        } catch (Exception e) {
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }
}
