package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * The "config" of a tab floating view, read by [TabFloatingViewJsonDeserializer] before its payload. No field of it is read on the client yet.
 */
class Config : Serializable
