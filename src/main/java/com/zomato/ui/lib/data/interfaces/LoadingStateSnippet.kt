package com.zomato.ui.lib.data.interfaces

/**
 * Marks list items that can show a loading state; lists send them a loading payload while the
 * action they started is running.
 */
interface LoadingStateSnippet
