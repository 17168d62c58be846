/*
 * Shows a one-column list of learning items for one class, loaded through the activity-scoped
 * HomeViewModel, which passes results back through learnList. On the first delivery, if the
 * adapter finds a last-learnt position, the fragment starts a 16 ms locator timer and posts
 * locateLastLearntCommand. The command observer opens the item's parent, smooth-scrolls to it and
 * sends the "twinkle" payload, then waits on a one-shot decor-view layout listener for the scroll
 * to stop. The timer keeps posting shouldShowLocator depending on whether that row sits on screen
 * at or below the list's top. The fragment registers with the view model in initData, drops its
 * listener and timer in onDestroyView, and unregisters in onDestroy.
 */
package com.pribenex.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.BR;
import com.pribenex.home.HomeViewModelFactory;
import com.pribenex.home.R;
import com.pribenex.home.adapter.LearnAdapter2;
import com.pribenex.home.bean.LearnListInfo;
import com.pribenex.home.databinding.HomeFragmentLearnlistBinding;
import com.pribenex.home.viewmodel.HomeViewModel;
import com.pribenex.home.viewmodel.PlanListVeiw;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements PlanListVeiw so the shared view model can push list results into this fragment.
 */
public class LearnListFeagment extends BaseFragment<HomeFragmentLearnlistBinding, HomeViewModel> implements PlanListVeiw {
    private LearnAdapter2 learnAdapter;
    private int classId;
    private String hash;
    private int lastLearnId;
    /**
     * Handle of the running locator timer; each checkLocatorTimer call replaces it.
     */
    private Disposable loopLocatorDisposable = null;
    /**
     * Makes the auto-locate happen only on the first learnList delivery; later reloads, such as
     * from ShowData, do not scroll again.
     */
    private boolean firstLoaded = false;
    /**
     * Listener still waiting for a smooth scroll to end; kept so a new locate or onDestroyView can
     * remove it.
     */
    private View.OnLayoutChangeListener locateLayoutListener = null;

