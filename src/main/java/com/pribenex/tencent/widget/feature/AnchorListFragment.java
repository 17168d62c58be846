/*
 * Shows one page of live-room users in a RecyclerView and turns taps on a row into confirmed
 * invite, cancel or removal actions. The starting list travels in the arguments set by newInstance
 * and appears once onViewCreated builds the adapter; updataList replaces it later. A tap on an
 * INVITING row asks to cancel, and any other tap first asks the server whether the user is online.
 * Each confirmed action reports the user id through ItemChildClick.click and changes the row's
 * invit state locally, while caught exceptions go to errorClick.
 */
package com.pribenex.tencent.widget.feature;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pribenex.base.AppConfig;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.bean.ImOnlineState;
import com.pribenex.base.bean.Invited;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.FastClickUtil;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog;
import com.pribenex.tencent.R;
import com.pribenex.tencent.anchor.TCCameraAnchorActivity;
import com.pribenex.tencent.common.CompereList;
import com.pribenex.tencent.common.adapter.AnchorListAdapter;
import com.pribenex.tencent.common.adapter.GridMicContainer;
import com.pribenex.tencent.model.TRTCLiveRoomDef;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AnchorListFragment extends Fragment {
    /**
     * Null until onViewCreated builds it from a non-null argument list; updataList does nothing
     * while it is null.
     */
    private AnchorListAdapter anchorListAdapter;
    /**
     * The click handler looks users up here by position, so updataList replaces it together with
     * the adapter data to keep positions matching.
     */
    private List<TRTCLiveRoomDef.TRTCLiveUserInfo> compareList;
    private RecyclerView recyclerView;
    /**
     * Y position of the last ACTION_DOWN seen while the list was at its top, or NaN when the last
     * ACTION_DOWN came while the list was scrolled. It is read back on ACTION_UP.
     */
    float y = 0;
    /**
     * Receives confirmed actions and errors; every call is skipped while it is null.
     */
    private ItemChildClick click;
    /**
     * Holds the online-state requests so onDestroyView can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A call made before onViewCreated, or after onViewCreated returned early on a null argument
     * list, is dropped, not queued.
     */
    public void updataList(List<TRTCLiveRoomDef.TRTCLiveUserInfo> list) {
        if (anchorListAdapter != null) {
            this.compareList = list;
            anchorListAdapter.setNewInstance(list);
            anchorListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Read only for its view count before a new invite; when it is null, no limit is checked.
     */
    private GridMicContainer micRenderContainer;

    public void setMicContainer(GridMicContainer micContainer) {
        this.micRenderContainer = micContainer;
    }

    public void setItemChildClick(ItemChildClick click) {
        this.click = click;
    }

    /**
     * The list is wrapped in a serializable CompereList so it can travel in the arguments bundle;
     * only the role "anchor" changes the dialog wording in this class.
     */
    public static AnchorListFragment newInstance(List<TRTCLiveRoomDef.TRTCLiveUserInfo> list, String AnchorId, String roles) {

        AnchorListFragment fragment = new AnchorListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("compere", new CompereList(list));
        bundle.putString("anchorId", AnchorId);
        bundle.putString("roles", roles);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trtcliveroom_fragment_anchor, null, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y1;
                // canScrollVertically(-1) is false only when the list cannot scroll further up,
                // that is, when it shows its first rows.
                if (!recyclerView.canScrollVertically(-1)) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            y = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            // A positive value means the finger moved down. Down at y 200 and up
                            // at y 350 gives 150, which is over 100, so the list is hidden. If y
                            // is NaN, the difference is NaN, the comparison is false and nothing
                            // happens.
                            y1 = event.getY() - y;
                            // The threshold is in pixels, as MotionEvent coordinates are, not in
                            // dp.
                            if (y1 > 100) {
                                ((TCCameraAnchorActivity) getActivity()).hideAnchorListUi();
                            }
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            break;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    y = Float.NaN;
                }
                // Returning false lets the RecyclerView still handle the event, so scrolling and
                // row taps keep working.
                return false;
            }
        });
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the arguments hold no list, the method returns before the adapter is made, and this
        // page then never gets an adapter.
        CompereList list = (CompereList) getArguments().getSerializable("compere");
        if (list == null)
            return;
        compareList = list.compereList;
        String anchorId = getArguments().getString("anchorId");
        String roles = getArguments().getString("roles");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        anchorListAdapter = new AnchorListAdapter(R.layout.item_layout_anchor, anchorId, roles);
        recyclerView.setAdapter(anchorListAdapter);
        anchorListAdapter.setEmptyView(R.layout.contact_layout_empty);
        anchorListAdapter.setFooterView(getLayoutInflater().inflate(R.layout.empty_view, null));
        anchorListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                // A tap that FastClickUtil.isFastClick reports is ignored, so one quick double tap
                // cannot open two dialogs or start two requests.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                try {
                    // Positions come from the adapter but are looked up in compareList; if the
                    // lookup throws, the catch below reports errorClick.
                    TRTCLiveRoomDef.TRTCLiveUserInfo compere = compareList.get(position);
                    if (compere.invit == Invited.UNINVITED) {
                        // Only a new invite is capped: with four or more views in the container a
                        // toast is shown and the tap ends there, so four views block the tap while
                        // three let it go on to the online check.
                        if (micRenderContainer != null && micRenderContainer.getViewNum() >= 4) {
                            ToastUtils.showShort("最多支持4人同时上麦");
                            return;
                        }
                    }
                    // A pending invite is cancelled without asking the server whether the user is
                    // online.
                    if (compere.invit == Invited.INVITING) {
                        SimpleCupertinoDialog instance = SimpleCupertinoDialog.newInstance("确认取消邀请？",
                                "", Gravity.CENTER, "确认", "取消", false, () -> {
                                    if (click != null)
                                        click.click(compere.userId);
                                    // The state changes on the same object that compareList and
                                    // the adapter hold, after the listener has been told.
                                    compere.invit = Invited.UNINVITED;
                                    notyfyAdapter(compere, position);
                                    return true;
                                }, () -> true);
                        // setCancelable(false) stops back presses and outside taps from closing
                        // the dialog, so only its buttons close it.
                        instance.setCancelable(false);
                        if (!instance.isAdded()) {
                            instance.show(getChildFragmentManager(), "cancelInvite");
                        }
                    } else {
                        //判断用户是否在线，下线则提示 暂时不在线
                        disposables.add(RetrofitClient.getInstance("").create(ApiService.class)
                                .queryIMUserState(AppConfig.getAuth(1), SpHelper.INSTANCE.decodeString(Constants.Token), compere.userId)
                                .compose(RxUtils.schedulersTransformer())
                                .subscribe(new Consumer<BaseResponse<ImOnlineState>>() {
                                    // Runs when the online query returns. The user counts as
                                    // online only when the action status is "OK" and the first
                                    // result's status is "Online"; a null response or null data
                                    // does nothing, and any other outcome shows the offline toast.
                                    @Override
                                    public void accept(BaseResponse<ImOnlineState> imOnlineStateBaseResponse) throws Exception {
                                        if (imOnlineStateBaseResponse != null && imOnlineStateBaseResponse.getData() != null) {
                                            ImOnlineState data = imOnlineStateBaseResponse.getData();
                                            if ("OK".equals(data.getActionStatus()) && data.getQueryResult() != null && data.getQueryResult().size() > 0) {
                                                ImOnlineState.QueryResultDTO queryResultDTO = data.getQueryResult().get(0);
                                                if (queryResultDTO != null) {
                                                    if ("Online".equals(queryResultDTO.getStatus())) {
                                                        // Being online is not enough: only a tap on the
                                                        // bt_state child opens a dialog, and taps on other
                                                        // children of the row end silently after the query.
                                                        if (view.getId() == R.id.bt_state) {
                                                            // The row's state when the reply arrives picks the
                                                            // dialog: UNINVITED asks to invite and moves to
                                                            // INVITING on confirm, and any other state asks to
                                                            // remove and moves to UNINVITED.
                                                            if (compere.invit == Invited.UNINVITED) {
                                                                // With the "anchor" role the question names the user
                                                                // as an anchor; other roles use the plain wording.
                                                                SimpleCupertinoDialog instance = SimpleCupertinoDialog.newInstance("anchor".equals(roles) ? "确认邀请主播" + compere.userName + "上麦？" : "确认邀请" + compere.userName + "上麦？",
                                                                        "", Gravity.CENTER, "确认", "取消", false, () -> {
                                                                            if (click != null)
                                                                                click.click(compere.userId);
                                                                            compere.invit = Invited.INVITING;
                                                                            notyfyAdapter(compere, position);
                                                                            return true;
                                                                        }, () -> true);
                                                                instance.setCancelable(false);
                                                                if (!instance.isAdded()) {
                                                                    instance.show(getChildFragmentManager(), "sureInvite");
                                                                }
                                                            } else {
                                                                SimpleCupertinoDialog instance = SimpleCupertinoDialog.newInstance("anchor".equals(roles) ? "确认将主播" + compere.userName + "移下麦？" : "确认将" + compere.userName + "移下麦？",
                                                                        "", Gravity.CENTER, "确认", "取消", false, () -> {
                                                                            if (click != null)
                                                                                click.click(compere.userId);
                                                                            compere.invit = Invited.UNINVITED;
                                                                            notyfyAdapter(compere, position);
                                                                            return true;
                                                                        }, () -> true);
                                                                instance.setCancelable(false);
                                                                if (!instance.isAdded()) {
                                                                    instance.show(getChildFragmentManager(), "sureUNInvite");
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        ToastUtils.showShort("暂时不在线");
                                                    }
                                                } else {
                                                    ToastUtils.showShort("暂时不在线");
                                                }
                                            } else {
                                                ToastUtils.showShort("暂时不在线");
                                            }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    // A failed request shows the same toast as an offline user.
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.showShort("暂时不在线");
                                    }
                                }));
                    }
                } catch (Exception e) {
                    // An exception thrown while handling the tap, such as a position outside
                    // compareList, is passed on as errorClick and does not crash the app.
                    if (click != null)
                        click.errorClick();

                }

            }
        });
        // The argument list is shown only after the adapter and its click handler exist.
        if (compareList != null) {
            anchorListAdapter.setNewInstance(compareList);
        }
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the pending online queries but keeps the container usable, so a
        // recreated view can add new ones; without it, a late reply could open a dialog for a view
        // that is gone.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Writes the changed item back at pos in the adapter's own list and redraws only that row. If
     * updataList has replaced the list in the meantime and pos is now out of range, set throws and
     * errorClick is called.
     */
    private void notyfyAdapter(TRTCLiveRoomDef.TRTCLiveUserInfo compare, int pos) {
        try {
            List<TRTCLiveRoomDef.TRTCLiveUserInfo> compareItemList = anchorListAdapter.getData();
            compareItemList.set(pos, compare);
            anchorListAdapter.notifyItemChanged(pos);
        } catch (Exception e) {
            if (click != null)
                click.errorClick();
        }
    }

    /**
     * Callbacks to the page's owner: click gets the user id of each confirmed invite, cancel or
     * removal, and errorClick is called for each caught failure.
     */
    public interface ItemChildClick {
        void click(String userId);

        void errorClick();
    }
}
