/*
 * Turns the text typed in the activity's edit field into a sticker when clicked. Empty input only
 * shows a toast and leaves everything as it was. Otherwise it ends editing, resets the toolbar
 * highlights, and hides the keyboard. It then snapshots the edit view, adds the snapshot to the
 * sticker view, and closes the text dialog.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerDrawable;
import com.dorravik.waterfall.photo.editor.R;

class ApplyTextListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    ApplyTextListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
        // Only truly empty text is rejected; whitespace-only text still becomes a sticker.
        if (this.activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is cleared in three steps so the field takes no more input and loses its current
        // focus before it is captured.
        this.activity.textEditView.setFocusableInTouchMode(false);
        this.activity.textEditView.setFocusable(false);
        this.activity.textEditView.clearFocus();
        // Every toolbar button goes back to the btnslecotres background. Only saveTextImageView
        // gets the clrcod11 color, which marks it as the last action taken.
        this.activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.styleTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.saveTextImageView.setBackgroundResource(R.color.clrcod11);
        Blenderactivity8.hideKeyboard(this.activity, this.activity.textEditView);
        // The sticker is a fixed bitmap of the view taken at this moment. Editing textEditView
        // afterwards does not change stickers that were already added.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), Blenderactivity8.captureView(this.activity.textEditView));
        this.activity.stickerView.addSticker(new StickerDrawable(bitmapDrawable));
        // The dialog is dismissed last, after the capture, while the edit view still holds the
        // text.
        this.activity.textDialog.dismiss();
    }
}
