package com.zomato.android.zcommons.clickAction

/** The download-and-share handler under the name the wallet's action code writes. */
typealias ClickActionHelper = DownloadFileAndShareHandler
