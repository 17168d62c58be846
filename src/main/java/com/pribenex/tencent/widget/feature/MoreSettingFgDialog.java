/*
 * Builds the live page's "more settings" dialog, whose buttons depend on flags passed as
 * arguments. The Builder collects source, anchor id, role and ongoing flags, and newInstance
 * copies them into the argument Bundle. When setView inflates the layout, bindView reads them
 * back. The raise-hand button toggles a "puthand" flag kept in SpHelper and, through TRTCLiveRoom,
 * either asks for camera and microphone permission and then requests link mic, or sends a cancel
 * message to the anchor. When ongoing is true, camera switch and beauty buttons appear instead,
 * and beauty reports "1" to mDialogResultListener for the host to handle.
 */
package com.pribenex.tencent.widget.feature;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.utils.permissionx.PermissionX;
import com.pribenex.tencent.R;
import com.pribenex.tencent.common.utils.TCConstants;
import com.pribenex.tencent.model.TRTCLiveRoom;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播页面更多设置Dialog
 */
public class MoreSettingFgDialog extends NewBaseDialogFragment {

    /**
     * Shared room instance, assigned at the start of bindView before any click listener can run.
     */
    private TRTCLiveRoom mTRTCLiveRoom;
    /**
     * Read from the arguments in bindView; it is the receiver of both the hand-raise and the
     * cancel messages.
     */
    private String anchorId;

