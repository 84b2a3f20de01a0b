// Stand-in for the JPush (Jiguang) push SDK's InitProvider, the provider its manifest declares so that Android starts
// the SDK as the app starts: it initialises the SDK (JPushInterface.init). It serves no data.
package cn.jpush.android.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;

public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        JPushInterface.init(getContext());
        return true;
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
