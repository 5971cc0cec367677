/*
 * Holds one viewer comment from the comment-list parsing. All values, including the up and down
 * vote counts, are strings, and the object has no setters, so it cannot change after construction.
 */
package com.obnerel.android.sdk.izhimeng.beans;

/**
 * 一条评论，showTime 为显示用的时间
 */
public class Comment {

    String id;
    String uid;
    String uName;
    String up;
    /**
     * The parser puts "0" here when the feed has no value, so a parsed comment holds text rather
     * than null.
     */
    String down;
    String content;
    /**
     * Formatted as "yyyy-MM-dd HH:mm" in the default time zone at parse time, so the same feed
     * value can show differently on devices in other zones.
     */
    String showTime;

    public Comment() {

    }

    public Comment(String id, String uid, String uName, String up, String down,
            String content, String showTime) {
        this.id = id;
        this.uid = uid;
        this.uName = uName;
        this.up = up;
        this.down = down;
        this.content = content;
        this.showTime = showTime;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUName() {
        return uName;
    }

    public String getUp() {
        return up;
    }

    public String getDown() {
        return down;
    }

    public String getContent() {
        return content;
    }

    public String getShowTime() {
        return showTime;
    }
}
