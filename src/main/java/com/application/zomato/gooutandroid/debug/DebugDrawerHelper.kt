package com.application.zomato.gooutandroid.debug

object DebugDrawerHelper
