/*
 * Every instance is made non-cancelable in its constructor, so only code that holds the dialog can
 * close it.
 */
package com.dorravik.waterfall.photo.editor.Photocutterlib;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait dialog shown while a picture is saved; it cannot be cancelled, so the task that shows
 * it also dismisses it.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }
}
