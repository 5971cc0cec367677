/*
 * Builds the detail-request URL by appending "id=" and the video id to the action string that
 * ZhiMengConfigs.getActionDetail returns for tempUrl. getParams returns null, so no parameter map
 * is supplied.
 */
package com.obnerel.android.sdk.izhimeng.beans;

import android.content.Context;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.sdk.izhimeng.configs.ZhiMengConfigs;

import java.util.Map;

public class DetailRequestParam extends RequestParam {

    public DetailRequestParam(Context paramContext) {
        super(paramContext);
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    private String vid;

    String tempUrl;

    public void setTempUrl(String newTempUrl) {
        this.tempUrl = newTempUrl;
    }

    public String getUrl() {
        String actionStr = ZhiMengConfigs.getActionDetail(mContext, tempUrl);
        // The vid is not encoded, and a null vid gives "id=null".
        return actionStr + "id=" + getVid();
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
