/*
 * Supplies ready-made values through zero-argument function classes, so a caller can take one as
 * () -> T and call it without knowing how the value is built. One builds an icon description, two
 * create network service interfaces through RetrofitHelper, one wraps the main looper in a
 * Handler, and two do nothing.
 */
package com.application.zomato.eduikit.aerobar.type2

import android.os.Handler
import android.os.Looper
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.zGalleryV2.network.service.ZGalleryTabService
import com.zomato.karma.network.DeviceInfoApi
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData

class AerobarDataProvider : () -> IconData {
    override fun invoke(): IconData =
        IconData(
            code = "EA61",
            color = ColorData("white", "900"),
            fontWeight = "700",
        ).apply { bgColor = ColorData("black", "400") }
}

class AerobarDataProvider2 : () -> DeviceInfoApi {
    /**
     * The cast throws ClassCastException if createService returns something that is not a
     * DeviceInfoApi.
     */
    override fun invoke(): DeviceInfoApi = RetrofitHelper.createService(
        DeviceInfoApi::class.java,
        "KarmaNetworkKit",
    ) as DeviceInfoApi
}

class AerobarDataProvider3 : () -> ZGalleryTabService {
    override fun invoke(): ZGalleryTabService =
        RetrofitHelper.createService(
            ZGalleryTabService::class.java,
            "DiningSdk",
        ) as ZGalleryTabService
}

class AerobarDataProvider4 : () -> Unit {
    override fun invoke() {
    }
}

class AerobarDataProvider5 : () -> Unit {
    override fun invoke() {
    }
}

class AerobarDataProvider6 : () -> Handler {
    /**
     * Each call creates a new Handler on the main looper, so work posted to it runs on the UI
     * thread.
     */
    override fun invoke(): Handler =
        Handler(
            Looper.getMainLooper(),
        )
}
