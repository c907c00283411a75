package com.application.zomato.gooutandroid;

public final class BuildConfig {}
