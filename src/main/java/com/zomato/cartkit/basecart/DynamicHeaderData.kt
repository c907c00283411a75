package com.zomato.cartkit.basecart

import java.io.Serializable

/**
 * Gson model of a cart header's "dynamic_header" block. Nothing in the app reads its fields, so
 * the block is only carried along with the header it came in.
 */
class DynamicHeaderData : Serializable
