// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.base.callback;

import com.aliyun.roompaas.base.exposable.Callback;

public class Callbacks {
    /** A Callback that hands both outcomes to one function. */
    public static class Lambda<T> implements Callback<T> {
        private final CallbackWrapper<T> mWrapper;

        public Lambda(CallbackWrapper<T> wrapper) {
            mWrapper = wrapper;
        }

        @Override
        public void onSuccess(T data) {
            mWrapper.onCall(true, data, null);
        }

        @Override
        public void onError(String errorMsg) {
            mWrapper.onCall(false, null, errorMsg);
        }

        public interface CallbackWrapper<T> {
            void onCall(boolean success, T data, String errorMsg);
        }
    }
}
