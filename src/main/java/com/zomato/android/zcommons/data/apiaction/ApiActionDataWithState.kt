package com.zomato.android.zcommons.data.apiaction

import java.io.Serializable

/** Base of the action payloads that drive an API call whose state the screen keeps. */
open class ApiActionDataWithState : Serializable
