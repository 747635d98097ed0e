/*
 * Stand-in for Realm (io.realm.RealmConfiguration): names the in-memory store that Realm
 * instances opened with it share. No file is written; the path is only the store's key.
 */
package io.realm;

import android.content.Context;

import java.io.File;

public final class RealmConfiguration {

    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    /**
     * Key of the store: the default Realm file path under the app's files dir.
     */
    String getPath() {
        return path;
    }

    public static class Builder {

        private final String path;

        public Builder(Context context) {
            path = new File(context.getFilesDir(), "default.realm").getAbsolutePath();
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(path);
        }
    }
}
