package com.pribenex.base.player.util;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * Stores records of one greenDAO entity, keyed by its primary key.
 */
public class CommonDaoUtils<T> {

    private final AbstractDao<T, String> dao;

    public CommonDaoUtils(AbstractDao<T, String> dao) {
        this.dao = dao;
    }

    public void updateOrInsert(T entity) {
        dao.insertOrReplace(entity);
    }

    /**
     * The record under that key, or null.
     */
    public T searchByWhere(String key) {
        return dao.load(key);
    }

    public List<T> queryAll() {
        return dao.loadAll();
    }

    public void delete(T entity) {
        dao.delete(entity);
    }

    public void deleteAll() {
        dao.deleteAll();
    }
}
