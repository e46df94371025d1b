package com.example.pdflauncher;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
