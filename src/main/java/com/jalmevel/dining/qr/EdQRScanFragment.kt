/*
 * A QR scan fragment that supplies the dining repository and handles window insets. getRepository
 * builds a QRScanService through RetrofitHelper under the "DiningSdk" key and wraps it in
 * EdQRScanApi. After base view setup, onViewCreated attaches an InsetsScrollListener to the root
 * view.
 */
package com.jalmevel.dining.qr

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.application.edition.commons.filters.type2.InsetsScrollListener
import com.zomato.android.zcommons.qrscan.network.QRScanRepositoryImpl
import com.zomato.android.zcommons.qrscan.network.QRScanService
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.commons.network.retrofit.RetrofitHelper

class EdQRScanFragment : QRScanFragment() {

    companion object {}

    override fun getRepository(): QRScanRepositoryImpl {
        // Each call creates a fresh service and repository, and nothing is cached here.
        val service =
            RetrofitHelper.createService(QRScanService::class.java, "DiningSdk")
        return EdQRScanApi(service)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val insetsListener = InsetsScrollListener(view, 1)
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)
    }
}
