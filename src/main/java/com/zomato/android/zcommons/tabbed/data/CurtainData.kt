package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * The "top_banner" of the search tab header ([SearchHeaderData.curtainData]), as the server sends it. No field of it is read on the client yet.
 */
class CurtainData : Serializable
