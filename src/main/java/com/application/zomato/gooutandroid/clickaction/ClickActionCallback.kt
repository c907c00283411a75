package com.application.zomato.gooutandroid.clickaction

/** The menu item callback under the name some callers use. */
typealias ClickActionCallback = ClickActionHandler.ClickActionCallback
