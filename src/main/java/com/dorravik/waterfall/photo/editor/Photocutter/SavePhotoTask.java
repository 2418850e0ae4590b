/*
 * Saves a bitmap for Eraseracitiy4 off the main thread while a loading dialog is shown.
 * onPreExecute puts the dialog in the activity's loadingDialog field. doInBackground trims edges
 * whose pixels are all zero, sets a timestamped name on PhotoApplication and calls the activity's
 * saveImage. onPostExecute dismisses the dialog and reports the result. The saved flag carries the
 * outcome from the background thread, and on success the task opens Myslash and finishes the
 * activity.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorravik.waterfall.photo.editor.Myslash;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.Photocutterlib.LoadingDialog;
import com.dorravik.waterfall.photo.editor.R;

import java.util.Calendar;

public class SavePhotoTask extends AsyncTask<Void, Void, Void>
{
    final Eraseracitiy4 activity;
	private Bitmap bitmap;
	private Context context;
	/**
	 * Read in the constructor, so a null bitmap fails when the task is built.
	 */
	private int width, height;
	private boolean saved;

	public SavePhotoTask(Eraseracitiy4 activity, Context context, Bitmap bitmap) 
	{
    	this.activity = activity;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}
	
	@Override
	protected void onPreExecute() {
		this.activity.loadingDialog = new LoadingDialog(this.activity);
		this.activity.loadingDialog.setMessage("Save Photo...");
		this.activity.loadingDialog.show();
		super.onPreExecute();
	}
	
	@Override 
	protected Void doInBackground(Void... params) 
	{
		// A zero-sized bitmap skips saving and leaves saved false, so the failure toast is shown.
		if (width != 0 && height != 0) {
			bitmap = trimTransparent(bitmap);
			// The name is the app_name1 string, an underscore, then the current time in
			// milliseconds.
			PhotoApplication.savedFileName = context.getString(R.string.app_name1) + "_" + Calendar.getInstance().getTimeInMillis();
			
		    saved = activity.saveImage("", 100, bitmap);
		}
		
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) 
	{
		// The dialog field is shared with the activity, so it is checked before dismissing.
		if (this.activity.loadingDialog != null) {
			this.activity.loadingDialog.dismiss();
		}
		if (saved) {
			
			Toast.makeText(context, "Save photo in Cut Creation", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(context, Myslash.class);
			context.startActivity(intent);
			this.activity.finish();
		} else {
			Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	// Crops the bitmap to the bounds of its non-zero pixels.
	private Bitmap trimTransparent(Bitmap bitmap) 	{
		int left = bitmap.getWidth();
		int top = bitmap.getHeight();
		int right = 0;
		int bottom = 0;
		// A pixel counts when its whole ARGB int is non-zero, so an opaque black pixel
		// (0xFF000000) is kept.
		for (int i = 0; i < bitmap.getWidth(); i++) {
			for (int k = 0; k < bitmap.getHeight(); k++) {
				int pixel = bitmap.getPixel(i, k);
				if (pixel != 0) {
					if (top > k) {
						top = k;
					}
					if (bottom < k) {
						bottom = k;
					}
					if (left > i) {
						left = i;
					}
					if (right < i) {
						right = i;
					}
				}
			}
		}
	
		// If no pixel is non-zero, left stays at the width and right at 0. For a 100-pixel-wide
		// bitmap that gives trimWidth -99, so the bitmap is returned uncropped.
		int trimWidth = right - left + 1;
		int trimHeight = bottom - top + 1;
		if (trimWidth > 0 && trimHeight > 0) {
			return Bitmap.createBitmap(bitmap, left, top, trimWidth, trimHeight);
		} else {
		return bitmap;
		}
	}

}
