package com.jalmevel.dining;

public final class BuildConfig {
}
