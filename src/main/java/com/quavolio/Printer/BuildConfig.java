package com.quavolio.Printer;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
