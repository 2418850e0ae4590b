/*
 * Handles a pick from the cut-image list. It decodes the chosen file and adds it as a cutout
 * layer. At "tut" step 1 it also moves the tutorial on to step 2. The dialog is closed whether or
 * not decoding worked.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.dorravik.waterfall.photo.editor.PhotoApplication;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final Blenderactivity8 activity;

    ImageItemClickListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The path is also kept in PhotoApplication.imagePath, even if decoding later fails.
        PhotoApplication.imagePath = this.activity.cutItems.get(position).getPath();
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, and
        // loadedBitmap then holds that null.
        this.activity.loadedBitmap = BitmapFactory.decodeFile(PhotoApplication.imagePath);
        Bitmap bitmap = this.activity.loadedBitmap;
        if (bitmap != null) {
            this.activity.addCutoutLayer(bitmap);
            // The tutorial step only moves forward when a bitmap was actually added.
            if (Blenderactivity8.preferences.getInt("tut", 9) == 1) {
                Blenderactivity8.clickBackHint.setVisibility(View.GONE);
                Blenderactivity8.photoClickHint.setVisibility(View.GONE);
                // The five action buttons are disabled here, so the adjust hint is all the user
                // can act on.
                Blenderactivity8.adjustTextView.setVisibility(View.VISIBLE);
                Blenderactivity8.backgroundColorButton.setEnabled(false);
                Blenderactivity8.galleryCameraButton.setEnabled(false);
                Blenderactivity8.overlayButton.setEnabled(false);
                Blenderactivity8.deleteButton.setEnabled(false);
                Blenderactivity8.saveButton.setEnabled(false);
                SharedPreferences.Editor edit = Blenderactivity8.preferences.edit();
                edit.putInt("tut", 2);
                edit.commit();
            }
        }
        // cancel() runs on both paths, so a failed decode still closes the list.
        this.activity.cutDialog.cancel();
    }
}
