/*
 * Stands in for the media store under Robolectric so that code saving pictures through MediaStore
 * writes real files a test can list. install must run first, because file() resolves every URI
 * against the static dir it sets. insert stores no row; openFile and query both map a URI's last
 * segment to dir/<segment>.img.
 */
package com.garvator.camera;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;

/** The host's photo album for tests: each row inserted into MediaStore is a file in dir. */
public class AlbumStandIn extends ContentProvider {
    /**
     * Every lookup reads this at call time, so reassigning it, for example to a folder that was
     * never created, redirects all later opens.
     */
    public static File dir;

    /** Registers the album and returns its folder, empty. */
    public static File install() {
        // nanoTime in the folder name gives each install a fresh, empty folder, so files from
        // earlier tests are never counted.
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + System.nanoTime());
        dir.mkdirs();
        // Registered under MediaStore.AUTHORITY so content resolver calls on media URIs reach this
        // provider.
        Robolectric.setupContentProvider(AlbumStandIn.class, MediaStore.AUTHORITY);
        return dir;
    }

    @Override public boolean onCreate() { return true; }
    /**
     * The new URI's last segment, e.g. .../media/123456, later names the file 123456.img.
     */
    @Override public Uri insert(Uri uri, ContentValues v) { return Uri.withAppendedPath(uri, "" + System.nanoTime()); }
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        // One row with the file path in the DATA column, whatever projection or selection is asked
        // for.
        c.addRow(new Object[]{file(uri).getPath()});
        return c;
    }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public String getType(Uri uri) { return "image/*"; }
    private static File file(Uri uri) { return new File(dir, uri.getLastPathSegment() + ".img"); }
}
