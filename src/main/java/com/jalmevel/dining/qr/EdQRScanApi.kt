/*
 * Points the shared QR scan repository at dining endpoints by overriding its two path getters with
 * fixed get-view and resolve paths.
 */
package com.jalmevel.dining.qr

import com.zomato.android.zcommons.qrscan.network.QRScanRepositoryImpl
import com.zomato.android.zcommons.qrscan.network.QRScanService

class EdQRScanApi(service: QRScanService) : QRScanRepositoryImpl(service) {

    companion object {

        internal const val getViewPath = "/gw/consumer/dining/qr/get-view"

        internal const val getResolvePath = "/gw/consumer/dining/qr/resolve"
    }

    override fun getViewPath() = getViewPath

    override fun getResolvePath() = getResolvePath
}
