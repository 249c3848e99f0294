package com.selrivo.user;

public final class BuildConfig {
}
