/*
 * Shows a dialog listing five playback speeds, marks the one passed in through the builder as
 * selected, and on a tap applies the chosen speed to the shared audio player. It then reports the
 * row's label to the result listener and closes. Builder stores the current speed, newInstance
 * copies it into the arguments bundle under "speed", and setView reads it back under the same key
 * to build the list. The rows live in the speedBeans field, which is handed to the adapter once
 * per setView.
 */
package com.pribenex.home.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.SpeedBean;
import com.pribenex.base.player.audio.AudioPlayManager;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.home.R;

import java.util.ArrayList;
import java.util.List;

public class SpeedDialogFragment extends NewBaseDialogFragment {

    /**
     * Backing list for the adapter; setView appends one bean per speed, in array order.
     */
    List<SpeedBean> speedBeans = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Starts from the base class's bundle for the builder and adds the speed under "speed", the
     * key setView reads.
     */
    public static SpeedDialogFragment newInstance(Builder builder) {
        SpeedDialogFragment fragment = new SpeedDialogFragment();
        Bundle args = getArgumentBundle(builder);
        args.putFloat("speed", builder.getSpeed());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.audio_dialog_speed, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        TextView tvCancle = rootView.findViewById(R.id.tv_cancle);

        // getFloat returns 0 when the key is absent, so a dialog built without setSpeed marks no
        // row as selected, because no entry in speeds equals 0.
        Float speed = getArguments().getFloat("speed");
        audioService = AudioPlayManager.get();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpeedAdapter speedAdapter = new SpeedAdapter(R.layout.item_audio_speed);


        // The two arrays are parallel: index i pairs a label with its speed. The click handler and
        // the loop below both index them by list position, so their order and length must match.
        String[] speedName = {"正常倍速", "1.25倍速", "1.5倍速", "1.75倍速", "2.0倍速"};
        Float[] speeds = new Float[]{1f, 1.25f, 1.5f, 1.75f, 2f};
        speedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Selects every bean whose speed equals the tapped one and clears the rest, so
                // exactly one row stays highlighted while the speeds are distinct;
                // notifyDataSetChanged below redraws them.
                for (SpeedBean b : speedAdapter.getData()
                ) {
                    if (b.getSpeed() == speedAdapter.getData().get(position).getSpeed()) {
                        b.setSelected(true);
                    } else {
                        b.setSelected(false);
                    }
                }
                float currentSpeed = speedAdapter.getData().get(position).getSpeed();
                // The speed reaches the player before the listener gets the label.
                // dismissAllowingStateLoss lets the dialog close even if the host's state has
                // already been saved.
                if (null != audioService) audioService.setCurrentSpeed(currentSpeed);
                speedAdapter.notifyDataSetChanged();
                if (mDialogResultListener != null) {
                    mDialogResultListener.result(speedAdapter.getData().get(position).getSpeedName());
                }
                // The toast label is taken from speedName by position; it matches the bean's name
                // only because the list is built in array order.
                ToastUtils.showShort("已选择" + speedName[position]);
                dismissAllowingStateLoss();
            }
        });

        // The bound 5 matches the length of both arrays. Float.equals compares the boxed values,
        // so for example an argument of 1.5f selects the third row.
        for (int i = 0; i < 5; i++) {
            SpeedBean speedBean = new SpeedBean();
            if (speeds[i].equals(speed)) {
                speedBean.setSelected(true);
            } else {
                speedBean.setSelected(false);
            }
            speedBean.setSpeedName(speedName[i]);
            speedBean.setSpeed(speeds[i]);
            speedBeans.add(speedBean);
        }
        recyclerView.setAdapter(speedAdapter);
        if (speed != null)
            speedAdapter.setNewData(speedBeans);
        else ToastUtils.showShort("数据错误");


        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return rootView;
    }

    private AudioPlayManager audioService;

    public static class Builder extends NewBaseDialogFragment.Builder<Builder, SpeedDialogFragment> {
        private float speed;

        public Builder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public float getSpeed() {
            return speed;
        }

        @Override
        public SpeedDialogFragment build() {
            return SpeedDialogFragment.newInstance(this);
        }
    }

    /**
     * Binds each bean to one TextView: the text is the label, and the view's selected state
     * follows isSelected, which the item layout can style.
     */
    class SpeedAdapter extends BaseQuickAdapter<SpeedBean, BaseViewHolder> implements LoadMoreModule {
        public SpeedAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SpeedBean speedBean) {

            TextView tvSpeedStatus=baseViewHolder.getView(R.id.tv_speed_status);
            tvSpeedStatus.setText(speedBean.getSpeedName());
           tvSpeedStatus.setSelected(speedBean.isSelected());
        }
    }

}
