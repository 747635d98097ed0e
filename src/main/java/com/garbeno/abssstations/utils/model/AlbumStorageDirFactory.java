/*
 * Abstract hook that resolves an album name to its storage directory File.
 */
package com.garbeno.abssstations.utils.model;

import java.io.File;

public abstract class AlbumStorageDirFactory {
    public abstract File getAlbumStorageDir(String albumName);
}
