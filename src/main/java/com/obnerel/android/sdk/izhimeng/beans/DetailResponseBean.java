/*
 * Parses a video-detail reply into a VideoInfo and a list of playable Episodes. The constructor
 * runs json2Info, which reads each vod_* field with a default for missing keys and, along the way,
 * fills list by splitting vod_url with string2List. string2List and str2List break the URL text on
 * "$$$", carriage returns and "$" into title and URL pairs, and getTypeByUrl gives each URL a type
 * code from its prefix.
 */
package com.obnerel.android.sdk.izhimeng.beans;

import android.text.TextUtils;

import com.obnerel.android.core.async.ResponseBean;
import com.obnerel.android.core.exceptions.AndroidExceptionUtils;
import com.obnerel.android.core.exceptions.AndroidServerException;
import com.obnerel.android.sdk.R;
import com.obnerel.android.sdk.ivideo.beans.VideoInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailResponseBean extends ResponseBean {

    VideoInfo videoInfo;

    /**
     * Episodes parsed from vod_url; it stays null when vod_url is missing or empty, because
     * string2List returns null then.
     */
    List<Episode> list;

    /**
     * @param response
     */
    public DetailResponseBean(String response) throws AndroidServerException {
        super(response);
        try {
            videoInfo = json2Info(response);
        } catch (JSONException e) {
            AndroidExceptionUtils.change2ServerExcetion(e);
        }
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public List<Episode> getList() {
        return list;
    }

    public void setList(List<Episode> list) {
        this.list = list;
    }

    /**
     * Missing text fields default to "" and the two time fields to 0. A reply that is not a JSON
     * object makes the JSONObject constructor throw before any field is read.
     */
    private VideoInfo json2Info(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);

        if (jsonObject == null) {
            return null;
        }

        String tempVId = jsonObject
                .has("vod_id") ? jsonObject
                .getString("vod_id") : "";
        String tempCId = jsonObject
                .has("vod_cid") ? jsonObject
                .getString("vod_cid") : "";
        String tempCName = jsonObject
                .has("list_name") ? jsonObject
                .getString("list_name") : "";
        String tempName = jsonObject
                .has("vod_name") ? jsonObject
                .getString("vod_name") : "";
        String tempTitle = jsonObject
                .has("vod_title") ? jsonObject
                .getString("vod_title") : "";
        String tempKeywords = jsonObject
                .has("vod_keywords") ? jsonObject
                .getString("vod_keywords")
                : "";
        String tempActor = jsonObject
                .has("vod_actor") ? jsonObject
                .getString("vod_actor") : "";
        String tempDirector = jsonObject
                .has("vod_director") ? jsonObject
                .getString("vod_director")
                : "";
        String tempContent = jsonObject
                .has("vod_content") ? jsonObject
                .getString("vod_content")
                : "";
        String tempPic = jsonObject
                .has("vod_pic") ? jsonObject
                .getString("vod_pic") : "";
        String tempArea = jsonObject
                .has("vod_area") ? jsonObject
                .getString("vod_area") : "";
        String tempYear = jsonObject
                .has("vod_year") ? jsonObject
                .getString("vod_year") : "";
        String tempContinu = jsonObject
                .has("vod_continu") ? jsonObject
                .getString("vod_continu") : "";

        // vod_addtime and vod_hits_lasttime are read with getLong, so a value that is present but
        // not numeric throws JSONException and stops the whole parse.
        long tempAddTime = jsonObject
                .has("vod_addtime") ? jsonObject
                .getLong("vod_addtime") : 0L;

        String tempHits = jsonObject
                .has("vod_hits") ? jsonObject
                .getString("vod_hits") : "";
        String tempHitsDay = jsonObject
                .has("vod_hits_day") ? jsonObject
                .getString("vod_hits_day")
                : "";
        String tempHitsWeek = jsonObject
                .has("vod_hits_week") ? jsonObject
                .getString("vod_hits_week")
                : "";
        String tempHitsMonth = jsonObject
                .has("vod_hits_month") ? jsonObject
                .getString("vod_hits_month")
                : "";

        long tempHitsLastTime = jsonObject
                .has("vod_hits_lasttime") ? jsonObject
                .getLong("vod_hits_lasttime") : 0L;

        String tempStars = jsonObject
                .has("vod_stars") ? jsonObject
                .getString("vod_stars") : "";
        String tempStatus = jsonObject
                .has("vod_status") ? jsonObject
                .getString("vod_status") : "";
        String tempUp = jsonObject
                .has("vod_up") ? jsonObject
                .getString("vod_up") : "";
        String tempDown = jsonObject
                .has("vod_down") ? jsonObject
                .getString("vod_down") : "";
        String tempPlay = jsonObject
                .has("vod_play") ? jsonObject
                .getString("vod_play") : "";
        String tempUrls = jsonObject
                .has("vod_url") ? jsonObject
                .getString("vod_url") : "";

        //$分割

        String tempJumpUrls = jsonObject
                .has("vod_jumpurl") ? jsonObject
                .getString("vod_jumpurl")
                : "";
        String tempLetter = jsonObject
                .has("vod_letter") ? jsonObject
                .getString("vod_letter") : "";
        String tempGold = jsonObject
                .has("vod_gold") ? jsonObject
                .getString("vod_gold") : "";
        String tempGolder = jsonObject
                .has("vod_golder") ? jsonObject
                .getString("vod_golder") : "";

        String tempImgSrc = jsonObject
                .has("imgsrc") ? jsonObject
                .getString("imgsrc") : "";

        // The episode list is filled here as part of json2Info, while the raw vod_url text still
        // goes to VideoInfo unchanged as tempUrls.
        list = string2List(tempUrls);

        return new VideoInfo(tempVId, tempCId, tempCName, tempName, tempTitle,
                tempKeywords, tempActor, tempDirector, tempContent, tempPic,
                tempArea, tempYear, tempContinu, tempAddTime, tempHits,
                tempHitsDay, tempHitsWeek, tempHitsMonth, tempHitsLastTime,
                tempStars, tempStatus, tempUp, tempDown, tempPlay, tempUrls,
                tempJumpUrls, tempLetter, tempGold, tempGolder, tempImgSrc);

    }

    /**
     * 将URl列表字符串解析为Episode列表
     */
    private List<Episode> string2List(String string) {

        // Null or empty input gives null, not an empty list, so getList can return null.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        List<Episode> elist = new ArrayList<Episode>();

        //$分割
        //\r分割

        if (string.contains("\r") || string.contains("$$$")) {
            // For multi-line input, or input with "$$$", groups separated by "$$$" are parsed
            // line by line and joined in order. Without "$$$" the whole string is one group. For
            // example, "A$u1\rB$u2$$$C$u3" yields episodes A, B and C.
            if (string.contains("$$$")) {
                // split takes a regular expression, so each "$" is escaped. An empty group, such
                // as the one before a leading "$$$", gets null from str2List and is skipped.
                String[] strs = string.split("\\$\\$\\$");
                int count = strs == null ? 0 : strs.length;
                for (int i = 0; i < count; i++) {
                    String str = strs[i];
                    List list = str2List(str);
                    if (list != null && list.size() > 0) {
                        elist.addAll(list);
                    }
                }
            } else {
                List list = str2List(string);
                if (list != null && list.size() > 0) {
                    elist.addAll(list);
                }
            }
        } else if (string.contains("$")) {
            // Single-line input without "$$$" yields at most one episode. "title$url" keeps the
            // title, and "url$" splits into one piece and gets the generic title. Three or more
            // pieces add nothing.
            String str[] = string.split("\\$");
            // A leading "$", as in "$u1", splits into "" and "u1" and so gives an episode with an
            // empty title.
            if (str != null && str.length == 2) {
                String tempTitle = str[0];
                String tempPlayerUrl = str[1];
                int tempType = getTypeByUrl(tempPlayerUrl);
                Episode episode = new Episode(R.drawable.icon, tempTitle,
                        tempPlayerUrl, tempType);
                elist.add(episode);
            } else if (str != null && str.length == 1) {
                String tempPlayerUrl = str[0];
                int tempType = getTypeByUrl(tempPlayerUrl);
                Episode episode = new Episode(R.drawable.icon, "剧集",
                        tempPlayerUrl, tempType);
                elist.add(episode);
            }

        } else {
            int tempType = getTypeByUrl(string);
            Episode episode = new Episode(R.drawable.icon, "剧集", string,
                    tempType);
            elist.add(episode);
        }

        return elist;
    }

    /**
     * Splits on carriage return only, so with "\r\n" every later line keeps a leading "\n" in its
     * title or URL. Each line is then split on "$": two pieces give a title and a URL, one piece
     * gives a bare URL, and three or more pieces add nothing.
     */
    private List str2List(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        List<Episode> elist = new ArrayList<Episode>();

        //\r分割, 每一部分再次$分割
        String strs[] = string.split("\r");
        int count = strs == null ? 0 : strs.length;
        for (int i = 0; i < count; i++) {
            String str[] = strs[i].split("\\$");
            // A line that is only "$" splits into zero pieces, since split drops trailing empty
            // strings, and is skipped. An empty line, as between two consecutive "\r", splits into
            // one empty piece and becomes an episode with an empty URL.
            if (str == null || str.length == 0) {
                continue;
            } else if (str != null && str.length == 2) {
                String tempTitle = str[0];
                String tempPlayerUrl = str[1];
                int tempType = getTypeByUrl(tempPlayerUrl);
                Episode episode = new Episode(R.drawable.icon, tempTitle,
                        tempPlayerUrl, tempType);
                elist.add(episode);
            } else if (str != null && str.length == 1) {
                String tempPlayerUrl = str[0];
                int tempType = getTypeByUrl(tempPlayerUrl);
                // Episodes count from 1 over every line, skipped ones included, so the first
                // bare URL is named "第1集".
                Episode episode = new Episode(R.drawable.icon, "第" + (i + 1) + "集",
                        tempPlayerUrl, tempType);
                elist.add(episode);
            }
        }

        return elist;
    }

    // 10000 = default, 10001 = bdhd, 10002 = qvod
    private int getTypeByUrl(String url) {
        int tempType = 10000;
        // A null or empty URL keeps the default 10000.
        if (TextUtils.isEmpty(url)) {
            return tempType;
        }
        String temp = url.toLowerCase();
        if (temp.startsWith("bdhd")) {
            tempType = 10001;
        } else if (temp.startsWith("qvod")) {
            tempType = 10002;
        }
        return tempType;
    }
}
