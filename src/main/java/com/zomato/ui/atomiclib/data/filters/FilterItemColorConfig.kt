package com.zomato.ui.atomiclib.data.filters

import java.io.Serializable

/**
 * A filter item's "color_config" from the server. No code reads its colours yet, so it holds no
 * fields.
 */
class FilterItemColorConfig : Serializable
