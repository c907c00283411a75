package com.application.zomato.tabbed.data

import java.io.Serializable

/** The container at the bottom of a side menu section (Section.bottomContainer). */
class TopContainer : Serializable
