package com.zomato.ui.lib.molecules

import java.io.Serializable

/**
 * Data of a tag made of a text and an image, handed to the calorie info card of image-text
 * snippet type 39. Its callers read no field of it yet.
 */
class TextImageTagData : Serializable
