package com.pribenex.base.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXAM_ANSWER_RECORD", keyed by the question's index.
 */
public class ExamAnswerRecordDao extends AbstractDao<ExamAnswerRecord, String> {

    public static final String TABLENAME = "EXAM_ANSWER_RECORD";

    /**
     * Properties of entity ExamAnswerRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Index = new Property(0, String.class, "index", true, "INDEX");
        public final static Property QuestionId = new Property(1, String.class, "questionId", false, "QUESTION_ID");
        public final static Property AnswerId = new Property(2, String.class, "answerId", false, "ANSWER_ID");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Essay = new Property(4, boolean.class, "essay", false, "ESSAY");
    }

    public ExamAnswerRecordDao(DaoConfig config) {
        super(config);
    }

    public ExamAnswerRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_ANSWER_RECORD\" (" +
                "\"INDEX\" TEXT PRIMARY KEY NOT NULL ," + // 0: index
                "\"QUESTION_ID\" TEXT," + // 1: questionId
                "\"ANSWER_ID\" TEXT," + // 2: answerId
                "\"CONTENT\" TEXT," + // 3: content
                "\"ESSAY\" INTEGER NOT NULL );"); // 4: essay
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_ANSWER_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamAnswerRecord entity) {
        stmt.clearBindings();
        bindString(stmt, 1, entity.getIndex());
        bindString(stmt, 2, entity.getQuestionId());
        bindString(stmt, 3, entity.getAnswerId());
        bindString(stmt, 4, entity.getContent());
        stmt.bindLong(5, entity.getEssay() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamAnswerRecord entity) {
        stmt.clearBindings();
        if (entity.getIndex() != null) stmt.bindString(1, entity.getIndex());
        if (entity.getQuestionId() != null) stmt.bindString(2, entity.getQuestionId());
        if (entity.getAnswerId() != null) stmt.bindString(3, entity.getAnswerId());
        if (entity.getContent() != null) stmt.bindString(4, entity.getContent());
        stmt.bindLong(5, entity.getEssay() ? 1L : 0L);
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ExamAnswerRecord readEntity(Cursor cursor, int offset) {
        return new ExamAnswerRecord(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // index
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // questionId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // answerId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.getShort(offset + 4) != 0 // essay
        );
    }

    @Override
    public void readEntity(Cursor cursor, ExamAnswerRecord entity, int offset) {
        entity.setIndex(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQuestionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAnswerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEssay(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(ExamAnswerRecord entity, long rowId) {
        return entity.getIndex();
    }

    @Override
    public String getKey(ExamAnswerRecord entity) {
        return entity != null ? entity.getIndex() : null;
    }

    @Override
    public boolean hasKey(ExamAnswerRecord entity) {
        return entity.getIndex() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
