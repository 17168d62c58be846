package com.pribenex.base.player.util;

import com.pribenex.base.bean.DaoMaster;
import com.pribenex.base.bean.DaoSession;
import com.pribenex.base.bean.ExamAnswerRecord;
import com.pribenex.base.player.Utils;

/**
 * The app's database: the answers of the exam in progress.
 */
public class DaoUtils {

    private static volatile DaoUtils instance;
    private final DaoSession daoSession;
    private CommonDaoUtils<ExamAnswerRecord> examDaoUtils;

    private DaoUtils() {
        daoSession = DaoMaster.newDevSession(Utils.getContext(), "bschool.db");
    }

    public static DaoUtils getInstance() {
        if (instance == null) {
            synchronized (DaoUtils.class) {
                if (instance == null) {
                    instance = new DaoUtils();
                }
            }
        }
        return instance;
    }

    public synchronized CommonDaoUtils<ExamAnswerRecord> getExamDaoUtils() {
        if (examDaoUtils == null) {
            examDaoUtils = new CommonDaoUtils<>(daoSession.getExamAnswerRecordDao());
        }
        return examDaoUtils;
    }
}
