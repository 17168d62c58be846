package com.pribenex.tencent;

import android.content.Context;

import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.manager.AliyunLivingReportLearn;
import com.pribenex.tencent.basic.UserModel;

/**
 * 腾讯直播间的学习记录: 与阿里云直播间同样上报 (进入、每 3 分钟、离开)
 */
public class TencentReportLearn {
    public static void upLoadData(String action, UserModel userModel, long startTime, Context context) {
        if (userModel == null) {
            return;
        }
        AliyunLivingReportLearn.upLoadData(action, new LiveMeetingTitleAndSpeaker(null, null,
                null, userModel.title, userModel.detailId, null, false, null, false), startTime, context);
    }
}
