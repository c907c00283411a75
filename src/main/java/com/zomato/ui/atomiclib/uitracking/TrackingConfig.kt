package com.zomato.ui.atomiclib.uitracking

import java.io.Serializable

/**
 * The tracking settings a layout may carry from the server; nothing here reads its contents.
 */
class TrackingConfig : Serializable
