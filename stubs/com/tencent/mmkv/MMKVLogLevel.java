// Stand-in for com.tencent.mmkv.MMKVLogLevel (MMKV 1.3.9 ships only Android .so files, which no JVM loads).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
