/*
 * Switches the text editor's bottom panel to the font list. It marks styleIcon as active and hides
 * the soft keyboard. It then makes fontGrid the only visible one of the six panel views it sets,
 * and fills that grid from the activity's fontPaths.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.FontAdapter;
import com.dorravik.waterfall.photo.editor.R;

class ShowFontTabListener implements View.OnClickListener {

    final Blenderactivity9 activity;

    ShowFontTabListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        // Every tab listener sets all seven icons, clrcod11 on the chosen one and btnslecotres on
        // the rest, so no earlier highlight is left.
        activity.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleIcon.setBackgroundResource(R.color.clrcod11);
        activity.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveIcon.setBackgroundResource(R.drawable.btnslecotres);
        Blenderactivity9.hideKeyboard(activity, activity.styleTextView);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.styleGrid.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.GONE);
        // A new FontAdapter is built on every click and replaces the previous one in
        // activity.fontAdapter.
        activity.fontAdapter = new FontAdapter(activity, R.layout.editorxml21, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }

}
