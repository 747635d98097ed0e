/*
 * Downloads queued images one at a time through Glide and can save each bitmap into the app's
 * images folder. Callers add ImageDownload entries, set a listener, then call
 * startDownloadingImages. Each Glide success or failure callback calls downloadNext, which takes
 * the head of the queue, so downloads run strictly in sequence and a failed entry is skipped, not
 * retried. When the queue runs empty the listener gets onFinished; if the device is offline at
 * start it gets onError and nothing is fetched. The single target field holds the in-flight
 * request so it can be cleared before the next load or on cancel.
 */
package com.garbeno.abssstations.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.NetworkHelper;
import com.garbeno.abssstations.utils.model.ImageDownload;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageDownloader {
    private static final String TAG = LogHelper.makeLogTag(ImageDownloader.class);
    public static final String WALLPAPER_NAME = "app_wallpaper.png";
    public static final String ICON_NAME = "app_icon.png";
    public static final String IMAGES_FOLDER_NAME = "appImages";
    public static final String ENTIDADE_IMAGE_NAME = "entidade_image.png";

    /**
     * Pending downloads in first-in, first-out order; index 0 is the next to run.
     */
    private ArrayList<ImageDownload> queue;
    private OnDownloadImageListener listener;
    private boolean saveImages = false;
    private Context context;
    /**
     * The entry in flight. It is null between downloads and after a cancel or finish.
     */
    private ImageDownload currentDownload;
    /**
     * Target of the in-flight Glide request, released through closeTarget.
     */
    private Target target;

    public ImageDownloader(Context context)
    {
        this.context = context;
        this.queue = new ArrayList<>();
    }

    public OnDownloadImageListener getListener() {
        return listener;
    }

    public void setListener(OnDownloadImageListener listener) {
        this.listener = listener;
    }

    public ImageDownload getCurrentDownload() {
        return currentDownload;
    }

    public Target getTarget() {
        return target;
    }

    /**
     * Clears the previous target before anything else, so the old request is released before the
     * field is replaced. Example with entries A and B queued: start loads A, A's callback loads B,
     * and B's callback finds the queue empty and calls onFinished.
     */
    public void downloadNext(boolean save)
    {
        closeTarget(target);

        currentDownload = null;
        if (queue.size() == 0)
        {
            if (listener != null)
                listener.onFinished();
            return;
        }

        currentDownload = queue.get(0);
        // The entry leaves the queue before its load starts, so a failing URL is never fetched
        // again in this run.
        queue.remove(0);
        downloadImage(currentDownload, save);
    }

    public Bitmap getBitmapFromFilePath(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    public void addImageDownload(ImageDownload imageDownload)
    {
        queue.add(imageDownload);
    }

    public void removeImageDownload(ImageDownload imageDownload)
    {
        queue.remove(imageDownload);
    }

    public int size()
    {
        return queue.size();
    }

    /**
     * Connectivity is checked only here. Later loads in the callback chain run without a check.
     */
    public void startDownloadingImages(boolean saveImages)
    {
        boolean isOnline = NetworkHelper.isOnline(this.context);
        if (!isOnline) {
            if (listener != null)
                listener.onError();
            return;
        }

        this.saveImages = saveImages;
        downloadNext(saveImages);
    }

    private void downloadImage(ImageDownload imageDownload, boolean save)
    {
        final String url = imageDownload.getUrl();
        final String filename = imageDownload.getFilename();

        downloadImageFromUrl(url, filename, save, null);
    }

    /**
     * The Target is always kept in a member var “target” so we can cancel the request.
     * Because the targets are weakly referenced by Glide,
     * they must be kept in order to receive any callbacks from Glide.
     * If they get gc’d, the listeners will never be notified.
     * */
    public void downloadImageFromUrl(String url,
                                     final String filename,
                                     final boolean saveImage,
                                     final OnDownloadImageListener callback)
    {
        // Every request carries an X-Authorization header, built through Glide's LazyHeaders.
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("X-Authorization", "AUTHORIZATION_TOKEN_PLACEHOLDER")
                .build());

        target = Glide.with(context)
                .load(glideUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // A failure still advances the queue, so one bad URL does not stall the
                        // entries behind it.
                        downloadNext(saveImage);
                    }
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        LogHelper.v(TAG, "On Bitmap Loaded");
                        // saveImage and filename are captured per call, so each callback saves
                        // under its own entry's name before moving on.
                        if (saveImage) saveBitmapIntoInternalStorage(context, bitmap, filename);
                        downloadNext(saveImage);
                    }
                });
    }

    /**
     * Creates the images folder if it is missing, then writes the bitmap under filename. Returns
     * true only if compressing, flushing and closing all completed without an IOException.
     */
    public static boolean saveBitmapIntoInternalStorage(Context context, Bitmap bitmap, String filename) {
        boolean success = false;

        FileOutputStream fos;
        File pathDir = new File(DataHelper.getImagesFolderPath(context));
        if (!pathDir.exists()) {
            pathDir.mkdirs();
        }
        String path = pathDir.getAbsolutePath();
        try {
            File imageFile = new File(path, filename);
            fos = new FileOutputStream(imageFile);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

            // The format is chosen by substring. "photo.jpg" or "a.jpeg" gives JPEG, and any other
            // name gives PNG. PNG is lossless and ignores the quality of 100.
            if (filename.contains(".jpg") || filename.contains(".jpeg")) {
                format = Bitmap.CompressFormat.JPEG;
            }
            bitmap.compress(format, 100, fos);

            fos.flush();
            fos.close();
            success = true;
        } catch (FileNotFoundException e) {
            LogHelper.v("Error saving bitmap. FileNotFoundException: "+e.getLocalizedMessage());
        } catch (IOException e) {
            LogHelper.v("Error flushing output. IOException: "+e.getLocalizedMessage());
        }
        return success;
    }

    public void cancelAndRemoveAll()
    {
        cancelAll();
        // Passing the list to its own removeAll empties the queue.
        queue.removeAll(queue);
    }

    /**
     * Cancels only the in-flight request. Queued entries stay, so a later startDownloadingImages
     * carries on with the next one.
     */
    public void cancelAll()
    {
        closeTarget(target);

        currentDownload = null;
    }

    /* there is already a .into(target) request that will hold references
       into the target and make sure they wont be GC'ed; if you have a Target
       that "might" not be in the image loading request, simply use:
       Glide.clear(target); and after setting target to null*/
    private void closeTarget(Target target) {
        // The parameter shadows the field, so the field is reset through this.target.
        if (target != null) {
            Glide.clear(target);
            this.target = null;
        }
    }

    public interface OnDownloadImageListener {
        void onError();
        void onFinished();
    }
}
