/*
 * Builds the GET URL for submitting a comment: the action string that
 * ZhiMengConfigs.getActionCommentFeedback returns for tempUrl, followed by arcid and msg query
 * values. getParams returns null, so this class supplies no parameter map, only the URL.
 */
package com.obnerel.android.sdk.izhimeng.beans;

import android.content.Context;
import android.text.TextUtils;

import com.obnerel.android.core.async.RequestParam;
import com.obnerel.android.sdk.izhimeng.configs.ZhiMengConfigs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class CommentCommitRequestParam extends RequestParam {

    String id;

    String content;

    public CommentCommitRequestParam(Context paramContext) {
        super(paramContext);
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    String tempUrl;

    public void setTempUrl(String newTempUrl) {
        this.tempUrl = newTempUrl;
    }

    public String getUrl() {
        // getUrl passes tempUrl to this call, so set it with setTempUrl first. The id is appended
        // as is, while the message comes URL-encoded from getContent; a null id appears as the
        // text "null".
        String actionStr = ZhiMengConfigs.getActionCommentFeedback(mContext, tempUrl);
        return actionStr + "arcid=" + getId()
                + ("&msg=" + getContent());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns content URL-encoded as UTF-8, for example "a b&c" becomes "a+b%26c", or "" when
     * content is null or empty. UTF-8 is a standard charset, so the catch branch leaves result at
     * "" only in theory.
     */
    public String getContent() {
        String result = "";
        if (!TextUtils.isEmpty(content)) {
            try {
                result = URLEncoder.encode(content, "UTF-8");
            } catch (UnsupportedEncodingException e) {

            }
        }
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
