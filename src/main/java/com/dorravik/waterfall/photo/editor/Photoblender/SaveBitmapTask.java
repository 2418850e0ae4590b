/*
 * Saves the edited bitmap as a PNG in the background while a loading dialog is shown. The
 * background step crops away transparent margins, names the file after the app name and the
 * current time, and writes it. The main-thread step then reads the saved flag, and on success
 * opens Saveactivity1 and shows an interstitial ad. The size is taken in the constructor, before
 * any crop.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.dorravik.waterfall.photo.editor.Mywork.Saveactivity1;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.Photocutterlib.LoadingDialog;
import com.dorravik.waterfall.photo.editor.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Raw AsyncTask: doInBackground and onPostExecute only pass their arguments on to the typed
 * methods below.
 */
public class SaveBitmapTask extends AsyncTask {
    private Bitmap bitmap;
    final Blenderactivity8 activity;
    private Context context;
    private LoadingDialog progressDialog;
    /**
     * Set on the background thread and read in showSaveResult after the work is done. It stays
     * false when nothing was written.
     */
    private boolean saved;
    private int height;
    private int width;

    @Override
    protected Object doInBackground(Object... params) {
        return saveImageInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showSaveResult((Void) result);
    }

    public SaveBitmapTask(Blenderactivity8 blenderactivity, Context context, Bitmap bitmap) {
        this.activity = blenderactivity;
        this.context = context;
        // width and height come from the bitmap as passed in, not from the cropped one.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Runs on the main thread before the background work, so the dialog is already showing while
     * saving.
     */
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Save Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveImageInBackground(Void... params) {
        // A zero width or height skips cropping and writing, so the user sees "Save Failed".
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropToContent(this.bitmap);
            // The name must be set before writeBitmapToFile, which builds the file path from
            // PhotoApplication.savedFileName.
            PhotoApplication.savedFileName = this.context.getString(R.string.app_name)+ "_"+ Calendar.getInstance().getTimeInMillis();
            this.saved = writeBitmapToFile("", 100, this.bitmap);
        }
        return null;
    }

    /**
     * Dismisses the dialog first, then reports the result through saved.
     */
    protected void showSaveResult(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "photo save in my creation", Toast.LENGTH_SHORT).show();
            PhotoApplication.imageSource = 2;
            this.context.startActivity(new Intent(this.context, Saveactivity1.class));
            this.activity.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * Writes the bitmap to DCIM/<app name>/<savedFileName>.png in external storage and returns
     * false if an IOException occurs. It always encodes PNG at quality 100, whatever arguments are
     * passed.
     */
    public boolean writeBitmapToFile(String prefix, int quality, Bitmap bitmap) {
        boolean success = true;
        String dirPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File dir = new File(dirPath);
            // mkdirs creates any missing parent folders, and its result is not checked.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The bitmap is encoded into memory first and then written to the file in a single
            // call.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The scan intent points at the output file, so the media scanner indexes the new
            // picture once it is broadcast.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File outFile = new File(dirPath, PhotoApplication.savedFileName + ".png");
            intent.setData(Uri.fromFile(outFile));
            outFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(outFile, true);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            try {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
            } finally {
                // The stream is closed even when the write throws. The exception still reaches the
                // catch below.
                fileOutputStream.close();
            }
            // The broadcast is only sent after the file has been written and closed without error.
            this.activity.sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            // A file that cannot be opened reports the save as failed too.
            e.printStackTrace();
            success = false;
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bitmap) {
        // minX and minY start at the full size so any opaque pixel lowers them.
        int maxX = 0;
        int maxY = 0;
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        // getPixel is called once for every pixel. It runs inside saveImageInBackground, off the
        // main thread.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only a pixel whose ARGB value is exactly 0 counts as empty, so a fully
                // transparent pixel with any colour bits set still widens the box.
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // Example: opaque pixels from x=10..50 and y=20..80 give a crop at (10,20) of size 41 x
        // 61.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // A fully transparent bitmap leaves the minimums above the maximums, so the sizes are
        // not positive and the bitmap is returned unchanged.
        return (cropWidth <= 0 || cropHeight <= 0) ? bitmap : Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight);
    }
}
