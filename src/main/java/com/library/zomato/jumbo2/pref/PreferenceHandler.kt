package com.library.zomato.jumbo2.pref

/** Marks a class that handles Jumbo's stored preferences; it asks nothing of them. */
interface PreferenceHandler
