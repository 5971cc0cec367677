/*
 * Parses the server's reply to a comment submission into the status and reason held by
 * ResponseBean. The status is 1 when the "message" field equals "success", otherwise 2, and
 * "reason" is copied as given.
 */
package com.obnerel.android.sdk.izhimeng.beans;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论提交接口
 */
public class CommentCommitResponseBean extends ResponseBean {

    public CommentCommitResponseBean() {
        super();
    }

    /**
     * @param response
     */
    public CommentCommitResponseBean(String response)
            throws AndroidServerException {
        super(response);
        try {
            // A malformed reply raises JSONException here, which is passed to
            // AndroidExceptionUtils.change2ServerExcetion.
            json2Obj(response);
        } catch (JSONException e) {
            AndroidExceptionUtils.change2ServerExcetion(e);
        }
    }

    public void json2Obj(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);

        // 1 = success, 2 = failure
        if (jsonObject == null) {
            setStatus(2);
            return;
        }

        // 解析jsonObject中的数据
        String tempState = jsonObject.optString("message", "");
        // Missing keys give "", so a reply without a reason stores an empty reason.
        String tempReason = jsonObject.optString("reason", "");

        // The check is exact and case-sensitive, so "Success", a missing message or any other text
        // all give 2.
        int state = 2;
        if ("success".equals(tempState)) {
            state = 1;
        } else {
            state = 2;
        }

        setStatus(state);
        setReason(tempReason);

    }
}
