/*
 * Concrete BaseTrackingData subclass that Gson builds for the tracking_data field.
 */
package com.quavaren.webkit.bridges.tracking

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class WebTrackingData : BaseTrackingData()
