/*
 * Per-session holder of the ExamAnswerRecord DAO. It copies the master's configuration, gives the
 * copy its own identity scope, and registers the DAO so that generic session calls for
 * ExamAnswerRecord reach it.
 */
package com.pribenex.base.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig examAnswerRecordDaoConfig;

    private final ExamAnswerRecordDao examAnswerRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's entity cache apart from other sessions. If the map has no
        // entry for this DAO, get returns null and clone throws.
        examAnswerRecordDaoConfig = daoConfigMap.get(ExamAnswerRecordDao.class).clone();
        examAnswerRecordDaoConfig.initIdentityScope(type);

        examAnswerRecordDao = new ExamAnswerRecordDao(examAnswerRecordDaoConfig, this);

        registerDao(ExamAnswerRecord.class, examAnswerRecordDao);
    }

    public void clear() {
        // Empties the cached entities only; rows already in the database stay.
        examAnswerRecordDaoConfig.clearIdentityScope();
    }

    public ExamAnswerRecordDao getExamAnswerRecordDao() {
        return examAnswerRecordDao;
    }

}
