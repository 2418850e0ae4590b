/*
 * On any touch, resets Blenderactivity8's screen. It re-enables five buttons, hides eight hint and
 * text views along with the frame layout, and shows the corner layout together with textOneHint.
 * It then arms the corner layout so that its next touch hides it again through
 * HideEditTouchListener. Every view here is a static field of Blenderactivity8, so all of them
 * must be assigned before this listener fires.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class ResetViewsTouchListener implements View.OnTouchListener {

    final BlendSeekBarListener owner;

    ResetViewsTouchListener(BlendSeekBarListener blendSeekBarListener) {
        this.owner = blendSeekBarListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Blenderactivity8.backgroundColorButton.setEnabled(true);
        Blenderactivity8.galleryCameraButton.setEnabled(true);
        Blenderactivity8.overlayButton.setEnabled(true);
        Blenderactivity8.deleteButton.setEnabled(true);
        Blenderactivity8.saveButton.setEnabled(true);
        Blenderactivity8.clickBackHint.setVisibility(View.GONE);
        Blenderactivity8.photoClickHint.setVisibility(View.GONE);
        Blenderactivity8.adjustTextView.setVisibility(View.GONE);
        Blenderactivity8.fontClickHint.setVisibility(View.GONE);
        Blenderactivity8.overlayHint.setVisibility(View.GONE);
        Blenderactivity8.clickOkHint.setVisibility(View.GONE);
        Blenderactivity8.removeClickHint.setVisibility(View.GONE);
        Blenderactivity8.textShadowHint.setVisibility(View.GONE);
        Blenderactivity8.frameLayout.setVisibility(View.GONE);
        Blenderactivity8.cornerLayout.setVisibility(View.VISIBLE);
        Blenderactivity8.textOneHint.setVisibility(View.VISIBLE);
        // Each touch installs a fresh listener, replacing the one set before.
        Blenderactivity8.cornerLayout.setOnTouchListener(new HideEditTouchListener(this));
        return true;
    }

}
