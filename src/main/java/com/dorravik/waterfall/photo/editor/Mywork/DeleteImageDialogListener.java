/*
 * Handles the delete confirmation for Saveactivity5. It removes the file at the static
 * Saveactivity5.imagePath, notifies the media scanner, shows a toast and closes the activity.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteImageDialogListener implements DialogInterface.OnClickListener {
    final Saveactivity5 activity;

    DeleteImageDialogListener(Saveactivity5 saveactivity) {
        activity = saveactivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            if (new File(Saveactivity5.imagePath).isFile() && new File(Saveactivity5.imagePath).delete()) {
                // API 19 and up rescan only the deleted file, while the check below covers older
                // versions by rescanning all external storage.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(Saveactivity5.imagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(activity, "my work deleted.", Toast.LENGTH_SHORT).show();
            }
            activity.finish();
        } catch (Exception e) {
        }
        // This call runs even when the try block throws, so the activity closes on every path,
        // including a failed delete.
        activity.finish();
    }
}
