package com.pribenex.tencent.common.msg;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pribenex.tencent.R;

import java.util.List;

/**
 * 直播间消息列表: "发送者: 内容", 有新消息时滚到最后一条
 */
public class TCChatMsgListAdapter extends BaseAdapter {
    private final Context mContext;
    private final ListView mListView;
    private final List<TCChatEntity> mList;

    public TCChatMsgListAdapter(Context context, ListView listView, List<TCChatEntity> list) {
        mContext = context;
        mListView = listView;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TCChatEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.trtcliveroom_listview_msg_item, parent, false);
        }
        TCChatEntity item = getItem(position);
        TextView sendContext = convertView.findViewById(R.id.sendcontext);
        String name = item.getSenderName() == null ? "" : item.getSenderName() + ": ";
        SpannableStringBuilder builder = new SpannableStringBuilder(name + item.getContent());
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.trtcliveroom_color_msg_name)),
                0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sendContext.setText(builder);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        mListView.post(() -> mListView.setSelection(getCount() - 1));
    }
}
