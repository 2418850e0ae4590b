/*
 * Saves a bitmap to a PNG file off the UI thread. onPreExecute shows a loading dialog held by
 * Blenderactivity9. doInBackground trims the bitmap to the bounds of its non-zero pixels and
 * writes it into an app-named folder under DCIM. onPostExecute dismisses the dialog, then either
 * opens Saveactivity1 and shows an interstitial, or shows a failure toast. The saved field carries
 * the outcome from the background step to the UI step.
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
import com.dorravik.waterfall.photo.editor.Photocutterlib.LoadingDialog;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SaveBitmapTask2 extends AsyncTask<Void, Integer, Void> {
    final Blenderactivity9 activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private boolean saved;
    private int width;

    public SaveBitmapTask2(Blenderactivity9 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Width and height are read when the task is built; if either is zero, savePhoto skips the
        // save and leaves saved false, which leads to the failure toast.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.activity.loadingDialog = new LoadingDialog(this.context);
        this.activity.loadingDialog.setMessage("Save Photo...");
        this.activity.loadingDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return savePhoto(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }

    protected Void savePhoto(Void... params) {
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropToContent(this.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds.
            // saveBitmap reads it back from this static field.
            PhotoApplication.savedFileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = saveBitmap("", 100, this.bitmap);
        }
        return null;
    }

    protected void showResult(Void result) {
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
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

    public boolean saveBitmap(String folder, int quality, Bitmap bmpBitmap) {
        // For example, the file lands at <storage root>/DCIM/<app name>/<savedFileName>.png.
        String dirPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                // Creates the folder and any missing parent folders on the first save.
                dir.mkdirs();
            }
            // The bitmap is PNG-encoded into memory first, and the whole byte array is then
            // written to the file in one call.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(dirPath, PhotoApplication.savedFileName + ".png");
            mediaScanIntent.setData(Uri.fromFile(file));
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file, true);
            bmpBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            // The finally block closes the stream even when the write throws; that IOException
            // then reaches the catch below and the method returns false.
            try {
                fos.write(bos.toByteArray());
            } finally {
                fos.close();
            }
            // The media scan request is broadcast only after the file has been written and closed.
            this.activity.sendBroadcast(mediaScanIntent);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bmp) {
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();
        int smallX = imgWidth;
        int smallY = imgHeight;
        int largeX = 0;
        int largeY = 0;
        // Tracks the extreme coordinates of pixels whose ARGB value is not zero; for example, such
        // pixels only at (3,5) and (10,7) give smallX 3, largeX 10, smallY 5 and largeY 7, so the
        // crop is 8 by 3.
        for (int x = 0; x < imgWidth; x++) {
            for (int y = 0; y < imgHeight; y++) {
                if (bmp.getPixel(x, y) != 0) {
                    if (smallX > x) {
                        smallX = x;
                    }
                    if (largeX < x) {
                        largeX = x;
                    }
                    if (smallY > y) {
                        smallY = y;
                    }
                    if (largeY < y) {
                        largeY = y;
                    }
                }
            }
        }
        // With no non-zero pixel, smallX stays imgWidth and largeX 0, so the width is negative and
        // the bitmap comes back uncropped.
        int newImgWidth = largeX - smallX + 1;
        int newImgHeight = largeY - smallY + 1;
        if (newImgWidth > 0 && newImgHeight > 0) {
            return Bitmap.createBitmap(bmp, smallX, smallY, newImgWidth, newImgHeight);
        }
        return bmp;
    }
}
