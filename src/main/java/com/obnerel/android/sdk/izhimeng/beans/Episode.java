/*
 * Holds one playable episode that the detail parsing cuts from a video's play-address string.
 * Every parsed episode gets the same drawable resource as its icon, and the address scheme picks
 * its type.
 */
package com.obnerel.android.sdk.izhimeng.beans;

/**
 * 剧集：图标资源、标题、播放地址和类型（10000 默认，10001 bdhd，10002 qvod）
 */
public class Episode {

    int icon;
    String title;
    String playerUrl;
    int type;

    public Episode(int icon, String title, String playerUrl, int type) {
        this.icon = icon;
        this.title = title;
        this.playerUrl = playerUrl;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public int getType() {
        return type;
    }
}
