package com.library.zomato.ordering.home.data

import java.io.Serializable

/** The media overlay's expanded form, read from "expanded_data"; nothing reads its fields yet. */
class ExpandedData : Serializable
