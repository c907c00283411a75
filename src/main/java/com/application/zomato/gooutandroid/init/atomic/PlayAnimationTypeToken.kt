/*
 * Supplies Gson the AnimationData type through this TypeToken subclass.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.image.AnimationData

class PlayAnimationTypeToken : TypeToken<AnimationData>()
