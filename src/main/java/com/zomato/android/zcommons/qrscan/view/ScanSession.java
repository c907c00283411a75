package com.zomato.android.zcommons.qrscan.view;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

/**
 * Holds the fragment together with the scanner instance it was created with; both references are
 * fixed at construction.
 */
public final class ScanSession implements ImageAnalysis.Analyzer {
    public final QRScanFragment fragment;
    public final BarcodeScanner scanner;

    public ScanSession(QRScanFragment qRScanFragment, BarcodeScanner scanner) {
        this.fragment = qRScanFragment;
        this.scanner = scanner;
    }

    /**
     * Reads QR codes from each camera frame and hands the first one found to the fragment. The
     * frame is closed once the scanner is done with it, so the next one can be delivered; repeated
     * reads of the same code are held back by the view model's resolve lock.
     */
    @Override
    @OptIn(markerClass = ExperimentalGetImage.class)
    public void analyze(@NonNull ImageProxy imageProxy) {
        Image mediaImage = imageProxy.getImage();
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }
        InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
        scanner.process(image)
                .addOnSuccessListener(barcodes -> {
                    for (Barcode barcode : barcodes) {
                        String code = barcode.getRawValue();
                        if (code != null) {
                            fragment.onCodeScanned(code);
                            return;
                        }
                    }
                })
                .addOnCompleteListener(task -> imageProxy.close());
    }
}
