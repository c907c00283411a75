package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * Base of the headers of the search tab ([SearchHeaderData]). No field of it is read on the client yet.
 */
open class SearchSnippetHeaderData : Serializable
