/*
 * Shows a dialog that lists plan chapters. The Builder collects the chapter list and the playing
 * id. newInstance copies them into the fragment's argument bundle under "PlanSubList" and
 * "playingId", and setView reads them back. Because the values come from arguments, they survive
 * fragment recreation. The whole list is wrapped in a single LearnListInfo with moduleType 1, so
 * LearnAdapter receives a one-element list. The back button simply dismisses the dialog.
 */
package com.pribenex.home.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.PlanChapterBean;
import com.pribenex.home.R;
import com.pribenex.home.adapter.LearnAdapter;
import com.pribenex.home.bean.LearnListInfo;

import java.util.ArrayList;
import java.util.List;

public class CatoryDialogFragment extends NewBaseDialogFragment {

    // 提供外部调用的build方法，采用build模式
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * 新建当前dialog的静态方法，由build调用
     */
    public static CatoryDialogFragment newInstance(Builder builder) {
        CatoryDialogFragment fragment = new CatoryDialogFragment();
        // 父类Arguments赋值
        Bundle catoryDialogArgument = getArgumentBundle(builder);
        // 本dialog特殊参数赋值
        catoryDialogArgument.putParcelableArrayList("PlanSubList", (ArrayList<? extends Parcelable>) builder.getPlanSubList());
        // This is 0 when setPlayId was never called.
        catoryDialogArgument.putInt("playingId",builder.getPlayId());
        fragment.setArguments(catoryDialogArgument);
        return fragment;
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.catory_fragment_learnlist, container, false);
        ImageView back=root.findViewById(R.id.back);
        RecyclerView recyclerView=root.findViewById(R.id.recyclerView);
        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),1);
        int playId=getArguments().getInt("playingId");
        // The adapter starts with no data and is filled by setNewInstance below. The playing id
        // and the literal "catory" are passed through as given.
        LearnAdapter learnAdapter=new LearnAdapter(null,getActivity(),"catory",playId);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(learnAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // A null list here, as when the builder had none, is stored unchanged in the wrapper.
        ArrayList<PlanChapterBean> planSubList= getArguments().getParcelableArrayList("PlanSubList");
        List<LearnListInfo> learnListInfoList=new ArrayList<>();
        LearnListInfo info=new LearnListInfo();
        info.setPlanSubLists(planSubList);
        info.setModuleType(1);
        learnListInfoList.add(info);
        // Replaces the adapter's data with the one-element wrapper list.
        learnAdapter.setNewInstance(learnListInfoList);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CatoryDialogFragment.this.dismiss();
            }
        });

        return root;
    }

    /**
     * 内部类Build，用于构建CatoryDialogFragment
     *
     */
    public static class Builder extends NewBaseDialogFragment.Builder<Builder, CatoryDialogFragment> {


        /**
         * This stays null until setPlanSubList is called; newInstance then puts null into the
         * bundle.
         */
        private List<PlanChapterBean> info;



        public Builder setPlanSubList(List<PlanChapterBean> planInfo) {
            this.info = planInfo;
            return this;
        }

        public List<PlanChapterBean> getPlanSubList() {
            return this.info;
        }

        private int playId;

        public Builder setPlayId(int id) {
            this.playId = id;
            return this;
        }

        public int getPlayId() {
            return this.playId;
        }

        @Override
        public CatoryDialogFragment build() {
            return newInstance(this);
        }


    }

}
