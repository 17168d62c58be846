package com.pribenex.tencent.basic;

/**
 * 当前用户信息的持有者
 */
public class UserModelManager {
    private static final UserModelManager sInstance = new UserModelManager();
    private UserModel mUserModel;

    public static UserModelManager getInstance() {
        return sInstance;
    }

    public synchronized UserModel getUserModel() {
        if (mUserModel == null) {
            mUserModel = new UserModel();
        }
        return mUserModel;
    }

    public synchronized void clearUserModel() {
        mUserModel = null;
    }
}
