package com.dalvania.Hijab;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
