package com.application.edition.network;

public final class BuildConfig {
}
