/*
 * Reports progress on a live session as a learning record. upLoadData builds the record from the
 * meeting's id and title and from the elapsed time since startTime, then serializes it with Gson.
 * workerLearnReport hands the JSON to WorkManager as a one-time LearnWorkManager job, so the
 * upload runs in the background and can be retried.
 */
package com.pribenex.base.manager;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.pribenex.base.bean.LearningRecordsInfo;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.base.utils.KLog;

import java.util.concurrent.TimeUnit;

public class AliyunLivingReportLearn {
    /**
     * A null meeting sends nothing. Any exception thrown while building, serializing or enqueuing
     * the record is logged and swallowed, so callers never see a failure.
     */
    public static void upLoadData(String action, LiveMeetingTitleAndSpeaker meetingTitleAndSpeaker, long startTime, Context context) {
        if (meetingTitleAndSpeaker == null) {
            return;
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // A startTime of 0 is treated as "now", which makes the elapsed time 0.
            if (startTime == 0) {
                startTime = currentTimeMillis;
            }
            long durTimeMs = currentTimeMillis - startTime;
            // Whole seconds, truncated, so 4999 ms reports "4".
            long duration = durTimeMs / 1000;

            // The threshold is in milliseconds. A pause with startTime 0 is elapsed 0 ms, so it is
            // dropped here.
            if ("pause".equals(action) && durTimeMs < 5) {
                return;
            }
            LearningRecordsInfo learningRecordsInfo = new LearningRecordsInfo();
            learningRecordsInfo.setTaskId(meetingTitleAndSpeaker.id);
            learningRecordsInfo.setReportType("live");
            learningRecordsInfo.setAction(action);
            learningRecordsInfo.setReportName(meetingTitleAndSpeaker.title);
            learningRecordsInfo.setCurrent("0");
            learningRecordsInfo.setDuration(duration + "");
            learningRecordsInfo.setReportId(meetingTitleAndSpeaker.id);
            learningRecordsInfo.setType("living");
            learningRecordsInfo.setTaskName(meetingTitleAndSpeaker.title);
            learningRecordsInfo.setStartTime(DateUtil.longToString(startTime, "yyyy-MM-dd HH:mm:ss"));
            // The end time is the same clock reading used for the duration, so the two fields stay
            // consistent.
            learningRecordsInfo.setEndTime(DateUtil.longToString(currentTimeMillis, "yyyy-MM-dd HH:mm:ss"));
            workerLearnReport(new Gson().toJson(learningRecordsInfo), context);
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }
    }

    public static void workerLearnReport(String learnData, Context context) {
        // The JSON travels to the worker as input data under "data_learn".
        Data data = new Data.Builder().putString("data_learn", learnData).build();
        // Retries back off linearly from a 10-second base. The job only runs while a network
        // connection is available.
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(LearnWorkManager.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        // Each call enqueues a separate request, and nothing merges repeated reports.
        WorkManager.getInstance(context).enqueue(oneTimeWorkRequest);
    }
}
