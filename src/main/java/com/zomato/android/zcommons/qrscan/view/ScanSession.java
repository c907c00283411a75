package com.zomato.android.zcommons.qrscan.view;

import com.google.mlkit.vision.barcode.BarcodeScanner;

/**
 * Holds the fragment together with the scanner instance it was created with; both references are
 * fixed at construction.
 */
public final class ScanSession {
    public final QRScanFragment fragment;
    public final BarcodeScanner scanner;

    public ScanSession(QRScanFragment qRScanFragment, BarcodeScanner scanner) {
        this.fragment = qRScanFragment;
        this.scanner = scanner;
    }
}
