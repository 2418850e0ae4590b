/*
 * Process-wide holder for shared state. onCreate initializes the ImageLoader singleton with a
 * default configuration before any activity runs, which Saveactivity1's image display relies on.
 * Static fields carry state between screens; for example, imageSource and savedFileName decide
 * which file the share screen opens. isNetworkAvailable lets screens pick layouts and decide
 * whether to load ads.
 */
package com.dorravik.waterfall.photo.editor;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class PhotoApplication extends Application {
	public static String defaultTag = "u";
	/**
	 * Read by Saveactivity1 and ShareClickListener. A value of 1 means the image comes from
	 * Saveactivity5.imagePath; any other value means the file under DCIM named by savedFileName.
	 */
	public static int imageSource = 1;
	public static String savedFileName = "";// when a final image is saved. name
											// of the photo
	public static String mainImageName = "MUS.png";
	public static Bitmap currentBitmap = null;
	public static int flag = 0;
	public static String tempName = "";
	public static int pageState = 1;
	public static int displayMode = 1;
	public static boolean isProcessing = false;
	public static int selectedIndex = 0;
	public static String appFolderName = "Picblenderpicmixer";
	public static Bitmap previewBitmap = null;
	public static String outputPath = "";
	public static String sharePath = "";
	public static String tempPath = "";
	@SuppressLint("SdCardPath")
	public static String shareImageUri = "file:///sdcard/DCIM/share.png";
	public static String tempJpgName = "temp.jpg";
	public static String tempPngName = "temps.png";
	public static String pngExtension = ".png";
	public static String albumName = "FotoCreations";
	public static int savedCount = 0;
	public static Bitmap sharedBitmap=null;
	public static int displayWidth;
	public static String selectedImagePath;
	public static String imagePath;

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * True while the active network is connected or still connecting; false when there is no
	 * active network.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	/**
	 * Asks for pending finalizers and then garbage collection twice; the runtime treats these only
	 * as requests.
	 */
	public static void clearMemory() {
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}
}
