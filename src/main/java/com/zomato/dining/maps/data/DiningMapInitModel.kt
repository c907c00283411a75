package com.zomato.dining.maps.data

import java.io.Serializable

/**
 * What the dining map is opened with, passed to its fragment under "map_fragment_init_model".
 * The screen reads no field of it yet.
 */
class DiningMapInitModel : Serializable
