package com.quavolio.Maths;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
