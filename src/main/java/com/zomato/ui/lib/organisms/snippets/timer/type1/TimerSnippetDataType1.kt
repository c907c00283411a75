package com.zomato.ui.lib.organisms.snippets.timer.type1

import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetData
import java.io.Serializable

/**
 * Gson model of this snippet: a countdown, with the timer fields of [TimerSnippetData]; the common
 * snippet fields come from the base.
 */
class TimerSnippetDataType1 : TimerSnippetData(), Serializable
