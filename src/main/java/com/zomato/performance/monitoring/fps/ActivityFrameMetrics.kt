package com.zomato.performance.monitoring.fps

/** Frame metrics of the app's activities; the app tells it through [Callback] which screen is shown. */
class ActivityFrameMetrics {
    interface Callback {
        /** Called for each frame metrics event. */
        fun onFrameMetricsEvent()

        /** The name that frame metrics events of the current screen are tagged with. */
        fun getCurrentScreenName(): String?
    }
}
