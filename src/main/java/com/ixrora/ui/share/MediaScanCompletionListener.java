/*
 * Listener handed to MediaScannerConnection, which calls onScanCompleted with the scanned file's
 * path and its content Uri once a scan finishes.
 */
package com.ixrora.ui.share;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        ShareFragment.Companion companion = ShareFragment.Companion;
    }
}
