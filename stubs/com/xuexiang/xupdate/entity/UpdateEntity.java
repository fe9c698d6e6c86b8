package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateEntity (not served by Maven here):
 * the result of a version check that the parser hands to the prompter. The download url and
 * cache dir live in its DownloadEntity, as in XUpdate. Only the members the app calls.
 */
public class UpdateEntity {
    private boolean hasUpdate;
    private String versionName = "";
    private String updateContent = "";
    private boolean isAutoInstall = true;
    private final DownloadEntity downloadEntity = new DownloadEntity();

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getDownloadUrl() {
        return downloadEntity.getDownloadUrl();
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        downloadEntity.setDownloadUrl(downloadUrl);
        return this;
    }

    public String getApkCacheDir() {
        return downloadEntity.getCacheDir();
    }

    public UpdateEntity setApkCacheDir(String apkCacheDir) {
        downloadEntity.setCacheDir(apkCacheDir);
        return this;
    }

    public boolean isAutoInstall() {
        return isAutoInstall;
    }

    public UpdateEntity setIsAutoInstall(boolean isAutoInstall) {
        this.isAutoInstall = isAutoInstall;
        return this;
    }

    public DownloadEntity getDownLoadEntity() {
        return downloadEntity;
    }
}
