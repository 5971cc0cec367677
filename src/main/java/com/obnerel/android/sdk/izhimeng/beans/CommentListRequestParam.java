/*
 * Holds the article id, page number and two ad lists for a comment-list request and builds its GET
 * URL from the configured comment-list action. The ad lists are only stored and returned here;
 * getUrl uses only tempUrl, id and pageNum.
 */
package com.obnerel.android.sdk.izhimeng.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.core.models.advertisement.beans.ADInfo;
import com.obnerel.android.sdk.izhimeng.configs.ZhiMengConfigs;

import java.util.List;
import java.util.Map;

/**
 * 评论列表请求
 */
public class CommentListRequestParam extends RequestParam {
    /**
     * Sent as is in the page query value; it is 0 until setPageNum is called.
     */
    private int pageNum;

    private String id;

    List<ADInfo> adListFirst;

    //页中广告（中间广告）
    List<ADInfo> adListNotFirst;

    public CommentListRequestParam(Context paramContext) {
        super(paramContext);
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    String tempUrl;

    /**
     * getUrl passes this value to ZhiMengConfigs.getActionCommentList, so set it before building
     * the URL.
     */
    public void setTempUrl(String newTempUrl) {
        this.tempUrl = newTempUrl;
    }

    public String getUrl() {
        String actionStr = ZhiMengConfigs.getActionCommentList(mContext,
                tempUrl);

        // For example, id "42" and pageNum 2 append "arcid=42&page=2" to the action string;
        // neither value is encoded.
        return actionStr + "arcid=" + getId() + "&page="
                + getPageNum();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ADInfo> getAdListFirst() {
        return adListFirst;
    }

    public void setAdListFirst(List<ADInfo> adListFirst) {
        this.adListFirst = adListFirst;
    }

    public List<ADInfo> getAdListNotFirst() {
        return adListNotFirst;
    }

    public void setAdListNotFirst(List<ADInfo> adListNotFirst) {
        this.adListNotFirst = adListNotFirst;
    }

}
