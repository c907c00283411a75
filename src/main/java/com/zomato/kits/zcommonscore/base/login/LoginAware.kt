package com.zomato.kits.zcommonscore.base.login

/** Marks a screen that listens for the user's login changes through UserLoginRegistry. */
interface LoginAware
