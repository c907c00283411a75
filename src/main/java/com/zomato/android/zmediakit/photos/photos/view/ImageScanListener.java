/*
 * Media scanner callback for captured images: once the scanner finishes a file, it logs the
 * resulting media-store Uri under the CameraXPreview tag.
 */
package com.zomato.android.zmediakit.photos.photos.view;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zomato.ui.atomiclib.init.AtomicContextHolder;

public final class ImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
  @Override
  public final void onScanCompleted(String path, Uri uri) {
    AtomicContextHolder.logInfo("CameraXPreview", "Image capture scanned into media store: " + uri);
  }
}
