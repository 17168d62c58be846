/*
 * Sets up the greenDAO database for this package. It registers the single ExamAnswerRecordDao,
 * creates or drops that DAO's table, and opens sessions that share the registered DAO
 * configuration. An OpenHelper opens the SQLite file and onCreate builds the table, while
 * DevOpenHelper rebuilds it on any version change, losing stored rows.
 */
package com.pribenex.base.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; opening an existing file built with a
     * lower value runs onUpgrade.
     */
    public static final int SCHEMA_VERSION = 26;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ExamAnswerRecordDao.class);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        ExamAnswerRecordDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ExamAnswerRecordDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only on a database that has no tables
            // yet; an existing table would make the CREATE statement fail.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping before onCreate means every upgrade, whatever the old version, ends with an
            // empty table.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so reads of the same key return the
        // same object until clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, running onCreate or onUpgrade before the
        // session is built.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoSession daoSession = new DaoMaster(db).newSession();
        return daoSession;
    }
}
