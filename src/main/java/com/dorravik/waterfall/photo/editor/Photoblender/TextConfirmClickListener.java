/*
 * Confirms the text being styled. Empty text only raises a toast. Otherwise the text view is made
 * non-focusable, captured as a bitmap and added to the sticker view as a new drawable sticker, and
 * then the font dialog closes. Like the tab listeners, it also marks saveIcon as active and hides
 * the soft keyboard.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerDrawable;
import com.dorravik.waterfall.photo.editor.R;

class TextConfirmClickListener implements View.OnClickListener {

    final Blenderactivity9 activity;

    TextConfirmClickListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        // Only a zero-length string is refused; text made only of spaces passes and becomes a
        // sticker.
        if (activity.styleTextView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Editing is switched off before the capture, so the view no longer has focus when it
            // is drawn.
            activity.styleTextView.setFocusableInTouchMode(false);
            activity.styleTextView.setFocusable(false);
            activity.styleTextView.clearFocus();
            activity.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
            activity.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
            activity.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
            activity.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
            activity.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
            activity.middleIcon.setBackgroundResource(R.drawable.btnslecotres);
            activity.saveIcon.setBackgroundResource(R.color.clrcod11);
            Blenderactivity9.hideKeyboard(activity, activity.styleTextView);
            // The sticker is built from this captured bitmap rather than from the text view
            // itself.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), Blenderactivity9.captureView(activity.styleTextView));
            activity.stickerView.addSticker(new StickerDrawable(bitmapDrawable));
            activity.fontDialog.dismiss();
        }
    }
}
