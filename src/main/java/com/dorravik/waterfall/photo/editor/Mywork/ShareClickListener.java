/*
 * Handles the Instagram share button on Saveactivity1. It resolves the same image file that screen
 * displays, turns it into a MediaStore content Uri, and sends it with the credit text in an
 * ACTION_SEND intent limited to the com.instagram.android package.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.R;

import java.io.File;

class ShareClickListener
implements View.OnClickListener
{
	final Saveactivity1 activity;

	ShareClickListener(Saveactivity1 act)
	{
		activity = act;
	}

	public void onClick(View view)
	{
		try{
			File imageFile;
			// Must match Saveactivity1's file choice, so both read imageSource the same way.
			if(PhotoApplication.imageSource == 1){
				imageFile = new File(Saveactivity5.imagePath);
			}else {
				imageFile = new File(android.os.Environment.getExternalStorageDirectory()+"/DCIM/"+activity.getApplicationContext().getResources().getString(R.string.app_name)+"/"+PhotoApplication.savedFileName+".png");
			}
			final Intent shareImageIntent = new Intent();
			shareImageIntent.setAction(Intent.ACTION_SEND);
			shareImageIntent.setType("image/*");
			shareImageIntent.putExtra(Intent.EXTRA_TEXT, "Edit By: "+ activity.authorName+"\n\n"+activity.getResources().getString(R.string.app_name) +"\n"+"https://play.google.com/store/apps/details?id="+activity.getPackageName());
			// Null when the file is neither in MediaStore nor on disk.
			shareImageIntent.putExtra(Intent.EXTRA_STREAM, Saveactivity1.getMediaStoreUri(activity.getApplicationContext(), imageFile));
			shareImageIntent.setPackage("com.instagram.android");
			Intent chooser = new Intent(shareImageIntent);
			chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
			activity.startActivity(chooser);
		}catch(Exception ee){
			// Failures, such as no installed app handling the intent, are only logged.
			Log.i("Exception", String.valueOf(ee.getMessage()));
		}
	}
}
