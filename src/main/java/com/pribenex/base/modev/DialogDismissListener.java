package com.pribenex.base.modev;

import androidx.fragment.app.DialogFragment;

import java.util.List;

/**
 * Told when the user closes a dialog; the listener decides whether it is dismissed.
 */
public interface DialogDismissListener {
    void dismiss(DialogFragment dialogFragment);

    /**
     * A paged list screen: the first page, later pages and their failures.
     */
    interface BaseListView<T> {
        void onRefreshSuccess(List<T> list);

        void onLoadMoreSuccess(List<T> list);

        void onLoadMoreFailed();

        void showMoreMore();

        void noNetConnect();

        void onComplete(boolean isFinishRefresh);
    }
}
