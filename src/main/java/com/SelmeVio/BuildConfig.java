package com.SelmeVio;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
