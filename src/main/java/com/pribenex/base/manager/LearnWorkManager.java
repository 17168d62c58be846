package com.pribenex.base.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.OtherApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.bean.LearningRecordsInfo;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.http.ExceptionHandle;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DisplayUtil;

/**
 * Uploads one LearningRecordsInfo, passed as JSON under input key "data_learn", to
 * api/report/user-learn.
 */
public class LearnWorkManager extends Worker {
    public LearnWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String learn = getInputData().getString("data_learn");
            if (learn == null || learn.isEmpty()) {
                return Result.failure();
            }
            LearningRecordsInfo info = new Gson().fromJson(learn, LearningRecordsInfo.class);
            BaseResponse response = RetrofitClient.getInstance("").create(OtherApiService.class).reportLearnPost(
                    AppConfig.getAuth(1), SpHelper.INSTANCE.decodeString(Constants.Token),
                    info.getCurrent(), info.getDuration(), info.getAction(), DisplayUtil.getVersionName(),
                    info.getStartTime(), info.getEndTime(), info.getType(), info.getReportType(),
                    info.getReportId(), info.getReportName(), info.getTaskId(), info.getTaskName())
                    .doOnError(ExceptionHandle::handleException)
                    .blockingFirst();
            // Delivered: the record kept while playing ("report") is no longer pending.
            if ("success".equals(response.getMessage())) {
                SpHelper.INSTANCE.removeValueForKey("report");
                return Result.success();
            }
            return getRunAttemptCount() < 5 ? Result.retry() : Result.failure();
        } catch (Exception e) {
            return getRunAttemptCount() < 5 ? Result.retry() : Result.failure();
        }
    }
}
