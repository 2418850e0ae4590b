/*
 * Array adapter that shows each ImageItem as a square thumbnail with its name, loading the image
 * asynchronously from its file path through the shared Universal Image Loader instance. The
 * adapter keeps its own list reference, which setItems replaces and getCount reads, so the grid
 * follows that list rather than the one held by ArrayAdapter.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter {
    Context context;
    private Context appContext;
    private ArrayList items;
    private int layoutResId;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;

    public ImageGridAdapter(Context context, int layoutResourceId, ArrayList items) {

        super(context, layoutResourceId, items);
        this.context = context;
        this.items = new ArrayList();
        this.layoutResId = layoutResourceId;
        this.appContext = context;
        this.items = items;
        imageLoader = ImageLoader.getInstance();
        // A placeholder drawable shows while loading, and the system gallery icon stands in for an
        // empty URI or a failed load.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imglos).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A fresh row is inflated on every call instead of reusing the recycled view.
        View row = LayoutInflater.from(this.context).inflate(R.layout.editorxml29, viewGroup, false);
        ImageView thumbnailView = (ImageView) row.findViewById(R.id.imgvieons);
        TextView nameView = (TextView) row.findViewById(R.id.textimgviews);
        // Thumbnails are a square a quarter of the display width, e.g. a width of 1080 px gives
        // 270 by 270.
        thumbnailView.getLayoutParams().width = PhotoApplication.displayWidth / 4;
        thumbnailView.getLayoutParams().height = PhotoApplication.displayWidth / 4;
        ImageItem imageItem = (ImageItem) this.items.get(position);
        nameView.setText(imageItem.getName());
        // Item paths are plain file system paths, so the file scheme is prefixed to form a URI the
        // loader accepts.
        this.imageLoader.displayImage("file://" + imageItem.getPath(), thumbnailView, this.displayOptions);
        return row;
    }

    /**
     * Clears both caches and stops the loader. Because ImageLoader.getInstance returns a
     * process-wide singleton, this affects every other user of it.
     */
    public void shutdownLoader() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        this.imageLoader.stop();
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts the list set here, so a list passed to setItems changes how many rows the grid
        // asks for.
        return this.items.size();
    }
}
