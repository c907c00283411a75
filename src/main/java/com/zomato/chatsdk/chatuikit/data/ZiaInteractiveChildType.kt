package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/** Kind of an interactive child of a bot bubble, named by [type] ("normal", "radio", "stepper"...). */
abstract class ZiaInteractiveChildType(open val type: String) : Serializable
