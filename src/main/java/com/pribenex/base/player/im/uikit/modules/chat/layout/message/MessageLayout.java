package com.pribenex.base.player.im.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribenex.base.R;
import com.pribenex.base.player.im.uikit.modules.chat.GroupChatManagerKit;
import com.pribenex.base.player.im.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.pribenex.base.player.im.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.pribenex.base.player.im.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息列表; 第 0 项是列表头, 消息从第 1 项开始
 */
public class MessageLayout extends RecyclerView {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MESSAGE = 1;

    private final List<MessageInfo> mDataSource = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;

    public MessageLayout(@NonNull Context context) {
        this(context, null);
    }

    public MessageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageListAdapter());
    }

    public void setDataSource(List<MessageInfo> infos) {
        mDataSource.clear();
        mDataSource.addAll(infos);
        getAdapter().notifyDataSetChanged();
        scrollToPosition(mDataSource.size());
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 长按消息的菜单: 复制消息的文字
     *
     * @param index 消息在数据中的位置 (列表位置减去列表头)
     */
    public void showItemPopMenu(int index, final MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("复制");
        menu.setOnMenuItemClickListener(item -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(mDataSource.get(index).getExtra())));
            return true;
        });
        menu.show();
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : TYPE_MESSAGE;
        }

        @Override
        public int getItemCount() {
            return mDataSource.size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }
            return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MessageHolder) {
                ((MessageHolder) holder).bind(mDataSource.get(position - 1));
            }
        }
    }

    private class MessageHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup {
        private final ImageView userIcon;
        private final TextView userName;
        private final TextView msgBody;
        private final FrameLayout msgContent;

        MessageHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name_tv);
            msgBody = itemView.findViewById(R.id.msg_body_tv);
            msgContent = itemView.findViewById(R.id.msg_content_fl);
        }

        void bind(final MessageInfo info) {
            userName.setText(GroupChatManagerKit.getInstance().isOwner(info) ? info.getChatName() + "（群主）" : info.getChatName());
            Glide.with(userIcon).load(info.getChatUrl()).into(userIcon);
            msgContent.removeAllViews();
            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && mOnCustomMessageDrawListener != null) {
                msgBody.setVisibility(GONE);
                msgContent.setVisibility(VISIBLE);
                mOnCustomMessageDrawListener.onDraw(this, info);
            } else {
                msgContent.setVisibility(GONE);
                msgBody.setVisibility(VISIBLE);
                msgBody.setText(String.valueOf(info.getExtra()));
            }
            itemView.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onMessageLongClick(v, getAdapterPosition(), info);
                }
                return true;
            });
            userIcon.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUserIconClick(v, getAdapterPosition(), info);
                }
            });
        }

        @Override
        public void addMessageContentView(View view) {
            msgContent.addView(view);
        }
    }
}
