package com.tencent.mmkv;

/**
 * Stand-in for MMKV 1.3.9's log level enum (com.tencent:mmkv ships only Android .so files, which
 * no JVM loads). The SharedPreferences-backed MMKV stand-in writes no logs, so the level is only
 * kept.
 */
public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
