package com.zomato.ui.lib.utils

/** Listener of the glowing-choices helper; the helper keeps no reference to it. */
interface GlowingChoicesListener
