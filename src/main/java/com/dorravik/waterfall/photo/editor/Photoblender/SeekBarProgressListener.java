/*
 * Re-blends the icon onto the source each time the slider moves, and stores the new strength on
 * the activity so icon clicks reuse it.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.widget.SeekBar;

class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener
{
    final Blenderactivity15 activity;

    SeekBarProgressListener(Blenderactivity15 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // fromUser is ignored, so a setProgress call made from code also triggers a full re-blend.
        activity.progress = progress;
        activity.resultBitmap = activity.mergeBitmapsWithIcon(activity.sourceBitmap, activity.iconBitmap, activity.progress);
        activity.previewView.setImageBitmap(activity.resultBitmap);
    }
}
