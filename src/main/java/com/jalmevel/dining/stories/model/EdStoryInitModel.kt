/*
 * Serializable holder for a request map; its values must be serializable too.
 */
package com.jalmevel.dining.stories.model

import java.io.Serializable

data class EdStoryInitModel( val map  : HashMap<String, Any>): Serializable
