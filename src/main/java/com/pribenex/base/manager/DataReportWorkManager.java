/*
 * A WorkManager worker that uploads one learning record. It deserializes the JSON stored under
 * "learn" and sends its fields to the reporting endpoint, together with an auth value from
 * AppConfig and a value stored in SpHelper. A response whose message is "success" clears the
 * stored "emba_report" entry and ends the work. Any other outcome is retried until the attempt
 * limit is reached.
 */
package com.pribenex.base.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.OtherApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.bean.EmbaLearningRecordsInfo;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;

public class DataReportWorkManager extends Worker {
    public DataReportWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // When "learn" is missing, the work fails at once without retrying.
            String learn = getInputData().getString("learn");
            if (learn != null) {
                Gson gson = new Gson();
                EmbaLearningRecordsInfo learningRecordsInfo = gson.fromJson(learn, EmbaLearningRecordsInfo.class);
                // The stored Emab value goes out as the second request argument, alongside the
                // auth value.
                String emab = SpHelper.INSTANCE.decodeString(Constants.Emab);
                // blockingFirst runs the request synchronously on the worker thread. A request
                // error is passed to ExceptionHandle, then rethrown into the catch below, which
                // retries in the same way as an unsuccessful response.
                BaseResponse response = RetrofitClient.getInstance(Constants.embaBaseUrl).create(OtherApiService.class).reportEmbaVideoLearn(
                        AppConfig.getAuth(3), emab, learningRecordsInfo.getUid(), learningRecordsInfo.getUname(),
                        learningRecordsInfo.getUphone(), learningRecordsInfo.getCid(), learningRecordsInfo.getCname(),
                        learningRecordsInfo.getRid(), learningRecordsInfo.getRname(), learningRecordsInfo.getDeviceId(),
                        learningRecordsInfo.getDeviceModel(), learningRecordsInfo.getDeviceName(),
                        learningRecordsInfo.getScreenHeight(), learningRecordsInfo.getScreenWidth(),
                        learningRecordsInfo.getConnectionType(), learningRecordsInfo.getTrackId(),
                        learningRecordsInfo.getOperator(), learningRecordsInfo.getSystemType(), learningRecordsInfo.getSystemVersion(),
                        learningRecordsInfo.getAppVersion(), learningRecordsInfo.getType(),
                        "playing".equals(learningRecordsInfo.getAction()) ? "pause" : learningRecordsInfo.getAction(),
                        learningRecordsInfo.getResourceType(),
                        learningRecordsInfo.getCurrent(), learningRecordsInfo.getReals(),
                        learningRecordsInfo.getStart_time(),
                        learningRecordsInfo.getEnd_time()).doOnError(throwable -> {
                    ExceptionHandle.handleException(throwable);
                }).blockingFirst();
                // Only the exact message text "success" counts as delivered. Any other message,
                // including null, is treated as a rejection.
                if ("success".equals(response.getMessage())) {
                    // The "emba_report" entry is removed only after the server has confirmed the
                    // report.
                    SpHelper.INSTANCE.removeValueForKey("emba_report");
                    return Result.success();
                } else {
                    // getRunAttemptCount starts at 0, so attempts 0 to 4 return retry and attempt
                    // 5 fails. That allows at most six runs in total.
                    if (getRunAttemptCount() < 5) {
                        return Result.retry();
                    }
                    return Result.failure();
                }
            }
            return Result.failure();
        } catch (Exception e) {
            // The catch also covers JSON parse errors and network errors, and it uses the same
            // limit of six runs.
            if (getRunAttemptCount() < 5) {
                return Result.retry();
            }
            return Result.failure();
        }
    }
}
