/*
 * Share screen for one finished image. onCreate picks a layout by connectivity, starts a Facebook
 * native ad that SaveNativeAdListener renders, and reads the owner's profile name for a credit
 * line. It then resolves the image file from PhotoApplication.imageSource and shows it through the
 * ImageLoader singleton that PhotoApplication.onCreate initializes. Each of the four share buttons
 * gets a listener holding this activity; ShareClickListener reads authorName and calls
 * getMediaStoreUri to turn the file into a MediaStore content Uri.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.facebook.ads.NativeAd;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class Saveactivity1 extends Activity
{
	public static String defaultKey = "a";
	/**
	 * Package-visible because SaveNativeAdListener renders from this field when the ad loads.
	 */
	NativeAd nativeAd;
	/**
	 * Display name of the device owner's profile, read by ShareClickListener for its share text;
	 * it stays null when the profile query returns no row.
	 */
	String authorName = null;
	private ImageView mainImageView;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ImageView facebookShareButton;
	private ImageView whatsappShareButton;
	private ImageView otherShareButton;
	private ImageView instagramShareButton;
	private File imageFile;
	private String editorCredit;
	private Bitmap shareBitmap;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Online devices get editorxml31 and offline ones get editorxml32; the views looked up
		// below are expected in both.
		if (PhotoApplication.isNetworkAvailable(getApplicationContext()))
			setContentView(R.layout.editorxml31);
		else
			setContentView(R.layout.editorxml32);

		// Assigned to the field before loadAd because the listener renders from activity.nativeAd.
		nativeAd = new NativeAd(Saveactivity1.this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new SaveNativeAdListener(this));
		nativeAd.loadAd();

		mainImageView = (ImageView) findViewById(R.id.finimgviewhsr);

		String[] projection = new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
		// Queries the data rows of the owner's profile contact for DISPLAY_NAME only; just the
		// first row is read.
		Uri profileUri = Uri.withAppendedPath(ContactsContract.Profile.CONTENT_URI,ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
		Cursor cursor = getContentResolver().query(profileUri,projection, null, null, null);
		try {
			if (cursor.moveToFirst() ) {
				int idx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
				authorName = cursor.getString(idx);
			}
		} finally {
			// Closed in finally so the cursor is released even if reading the column throws.
			cursor.close();
		}

		// Same text ShareClickListener builds on its own: author line, blank line, app name, then
		// a store link ending in this package name.
		editorCredit = "Edit By: "+ authorName+"\n\n"+getResources().getString(R.string.app_name) + "\n"+"https://play.google.com/store/apps/details?id="+getPackageName();

		imageLoader = ImageLoader.getInstance();

		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imglos).showImageForEmptyUri(android.R.drawable.ic_menu_gallery) 
		.showImageOnFail(android.R.drawable.ic_menu_gallery).build();

		facebookShareButton = (ImageView) findViewById(R.id.fbshare);
		whatsappShareButton = (ImageView) findViewById(R.id.whataapshre);
		otherShareButton = (ImageView) findViewById(R.id.alshre);
		instagramShareButton=(ImageView)findViewById(R.id.instashare);


		if(PhotoApplication.imageSource == 1){
			imageFile = new File(Saveactivity5.imagePath);
			imageLoader.displayImage("file://" + imageFile, mainImageView,displayOptions);
			shareBitmap = BitmapFactory.decodeFile(Saveactivity5.imagePath);
		}else {
			imageFile = new File(android.os.Environment.getExternalStorageDirectory()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/"+PhotoApplication.savedFileName+".png");
			imageLoader.displayImage("file://" + imageFile, mainImageView,displayOptions);
			shareBitmap = BitmapFactory.decodeFile(android.os.Environment.getExternalStorageDirectory()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/"+PhotoApplication.savedFileName+".png");
		}


		instagramShareButton.setOnClickListener(new ShareClickListener(this));
		facebookShareButton.setOnClickListener(new ShareToMessengerListener(this));
		whatsappShareButton.setOnClickListener(new ShareToWhatsAppListener(this));
		otherShareButton.setOnClickListener(new ShareChooserListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}


	/**
	 * Returns a content Uri for the file: it reuses an existing MediaStore row whose DATA column
	 * equals the absolute path, or registers the file if it exists, or returns null.
	 */
	public static Uri getMediaStoreUri(Context context, File imageFile) {
		Uri mediaStoreUri = null;
		String absolutePath = imageFile.getAbsolutePath();
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA+"=? ",new String[] {absolutePath}, null);
		// A matching row yields EXTERNAL_CONTENT_URI plus its id, so id 42 gives
		// .../images/media/42.
		if (cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
			mediaStoreUri = Uri.withAppendedPath(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
		} else if (imageFile.exists()) {
			// With no row but an existing file, a row holding only the path is inserted, and
			// insert returns the new Uri.
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, absolutePath);
			mediaStoreUri = context.getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
		// Closed after either branch, since the query runs before the branch is chosen.
		if (cursor != null) {
			cursor.close();
		}
		return mediaStoreUri;
	}
}
