/*
 * An open BaseTrackingData subclass that adds no members of its own.
 */
package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

open class EdBaseTrackingData : BaseTrackingData()