    public MoreSettingFgDialog() {
        super();
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trtcliveroom_fragment_setting, container, false);
        bindView(view);
        return view;
    }

    // ui初始化
    private void bindView(View view) {
        mTRTCLiveRoom = TRTCLiveRoom.sharedInstance(getContext());
        // The flag is persisted, so reopening the dialog shows the current hand state. The value
        // "puthand" means raised, and anything else, including the empty string written on cancel,
        // means not raised.
        String puthand = SpHelper.INSTANCE.decodeString("puthand");
        // These keys must match the ones written in newInstance; a key never written reads back as
        // null or false.
        String formSource = getArguments().getString("fromSource");
        boolean isAnchor = getArguments().getBoolean("isAnchor");
        boolean ongoing = getArguments().getBoolean("ongoing");
        anchorId = getArguments().getString("anchorId");
        TextView btnSwitch = (TextView) view.findViewById(R.id.btnSwitch);
        TextView btnBeauty = (TextView) view.findViewById(R.id.btnBeauty);
        TextView btnHand = (TextView) view.findViewById(R.id.btnHand);

        // Null and any value other than "puthand" both lead to the "举手" label with the raise icon.
        // Only "puthand" gives "取消举手" with the put-down icon.
        if (puthand != null) {
            if ("puthand".equals(puthand)) {
                btnHand.setText("取消举手");
                btnHand.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icon_living_putdown), null, null);
            } else {
                btnHand.setText("举手");
                btnHand.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icon_living_puthand), null, null);
            }
        } else {
            btnHand.setText("举手");
            btnHand.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icon_living_puthand), null, null);
        }

        // The button is shown only for fromSource "audience" with isAnchor false and ongoing
        // false. For example, "audience" with ongoing true hides it.
        if ("audience".equals(formSource) && !isAnchor && !ongoing) {
            btnHand.setVisibility(View.VISIBLE);
            btnHand.setOnClickListener(v -> {
                // The label itself is the state the listener checks, so the label strings set
                // above must match this literal exactly.
                if (btnHand.getText().toString().equals("举手")) {
                    // The flag is written at once, while the link-mic request message is sent
                    // later, from the permission callback in startLinkMic.
                    SpHelper.INSTANCE.encode("puthand", "puthand");
                    startLinkMic();
                    btnHand.setText("取消举手");
                    btnHand.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icon_living_putdown), null, null);
                } else {
                    // The flag is written as an empty string rather than removed, so the next
                    // bindView sees a non-null value that is not "puthand" and shows "举手".
                    SpHelper.INSTANCE.encode("puthand", "");
                    mTRTCLiveRoom.sendRoomC2CTextMsg(TCConstants.AUDINCE_HAND_CANCEL, anchorId, null);
                    btnHand.setText("举手");
                    btnHand.setCompoundDrawablesWithIntrinsicBounds(null, getActivity().getDrawable(R.drawable.icon_living_puthand), null, null);
                }
                // Both branches close the dialog; the new state shows on the next open through the
                // SpHelper flag.
                dismiss();
            });
        } else {
            btnHand.setVisibility(View.GONE);
        }


        if (ongoing) {
            btnSwitch.setVisibility(View.VISIBLE);
            btnSwitch.setOnClickListener(v -> {
                // Dismiss is inside the null check, so with no room instance the tap leaves the
                // dialog open.
                if (mTRTCLiveRoom != null) {
                    mTRTCLiveRoom.switchCamera();
                    dismiss();
                }
            });
            btnBeauty.setVisibility(View.VISIBLE);
            btnBeauty.setOnClickListener(v -> {
                // Beauty is handled by the host through the listener; with no listener set, the
                // tap does nothing and the dialog stays open.
                if (mDialogResultListener != null) {
                    mDialogResultListener.result("1");
                    dismiss();
                }
            });
        } else {
            btnBeauty.setVisibility(View.GONE);
            btnSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * 连麦申请
     */
    private void startLinkMic() {
        // Both SDK branches add the same two permissions, camera and record audio.
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.RECORD_AUDIO);
        } else {
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        // When permissions are denied, PermissionX first shows the explanation dialog with allow
        // and cancel choices, then reports the outcome in the request callback.
        PermissionX.init(getActivity())
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "该功能需要相机和麦克风权限", "允许", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // A size of 2 means camera and audio were both granted; only then does the
                        // AUDINCE_HAND message go to anchorId. Every other outcome shows the same
                        // toast.
                        if (grantedList.size() == 2) {
                            //申请连麦
                            mTRTCLiveRoom.sendRoomC2CTextMsg(TCConstants.AUDINCE_HAND, anchorId, null);
                        } else {
                            ToastUtils.showShort(R.string.trtcliveroom_tips_start_camera_audio);
                        }
                    } else {
                        ToastUtils.showShort(R.string.trtcliveroom_tips_start_camera_audio);
                    }
                });
    }

    /**
     * Chainable setters store the four values, which build hands to newInstance. The setter and
     * getter names are spelled as declared.
     */
    public static class Builder
            extends NewBaseDialogFragment.Builder<Builder, MoreSettingFgDialog> {


        private String fromSource;
        private String anchorId;
        private boolean isAnchor;
        private boolean ongoing;

        public Builder setFormSourece(String fromSource) {
            this.fromSource = fromSource;
            return this;
        }

        public String getFormSorce() {
            return this.fromSource;
        }

        public Builder setAnchorid(String anchorId) {
            this.anchorId = anchorId;
            return this;
        }

        public String getAnchorid() {
            return this.anchorId;
        }

        public Builder isAnchorRole(boolean isAnchor) {
            this.isAnchor = isAnchor;
            return this;
        }

        public boolean isAnchorRole() {
            return this.isAnchor;
        }

        public Builder ongoing(boolean ongoing) {
            this.ongoing = ongoing;
            return this;
        }

        public boolean ongoing() {
            return this.ongoing;
        }

        @Override
        public MoreSettingFgDialog build() {
            return MoreSettingFgDialog.newInstance(this);
        }
    }


    public static Builder newBuilder() {
        return new Builder();
    }

    public static MoreSettingFgDialog newInstance(@NonNull Builder builder) {
        MoreSettingFgDialog dialog = new MoreSettingFgDialog();
        // The base builder's bundle is extended with four keys, and these must stay in step with
        // the reads in bindView.
        Bundle bundle = NewBaseDialogFragment.getArgumentBundle(builder);
        bundle.putString("fromSource", builder.getFormSorce());
        bundle.putBoolean("isAnchor", builder.isAnchorRole());
        bundle.putBoolean("ongoing", builder.ongoing());
        bundle.putString("anchorId", builder.getAnchorid());
        // Arguments are attached before the dialog is shown, so bindView can read them; unset
        // builder fields arrive as null or false.
        dialog.setArguments(bundle);
        return dialog;
    }
}
