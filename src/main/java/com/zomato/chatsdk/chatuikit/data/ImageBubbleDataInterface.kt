package com.zomato.chatsdk.chatuikit.data

/** An image bubble with a caption. */
interface ImageBubbleDataInterface : ImageBubbleCommonDataInterface, TextBubbleDataInterface
