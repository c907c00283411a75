package com.zomato.commons.network

import com.zomato.commons.common.CommonsErrorLogger

/** The communicator that NetworkConfigHolder.init was given. */
object CommunicatorHolder {
    var communicator: CommonsErrorLogger? = null
}
