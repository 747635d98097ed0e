// Stand-in for Firebase's com.google.firebase.provider.FirebaseInitProvider (the library is not
// served by any registry). As the library does when the app's process starts, it tells the app's
// instance-id service that a token was made: the stand-in's token is new in every process, so each
// start sends the INSTANCE_ID_EVENT. It holds no data.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;

public class FirebaseInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Intent intent = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(getContext().getPackageName());
        ResolveInfo service = getContext().getPackageManager().resolveService(intent, 0);
        if (service != null) {
            intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
            getContext().startService(intent);
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
