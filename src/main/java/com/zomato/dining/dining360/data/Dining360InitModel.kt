package com.zomato.dining.dining360.data

import java.io.Serializable

/**
 * What the 360 view screen is opened with, passed under "dining_360_init_map". The screen reads
 * no field of it yet.
 */
class Dining360InitModel : Serializable
