package com.library.zomato.ordering.home.data

import java.io.Serializable

/** The media overlay's collapsed form, read from "collapsed_data"; nothing reads its fields yet. */
class CollapsedData : Serializable
