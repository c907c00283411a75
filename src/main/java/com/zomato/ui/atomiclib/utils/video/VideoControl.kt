package com.zomato.ui.atomiclib.utils.video

/** The video controls of a snippet whose mute button was pressed, as interaction callbacks receive them. */
interface VideoControl
