package com.zomato.android.zcommons.init

/**
 * Passed along with a click action handed to the commons communicator, to be told about that
 * action. Callers that need no news pass an empty object.
 */
interface ClickActionCallback
