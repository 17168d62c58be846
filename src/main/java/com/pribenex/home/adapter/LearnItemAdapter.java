/*
 * Two-level expandable list of a plan's tasks: groups are chapter names and children are TaskBean
 * items. Groups and children are inflated from separate layouts and bound through
 * LearnListItemViewHolder. A child counts as enabled only when it is not expired and is unlocked.
 * The holder also receives the last studied id, the flat position and the list type. setLastID
 * replaces that id and rebinds every row.
 */
package com.pribenex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribenex.base.bean.TaskBean;
import com.pribenex.base.widget.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import com.pribenex.base.widget.expandablerecyclerview.bean.RecyclerViewData;
import com.pribenex.home.R;
import com.pribenex.home.adapter.viewholder.LearnListItemViewHolder;

import java.util.List;

public class LearnItemAdapter extends BaseRecyclerViewAdapter<String, TaskBean, LearnListItemViewHolder> {

	private LayoutInflater mInflater;
	private Context ctx;
	private String type;

	/**
	 * Id of the last studied task; 0 until setLastID is called.
	 */
	private int lastId;


	/**
	 * @param context
	 * @param datas， list数据  {@link RecyclerViewData}
	 */
	public LearnItemAdapter(Context context, List<RecyclerViewData> datas,String type) {
		super(context, datas);
		mInflater = LayoutInflater.from(context);
		this.ctx = context;
		this.type=type;
	}

	@Override
	public View getGroupView(ViewGroup parent) {
		return mInflater.inflate(R.layout.list_item_learnlist, parent, false);
	}

	@Override
	public View getChildView(ViewGroup parent) {
		return mInflater.inflate(R.layout.list_item_learnchild, parent, false);
	}

	@Override
	public LearnListItemViewHolder createRealViewHolder(Context ctx, View view, int viewType) {
		return new LearnListItemViewHolder(ctx, view, viewType);
	}

	/**
	 * 分组视图
	 */
	@Override
	public void onBindGroupHolder(LearnListItemViewHolder holder, int position, int groupPosition, String groupData) {
		holder.tvName.setText(groupData);
	}

	/**
	 * 子项视图
	 */
	@Override
	public void onBindChildpHolder(LearnListItemViewHolder holder, int groupPosition, int childPosition, int position, TaskBean childData) {
		if(childData!=null){
			// Example: expire status 0 with unlock status 1 gives enabled; expire status 1, or any
			// unlock status other than 1, gives disabled.
			boolean enable =childData.getExpireStatus()!=1&&childData.getUnlockStatus()==1?true:false;
			holder.setItem(enable,childData,lastId,position,type);
		}

	}

	public void setLastID(Integer id) {
		// A full refresh lets every child row redraw its last-studied state.
		lastId=id;
		notifyDataSetChanged();
	}
}
