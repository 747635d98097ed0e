package com.garbeno.abssstations.utils.model;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Keeps each album in the app's own pictures folder on external storage, which needs no storage
 * permission.
 */
public class AppAlbumDirFactory extends AlbumStorageDirFactory {

    private final Context context;

    public AppAlbumDirFactory(Context context) {
        // Keeps the application context so a long-lived factory does not hold on to the activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public File getAlbumStorageDir(String albumName) {
        // Files in this folder belong to the app and are removed when it is uninstalled.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), albumName);
    }
}
