/*
 * Builds a SleepDataSet from JSON response text. Each object in the "sleepData" array becomes a
 * SleepData whose string fields are copied by key, along with a list of BodyMotionLevel entries
 * from its own "bodyMotionLevel" array. A missing key read with getString or getInt, or an element
 * that is not an object, throws JSONException.
 */
package com.elvodor.foresight.utils;

import android.content.Context;

import com.elvodor.foresight.data.sleepdata.BodyMotionLevel;
import com.elvodor.foresight.data.sleepdata.SleepData;
import com.elvodor.foresight.data.sleepdata.SleepDataSet;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SleepDataParser {
    public static SleepDataSet parseSleepData(Context context, String jsonResponse) throws JSONException {
        SleepDataSet sleepDataSet = new SleepDataSet();
        JSONObject jsonObject = new JSONObject(jsonResponse);
        // Extract the SleepData array from the JSON response
        JSONArray jsonArray = jsonObject.optJSONArray("sleepData");
        // Create a list to hold the SleepData objects
        ArrayList<SleepData> sleepDataList = new ArrayList<>();
        // Iterate over the JSON array elements and create SleepData objects
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject sleepData = jsonArray.getJSONObject(i);
            SleepData sleepDataObj = new SleepData();
            // Keys are case-sensitive and read as written, "StartDate" with a capital S; getString
            // also turns numbers into their string form.
            sleepDataObj.setStartDate(sleepData.getString("StartDate"));
            sleepDataObj.setEndDate(sleepData.getString("endDate"));
            sleepDataObj.setTimeInBed(sleepData.getString("timeInBed"));
            sleepDataObj.setOnSetTime(sleepData.getString("onSetTime"));
            sleepDataObj.setWakeTime(sleepData.getString("wakeTime"));
            sleepDataObj.setTotalSleepTime(sleepData.getString("totalSleepTime"));
            sleepDataObj.setSleepEfficiency(sleepData.getString("sleepEfficiency"));
            sleepDataObj.setArousalDuringSleepTime(sleepData.getString("arousalDuringSleepTime"));

            // Each sleep entry must likewise carry this array; an empty array gives an empty list.
            JSONArray bodyMotionLevels = sleepData.optJSONArray("bodyMotionLevel");
            ArrayList<BodyMotionLevel> bodyMotionLevelsList = new ArrayList<>();
            for (int j = 0; j < bodyMotionLevels.length(); j++) {
                JSONObject bodyMotionLevel = bodyMotionLevels.getJSONObject(j);
                BodyMotionLevel bodyMotionLevelObj = new BodyMotionLevel();
                bodyMotionLevelObj.setStarTime(bodyMotionLevel.getString("starTime"));
                // getInt accepts a number or a numeric string, so "30" gives 30, and throws
                // JSONException otherwise.
                bodyMotionLevelObj.setDurationTimeMinutes(bodyMotionLevel.getInt("durationTimeMinutes"));
                bodyMotionLevelObj.setLevel(bodyMotionLevel.getString("level"));
                bodyMotionLevelsList.add(bodyMotionLevelObj);
            }

            sleepDataObj.setBodyMotionLevel(bodyMotionLevelsList);
            sleepDataList.add(sleepDataObj);
        }

        sleepDataSet.setSleepData(sleepDataList);

        return sleepDataSet;
    }

}
