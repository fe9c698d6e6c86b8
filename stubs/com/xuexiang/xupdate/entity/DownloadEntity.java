package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.entity.DownloadEntity (not served by Maven here):
 * where the APK of an update comes from and where it is cached.
 */
public class DownloadEntity {
    private String downloadUrl;
    private String cacheDir;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public DownloadEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public DownloadEntity setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }
}
