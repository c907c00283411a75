package com.zomato.ui.lib.data.timer

import java.io.Serializable

/** The "dynamic_timer" block of a type-2 timer snippet; its content is read by the timer view. */
class DynamicTimerData : Serializable