    /**
     * initParam reads both ids back, falling back to 0 when a key is absent.
     */
    public static LearnListFeagment newInstance(int module_id, int last_learn_id) {
        LearnListFeagment fragment = new LearnListFeagment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", module_id);
        bundle.putInt("lastLearnId", last_learn_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_learnlist;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments both ids stay 0.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId", 0);
            lastLearnId = getArguments().getInt("lastLearnId", 0);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to the activity, so any fragment of the same activity that asks this provider
        // gets this same HomeViewModel and its LiveData.
        return ViewModelProviders.of(requireActivity(), factory).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Registers for learnList callbacks; onDestroy removes it.
        viewModel.addListView(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        // The adapter gets lastLearnId up front so getLastLearntPosition can match an item once
        // data arrives.
        learnAdapter = new LearnAdapter2(lastLearnId,null);

        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(learnAdapter);
        // With no item animator, the "twinkle" payload updates apply without change animations.
        binding.recyclerView.setItemAnimator(null);

        // Bound to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.locateLastLearntCommand.observe(getViewLifecycleOwner(), ob -> {
            int position = learnAdapter.getLastLearntPosition();
            // The item gets the "twinkle" payload now and again once scrolling has stopped.
            learnAdapter.notifyItemChanged(position, "twinkle");
            if (position >= 0 && position < learnAdapter.getData().size()) {
                // Nested scrolling stays off during the smooth scroll; the layout listener below
                // turns it back on.
                binding.recyclerView.setNestedScrollingEnabled(false);
                learnAdapter.tryOpenEpisodeParent(position);

                binding.recyclerView.smoothScrollToPosition(position);
                // Removes a listener left by an earlier locate so only one waits at a time.
                if (locateLayoutListener != null) {
                    requireActivity().getWindow().getDecorView().removeOnLayoutChangeListener(locateLayoutListener);
                }
                locateLayoutListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Layout changes fire repeatedly while scrolling; the listener acts on the
                        // first one after isSmoothScrolling turns false, then removes itself.
                        if (!Objects.requireNonNull(binding.recyclerView.getLayoutManager()).isSmoothScrolling()) {
                            binding.recyclerView.setNestedScrollingEnabled(true);
                            learnAdapter.notifyItemChanged(position, "twinkle");
                            requireActivity().getWindow().getDecorView().removeOnLayoutChangeListener(this);
                            locateLayoutListener = null;
                        }
                    }
                };
                requireActivity().getWindow().getDecorView().addOnLayoutChangeListener(locateLayoutListener);
            }
        });
        // The saved token is also reused by ShowData for later reloads.
        hash = SpHelper.INSTANCE.decodeString(Constants.Token);
        viewModel.getLearnSubList(hash, classId);
    }

    /**
     * Polls every 16 ms on the main thread, where the adapter and views are read. Any earlier
     * timer is disposed first so that only one runs at a time. The timer
     * also ends at DESTROY_VIEW.
     */
    private void checkLocatorTimer() {
        if (loopLocatorDisposable != null) {
            loopLocatorDisposable.dispose();
        }
        loopLocatorDisposable = Observable.interval(16, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Throwable::printStackTrace)
                .doOnNext(tick -> {
                    try {
                        // Ticks while the fragment is not resumed are skipped, but the interval
                        // keeps running.
                        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) return;
                        if (learnAdapter.getLastLearntPosition() != -1) {
                            View itemView = learnAdapter.getViewByPosition(learnAdapter.getLastLearntPosition(), R.id.group_child);
                            // No bound view at that position means the row is off screen or not
                            // laid out, so the locator is shown.
                            if (itemView == null) {
                                viewModel.shouldShowLocator.postValue(true);
                                return;
                            }
                            int[] loc = new int[2];
                            Objects.requireNonNull(itemView).getLocationOnScreen(loc);

                            Rect globalVisibleRect = new Rect();
                            requireActivity().getWindow().getDecorView().getDrawingRect(globalVisibleRect);

                            int[] loc2 = new int[2];
                            binding.recyclerView.getLocationOnScreen(loc2);
                            // Example: decor rect 0..1920, list top at 300, row top at 900 is
                            // inside both bounds, so the locator hides; a row top at 200 lies
                            // above the list and shows it.
                            if ((globalVisibleRect.top <= loc[1] && globalVisibleRect.bottom >= loc[1])
                                    && loc2[1] <= loc[1]) {
                                viewModel.shouldShowLocator.postValue(false);
                            } else {
                                viewModel.shouldShowLocator.postValue(true);
                            }
                        } else {
                            viewModel.shouldShowLocator.postValue(false);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                })
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes directly as well as through the DESTROY_VIEW binding.
        if (loopLocatorDisposable != null) {
            loopLocatorDisposable.dispose();
        }
        if (locateLayoutListener != null) {
            requireActivity().getWindow().getDecorView().removeOnLayoutChangeListener(locateLayoutListener);
            locateLayoutListener = null;
        }
    }

    /**
     * Updates the adapter's last-learnt id, then reloads; since firstLoaded is already true, the
     * reload does not locate again.
     */
    public void ShowData(int lastId) {
        if (learnAdapter != null) {
            learnAdapter.updataLastLearntId(lastId);
        }
        viewModel.getLearnSubList(hash, classId);
    }

    @Override
    public void learnList(List<LearnListInfo> learnListInfos) {
        // The empty view is hidden on every delivery, whatever the list size.
        binding.empty.setVisibility(View.GONE);
        learnAdapter.setData(learnListInfos);
        if (!firstLoaded) {
            if (learnAdapter.getLastLearntPosition() != -1) {
                // Posted to the RecyclerView so the timer and the locate run after the new data
                // has been laid out.
                binding.recyclerView.post(() -> {
                    checkLocatorTimer();
                    viewModel.locateLastLearntCommand.postValue(new Object());
                });
            }
            firstLoaded = true;
        }
    }

    @Override
    public void learnDeail(PlanSubDetail planSubDetail) {
    }

    @Override
    public void setLastId(int lastId) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addListView call made in initData.
        if (viewModel != null) {
            viewModel.removeListView(this);
        }
    }
}
