/*
 * Handles the Photo Cutter button. It decodes the selected creation into the static
 * Eraseracitiy1.sourceBitmap, then opens Eraseracitiy3 and closes Saveactivity6.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.Photocutter.Eraseracitiy1;
import com.dorravik.waterfall.photo.editor.Photocutter.Eraseracitiy3;

class OpenPhotoCutterListener implements DialogInterface.OnClickListener {
    final ImageOptionsClickListener owner;

    OpenPhotoCutterListener(ImageOptionsClickListener imageOptionsClickListener) {
        owner = imageOptionsClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The bitmap is set before the next activity starts. decodeFile returns null when the file
        // is missing or cannot be decoded, and that null is stored as is.
        Eraseracitiy1.sourceBitmap = BitmapFactory.decodeFile(PhotoApplication.selectedImagePath);
        Intent intent = new Intent(owner.activity, Eraseracitiy3.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
