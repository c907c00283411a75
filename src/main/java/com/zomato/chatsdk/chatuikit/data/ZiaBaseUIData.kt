package com.zomato.chatsdk.chatuikit.data

/** Marks the data of a bot bubble and of its children. */
interface ZiaBaseUIData
