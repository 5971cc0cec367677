/*
 * Turns a comment-list reply into Comment objects plus paging state. json2List reads total_number
 * into total and converts each object in the data array with jsonObject2Info; the constructor and
 * json2Obj both store that result in list. isHasMore and getNextPageNum then work from total and
 * pageNum, so pageNum has to hold the page that was loaded. The ad lists are only stored and
 * returned.
 */
package com.obnerel.android.sdk.izhimeng.beans;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.core.models.advertisement.beans.ADInfo;
import com.obnerel.android.core.models.advertisement.busz.AdManager;
import com.obnerel.android.core.util.AndroidTimeUtils;
import com.obnerel.android.sdk.izhimeng.configs.ZhiMengConfigs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论列表数据封装类
 */
public class CommentListResponseBean extends ResponseBean {

    /**
     * Stays null until a parse runs; getListCount reports 0 in that case.
     */
    List<Comment> list;

    int total;

    int pageSize;

    int pageNum;

    /**
     * Overwritten by every isHasMore call, so a value from setHasMore lasts only until the next
     * such call.
     */
    boolean hasMore = false;

    List<ADInfo> adListFirst;

    //页中广告（中间广告）
    List<ADInfo> adListNotFirst;

    public CommentListResponseBean() {
        super();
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

    /**
     * Replaces list with a fresh parse, which also resets total; JSON errors are passed to
     * AndroidExceptionUtils.change2ServerExcetion.
     */
    public void json2Obj(String response) throws AndroidServerException {
        try {
            list = json2List(response);
        } catch (JSONException e) {
            AndroidExceptionUtils.change2ServerExcetion(e);
        }
    }

    /**
     * @param response
     */
    public CommentListResponseBean(String response)
            throws AndroidServerException {
        super(response);
        try {
            list = json2List(response);
        } catch (JSONException e) {
            AndroidExceptionUtils.change2ServerExcetion(e);
        }
    }

    public List<Comment> getList() {
        return list;
    }

    public int getListCount() {
        return list == null ? 0 : list.size();
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Counts pages of PAGE_SIZE_DEFAULT (20), rounding up, and overwrites hasMore on every call.
     * For example, total 45 gives 3 pages, so pageNum 1 has more and pageNum 2 does not. A total
     * of 0 never has more.
     */
    public boolean isHasMore() {
        int totalPage = total / ZhiMengConfigs.PAGE_SIZE_DEFAULT;
        if (total % ZhiMengConfigs.PAGE_SIZE_DEFAULT != 0) {
            totalPage += 1;
        }
        hasMore = (pageNum + 1) < totalPage;

        return hasMore;
    }

    /**
     * Increments pageNum before returning it, so each call advances the stored page: starting from
     * 0 it returns 1, then 2. Calling it twice for one load moves two pages.
     */
    public int getNextPageNum() {
        return ++pageNum;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    //json字符串  提取出json数组  每一个解析为Comment

    public List<Comment> json2List(String json) throws JSONException {

        // setTotal runs before the array is read, so total is updated even if a later element
        // fails to parse. A missing total_number gives 0, which makes isHasMore false.
        JSONObject jsonObject = new JSONObject(json);

        if (jsonObject == null) {
            return null;
        }

        //新建集合
        List<Comment> list = new ArrayList<Comment>();

        //total_number
        setTotal(jsonObject.optInt("total_number", 0));

        JSONArray mJsonArray = null;

        //data
        if (jsonObject.has("data")) {
            // getJSONArray throws JSONException when data exists but is not an array; a missing
            // data key leaves the array null and yields an empty list.
            mJsonArray = jsonObject.getJSONArray("data");
        }

        int mJsonArrayCount = mJsonArray == null ? 0 : mJsonArray.length();

        //循环遍历jsonArray  解析出每一个Comment
        for (int i = 0; i < mJsonArrayCount; i++) {
            // An element that is not a JSON object makes getJSONObject throw, which aborts the
            // whole list.
            JSONObject jsonObj = mJsonArray.getJSONObject(i);

            if (jsonObj != null) {
                Comment vinfo = jsonObject2Info(jsonObj);
                if (vinfo != null) {
                    list.add(vinfo);
                }
            }
        }
        return list;

    }

    /**
     * Inserts an empty Comment placeholder at an ad's position when that position is at most the
     * comment count and AdManager.getRandom(percent) returns true. commentCount is taken once
     * before the loop, so earlier inserts shift later positions but not the bound. For example,
     * with 5 comments, ads at 2 and 5 both qualify and the second lands after the first
     * placeholder. The list passed in is modified and returned.
     */
    private List<Comment> addADList(List<Comment> vList, List<ADInfo> aList) {

        if (vList == null || aList == null) {
            return vList;
        }

        int commentCount = vList == null ? 0 : vList.size();
        int adCount = aList == null ? 0 : aList.size();

        for (int i = 0; i < adCount; i++) {
            ADInfo adInfo = aList.get(i);
            if (adInfo != null) {
                int position = adInfo.getPosition();
                if (position <= commentCount) {//广告位小于视频
                    //按照概率叠加广告
                    if (AdManager.getRandom(adInfo.getPercent())) {
                        Comment vInfo = new Comment();
                        vList.add(position, vInfo);
                    }
                } //不满足广告条件，就查看下一条广告
            }
        }

        return vList;
    }

    /**
     * Missing text fields become "", missing cm_up and cm_down become "0", and a missing
     * cm_addtime becomes 0 before AndroidTimeUtils.getChatTime turns it into the display time. A
     * cm_addtime that is present but not a number makes getLong throw JSONException.
     */
    public static Comment jsonObject2Info(JSONObject jsonObject)
            throws JSONException {
        if (jsonObject == null) {
            return null;
        }

        String tempId = jsonObject.has("cm_id") ? jsonObject
                .getString("cm_id")
                : "";
        String tempUId = jsonObject
                .has("cm_uid") ? jsonObject
                .getString("cm_uid") : "";

        String tempUName = jsonObject
                .has("cm_uname") ? jsonObject
                .getString("cm_uname") : "";

        String tempUp = jsonObject.has("cm_up") ? jsonObject
                .getString("cm_up") : "0";
        String tempDown = jsonObject
                .has("cm_down") ? jsonObject
                .getString("cm_down") : "0";

        String tempContent = jsonObject
                .has("cm_content") ? jsonObject
                .getString("cm_content") : "";
        long addTime = jsonObject
                .has("cm_addtime") ? jsonObject
                .getLong("cm_addtime") : 0L;
        String showTime = AndroidTimeUtils.getChatTime(addTime);
        return new Comment(tempId, tempUId, tempUName, tempUp,
                tempDown, tempContent, showTime);
    }
}
