/*
 * A serializable payload carrying one nullable loader flag, null by default.
 */
package com.application.zomato.eduikit.utils

import java.io.Serializable

class HideLoaderPayload(val shouldHideLoader: Boolean? = null) : Serializable
