/*
 * Shows the room's audience in a list inside the anchor activity, with a name filter and
 * tap-to-invite. The host activity pushes audience snapshots through updata, which tags each user
 * with fromType "link" and hands the new list to the adapter. The cancel button's visibility
 * doubles as the search-mode flag: while it shows, pushes are dropped so the filtered view stays
 * put. A search fills searchList from compereList, and cancel or removeSearchUi put compereList
 * back. The exit button, item taps and hiding all cast the host to TCCameraAnchorActivity, so the
 * fragment only works inside it.
 */
package com.pribenex.tencent.widget.feature;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribenex.base.player.util.FastClickUtil;
import com.pribenex.base.utils.KeyBordUtils;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.tencent.R;
import com.pribenex.tencent.anchor.TCCameraAnchorActivity;
import com.pribenex.tencent.common.adapter.AnchorListAdapter;
import com.pribenex.tencent.databinding.ActivityAudienceListBinding;
import com.pribenex.tencent.model.TRTCLiveRoomDef.TRTCLiveUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public class AudienceListFragment extends Fragment {

    private ActivityAudienceListBinding binding;
    /**
     * Full audience from the last accepted updata call; it stays null until the first one, and
     * while null, searches and item taps do nothing.
     */
    private List<TRTCLiveUserInfo> compereList;//观众列表
    /**
     * Reused for every search and cleared before each, so it only ever holds the latest query's
     * matches.
     */
    private List<TRTCLiveUserInfo> searchList = new ArrayList<>();
    private AnchorListAdapter anchorListAdapter;
    private ImageView placeImg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NewStatusUtil.setLightStatusBar(getActivity(),true);
        binding = ActivityAudienceListBinding.inflate(getLayoutInflater());
        // Top padding equal to the status bar height keeps the header below the status bar.
        binding.getRoot().setPadding(0, NewStatusUtil.getStatusBarHeight(getActivity()),0,0);
        binding.exit.setOnClickListener(view -> {
            ((TCCameraAnchorActivity) getActivity()).hideAudienceUi();
        });
        // Opens the search editor only from the idle state; further taps while the editor shows
        // change nothing.
        binding.rlSearch.setOnClickListener(view -> {
            if (binding.tvSearch.getVisibility() == View.VISIBLE) {
                binding.tvSearch.setVisibility(View.GONE);
                binding.et.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                KeyBordUtils.showKeyboard(binding.et);
            }
        });
        // Leaves search mode and gives the adapter the full list again; clearing the text means
        // the next search starts from an empty field.
        binding.tvCancel.setOnClickListener(view -> {
            KeyBordUtils.hideKeyboard(binding.et);
            binding.et.setText("");
            binding.tvSearch.setVisibility(View.VISIBLE);
            binding.et.setVisibility(View.GONE);
            binding.empty.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
            if (compereList != null && anchorListAdapter != null) {
                anchorListAdapter.setNewInstance(compereList);
            }
        });
        binding.et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // A search runs once per Enter release.
                // Returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    KeyBordUtils.hideKeyboard(binding.et);
                    String charSequence = binding.et.getText().toString();
                    // An empty query, or no audience yet, leaves the current list and hint
                    // untouched.
                    if (!charSequence.isEmpty() && compereList != null) {
                        searchList.clear();
                        for (TRTCLiveUserInfo item : compereList) {
                            if (item == null || item.userName == null) continue;
                            // Matching is a case-sensitive substring test: query "an" keeps "Dan"
                            // but not "Anna".
                            if (item.userName.contains(charSequence)) searchList.add(item);
                        }
                        if (anchorListAdapter != null) {
                            // The empty hint shows only while the latest search found nothing.
                            if (searchList.size() == 0) binding.empty.setVisibility(View.VISIBLE);
                            else binding.empty.setVisibility(View.GONE);
                            anchorListAdapter.setNewInstance(searchList);
                            anchorListAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return false;
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        anchorListAdapter = new AnchorListAdapter(R.layout.item_layout_anchor, "", "audienceList");
        binding.recycler.setAdapter(anchorListAdapter);
        // The empty layout only exists after setEmptyView, so the placeholder image must be looked
        // up after this call.
        anchorListAdapter.setEmptyView(R.layout.contact_layout_empty);
        placeImg = anchorListAdapter.getEmptyLayout().findViewById(R.id.iv_empty);
        placeImg.setImageDrawable(getContext().getDrawable(R.drawable.img_nobody_study2));
        anchorListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Taps before the first audience update are ignored.
                if (compereList == null) return;
                // Taps that the fast-click check flags are dropped, so repeated taps do not send
                // repeated invites.
                if (!FastClickUtil.isFast2sClick()) {
                    // the shown list may be the search result, so take the clicked item from the adapter
                    TRTCLiveUserInfo item = (TRTCLiveUserInfo) baseQuickAdapter.getData().get(i);
                    TCCameraAnchorActivity activity = (TCCameraAnchorActivity) getActivity();
                    activity.inviteToLinker(item);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Pushes that arrive during a search are lost, not queued; the list stays at the pre-search
     * snapshot until the next push after search mode ends.
     */
    public void updata(ConcurrentMap<String, TRTCLiveUserInfo> audienceList){
        if (binding.tvCancel.getVisibility() == View.VISIBLE) return;
        // Each accepted push replaces compereList with a fresh list, so an earlier snapshot is
        // never edited in place.
        compereList = getList(audienceList);
        if (anchorListAdapter != null) {
            anchorListAdapter.setNewInstance(compereList);
            anchorListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the map's values in the map's iteration order, with no sorting. ConcurrentMap rejects
     * null values, so getValue is never null here. The "link" tag is written onto the same user
     * objects the map holds.
     */
    private List<TRTCLiveUserInfo> getList(ConcurrentMap<String, TRTCLiveUserInfo> audienceList) {
        List<TRTCLiveUserInfo> tempList = new ArrayList<>();
        Set<Map.Entry<String, TRTCLiveUserInfo>> entries = audienceList.entrySet();
        for (Map.Entry<String, TRTCLiveUserInfo> entry : entries) {
            entry.getValue().fromType = "link";
            tempList.add(entry.getValue());
        }
        return tempList;
    }

    /**
     * Does the same reset as the cancel button, but only when search mode is on, and it also turns
     * the light status bar off, which cancel does not.
     */
    public void removeSearchUi() {
        if (binding.tvCancel.getVisibility() == View.VISIBLE) {
            NewStatusUtil.setLightStatusBar(getActivity(),false);
            binding.tvCancel.setVisibility(View.GONE);
            KeyBordUtils.hideKeyboard(binding.et);
            binding.et.setText("");
            binding.tvSearch.setVisibility(View.VISIBLE);
            binding.et.setVisibility(View.GONE);
            binding.empty.setVisibility(View.GONE);
            if (compereList != null && anchorListAdapter != null) {
                anchorListAdapter.setNewInstance(compereList);
            }
        }
    }
}
