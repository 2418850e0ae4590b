/*
 * Click handler that closes the one Dialog passed to its constructor, whatever view was clicked,
 * without finishing the Myslash activity.
 */
package com.dorravik.waterfall.photo.editor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener
    implements View.OnClickListener
{
    final Myslash activity;
    private final Dialog dialog;

    DialogDismissListener(Myslash myslash, Dialog dialog)
    {
        activity = myslash;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
