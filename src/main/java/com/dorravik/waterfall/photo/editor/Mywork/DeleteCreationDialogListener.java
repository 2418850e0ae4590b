/*
 * Handles the Delete button of the options dialog. It removes the file at
 * PhotoApplication.selectedImagePath, notifies the media scanner, then opens the Myslash screen
 * and closes the current activity. The path comes from shared static state that is set before the
 * dialog opens.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.Myslash;

import java.io.File;

class DeleteCreationDialogListener implements DialogInterface.OnClickListener {
    final ImageOptionsClickListener owner;

    DeleteCreationDialogListener(ImageOptionsClickListener imageOptionsClickListener) {
        owner = imageOptionsClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any exception is swallowed, so if one occurs before startActivity the current screen
        // stays open with no message.
        try {
            if (new File(PhotoApplication.selectedImagePath).isFile() && new File(PhotoApplication.selectedImagePath).delete()) {
                // The two version checks are complementary. API 19 and up rescan only the deleted
                // file, and older versions rescan the whole external storage.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    owner.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(PhotoApplication.selectedImagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    owner.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                // The toast appears only when the path was a file and is deleted.
                Toast.makeText(owner.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            // Navigation happens whether or not the delete succeeded.
            Intent intent = new Intent(owner.activity, Myslash.class);
            owner.activity.startActivity(intent);
            owner.activity.finish();
        } catch (Exception e) {
        }
    }
}
