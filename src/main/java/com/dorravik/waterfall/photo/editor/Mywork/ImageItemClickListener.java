/*
 * On a grid tap in Saveactivity2, opens Saveactivity5 for the tapped image, then shows the
 * interstitial ad if one is ready.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final Saveactivity2 activity;

    ImageItemClickListener(Saveactivity2 saveactivity) {
        activity = saveactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, Saveactivity5.class);
        // The path is handed over twice: in the static Saveactivity5.imagePath, which the delete
        // and share listeners read, and as the imgPath extra.
        Saveactivity5.imagePath = activity.photoItems.get(position).getPath();
        intent.putExtra("imgPath", activity.photoItems.get(position).getPath());
        activity.startActivity(intent);

        // The interstitial is shown only when it is non-null and loaded, after the next screen is
        // started.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
