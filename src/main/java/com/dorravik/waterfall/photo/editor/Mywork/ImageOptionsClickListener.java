package com.dorravik.waterfall.photo.editor.Mywork;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorravik.waterfall.photo.editor.PhotoApplication;

class ImageOptionsClickListener implements AdapterView.OnItemClickListener {
    final Saveactivity6 activity;

    ImageOptionsClickListener(Saveactivity6 saveactivity) {
        activity = saveactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The path is stored before the dialog opens because both button listeners read it from
        // PhotoApplication instead of receiving it directly.
        PhotoApplication.selectedImagePath = activity.photoItems.get(position).getPath();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Choose any One..!");
        builder.setPositiveButton("Photo Cutter", new OpenPhotoCutterListener(this));
        builder.setNegativeButton("Delete", new DeleteCreationDialogListener(this));
        builder.create().show();
    }
}
