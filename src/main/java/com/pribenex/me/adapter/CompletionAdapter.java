/*
 * Shows one editable row per blank of a fill-in question, with the row count taken from the answer
 * list. Each bind fills its field from the "##"-joined content of the exam record stored for the
 * question index, and shows the text length, capped at 200, in a counter. Edits are reported
 * through EditContentChangeListener with the trimmed text and the blank's position; this adapter
 * reads the record but never writes it. A holder keeps its current TextWatcher so the next bind
 * can remove it before the field is reset.
 */
package com.pribenex.me.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.bean.ExamAnswerRecord;
import com.pribenex.base.player.util.CommonDaoUtils;
import com.pribenex.base.player.util.DaoUtils;
import com.pribenex.me.R;
import com.pribenex.me.bean.ItemAnswerBean;

import java.util.List;

public class CompletionAdapter  extends RecyclerView.Adapter<CompletionAdapter.Holder> {

    /**
     * Only its size is used: it sets how many blanks are shown.
     */
    private List<ItemAnswerBean> answer;
    private EditContentChangeListener listener;

    private CommonDaoUtils<ExamAnswerRecord> examDaoUtils;

    private int index;

    public CompletionAdapter(List<ItemAnswerBean> answer, int index){
        this.index = index;
        examDaoUtils = DaoUtils.getInstance().getExamDaoUtils();
        this.answer = answer;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.me_item_completion, parent, false);
        Holder holder = new Holder(rootView);
        return holder;

    }

    @SuppressLint({"RestrictedApi"})
    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {

        // The old watcher goes first, because clearing and refilling the field would otherwise
        // report text for the position this holder showed before.
        if (holder.watcher!=null){
            holder.et.removeTextChangedListener(holder.watcher);
        }
        // A reused holder still has the last row's text, so the field is emptied before the stored
        // value is applied.
        holder.et.setText("");

        //查询存在对应的填空答案
        ExamAnswerRecord record = examDaoUtils.searchByWhere(String.valueOf(index));

        holder.tvIndex.setText(String.format("第 %s 空",position + 1));
        holder.itemView.setTag(position);
        if (record!=null){
            String content = record.getContent();

            if (content!=null && !content.isEmpty()){
                // Content holds one piece per blank, joined with "##": "a##b" puts "a" in blank 1
                // and "b" in blank 2. Empty pieces and the literal "null" leave the field
                // empty.
                String[] views = content.split("##");

                if (position<views.length&&views.length>0){
                    if (views[position]!=null && !views[position].isEmpty()
                            && !views[position].equals("null")){
                        holder.et.setText(views[position]);
                    }
                }else {
                    // String.split drops trailing empty pieces, so content made only of
                    // separators, such as "##", gives zero pieces; then blank 1 shows the raw
                    // content and the other blanks stay empty.
                    if (position==0){
                        holder.et.setText(content);
                    }

                }

            }
        }

        // The counter reads the length after the stored text is filled in, and shows 200 for
        // anything longer.
        holder.tvNum.setText(Math.min(holder.et.length(),200)+" ");

        //显示底色字体加粗
        holder.et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    holder.tvIndex.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.flEt.setSelected(true);
                }else {
                    holder.flEt.setSelected(false);
                    holder.tvIndex.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }
            }
        });

        //监听文字输入变化
        holder.et.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                int length = s.length();
                if (length>200){
                    length = 200;
                }
                holder.tvNum.setText(length+" ");
            }

            @Override
            public void afterTextChanged(Editable s) {
                String answer = holder.et.getText().toString().trim();
                if (listener!=null){
                    // position is the one captured at bind time; the listener gets text per blank
                    // and must store it itself.
                    listener.setEditContent(answer,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return answer==null?0:answer.size();
    }

    public interface EditContentChangeListener{
        void setEditContent(String answer,int pos);
    }

    public void setEditContentChangeListener(EditContentChangeListener listener){
        this.listener = listener;
    }

    public class Holder extends RecyclerView.ViewHolder{

        private TextView tvIndex,tvNum;
        private EditText et;
        private FrameLayout flEt;
        private TextWatcher watcher;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tvIndex = itemView.findViewById(R.id.tv_index);
            tvNum = itemView.findViewById(R.id.tv_num);
            et = itemView.findViewById(R.id.et);
            flEt = itemView.findViewById(R.id.fl_et);

        }
    }
}
