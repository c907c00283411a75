package com.zomato.android.zcommons.qrscan.view;

import com.google.mlkit.vision.barcode.internal.e_2;

/**
 * Holds the fragment together with the scanner instance it was created with; both references are
 * fixed at construction.
 */
public final class ScanSession {
    public final QRScanFragment fragment;
    public final e_2 scanner;

    public ScanSession(QRScanFragment qRScanFragment, e_2 scanner) {
        this.fragment = qRScanFragment;
        this.scanner = scanner;
    }
}
