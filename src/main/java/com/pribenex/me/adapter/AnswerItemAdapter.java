/*
 * Shows the answer options of one choice question as a list and keeps the chosen option ids in a
 * local exam record looked up by the question's index. The constructor turns the JSON options into
 * beans and marks those already saved, so the earlier choice shows again. Each bind draws one row
 * and highlights it only when the bean is marked selected and the stored record holds its id. A
 * click changes the beans and the record together, then rebinds every row. Type "single" and
 * "judge" keep at most one choice; every other type lets options be toggled on and off.
 */
package com.pribenex.me.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.bean.ExamAnswerRecord;
import com.pribenex.base.player.util.CommonDaoUtils;
import com.pribenex.base.player.util.DaoUtils;
import com.pribenex.me.R;
import com.pribenex.me.bean.ItemAnswerBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnswerItemAdapter  extends RecyclerView.Adapter<AnswerItemAdapter.Holder>{

    private List<String> list;
    private List<ItemAnswerBean> data;
    private Context context;

    private boolean isSingle;
    private String type;

    private clickItemClickListener clickListener;

    private int index;

    private CommonDaoUtils<ExamAnswerRecord> examDaoUtils;

    private String questionId;

    public AnswerItemAdapter(Context context,JSONArray data,String type,int index,String questionId){

        this.context = context;
        this.type = type;
        // Only "single" gives true here, and the next line adds "judge"; "multiple", "uncertain"
        // and any other type stay multi-choice.
        isSingle = "single".equals(type)?true:("multiple".equals(type)||"uncertain"
                .equals(type)?false:false);
        isSingle = "judge".equals(type)?true:isSingle;
        this.index = index;
        this.questionId = questionId;

        if (data!=null){

            List<ItemAnswerBean> answerList = new ArrayList<>();
            // The DAO is fetched only when options exist; with null data getItemCount returns 0,
            // so onBindViewHolder never runs against a missing DAO.
            examDaoUtils = DaoUtils.getInstance().getExamDaoUtils();
            for (int i = 0; i < data.length(); i++) {
                try {
                    ItemAnswerBean answerItem = new ItemAnswerBean();
                    JSONObject object = data.getJSONObject(i);

                    // The regex removes each carriage return and each run of newlines, so an
                    // option title renders on one line.
                    String title = object.getString("title").replaceAll("\r|\n*","");
                    long id = object.getLong("id");
                    String right = object.getString("right");


                    answerItem.setTitle(title);
                    answerItem.setRight(right);
                    answerItem.setId(id);

                    // An option missing "title", "id" or "right" throws and the empty catch skips
                    // it, so later options move up one position and take the next letter.
                    answerList.add(answerItem);
                } catch (Exception e) {
                }
            }

            this.data = answerList;

            // Mark options already saved for this question, so the stored selection shows again.
            ExamAnswerRecord saved = examDaoUtils.searchByWhere(String.valueOf(index));
            if (saved!=null && saved.getAnswerId()!=null){
                for (String s : saved.getAnswerId().split("##")){
                    for (ItemAnswerBean bean : answerList){
                        if (s.equals(String.valueOf(bean.getId()))){
                            bean.setSelect(true);
                        }
                    }
                }
            }
        }

        // Letter labels for positions 0 to 13; a non-judge question must have at most 14 options
        // for list.get(position) to find a label.
        list = new ArrayList<>();
        list.add("A");
        list.add("B");
        list.add("C");
        list.add("D");
        list.add("E");
        list.add("F");
        list.add("G");
        list.add("H");
        list.add("I");
        list.add("J");
        list.add("K");
        list.add("L");
        list.add("M");
        list.add("N");


    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.me_item_answer, parent, false);
        Holder holder = new Holder(rootView);
        // A holder that can't be recycled stays tied to its row, so the click listener and
        // selection state set in a bind are not handed to another position.
        holder.setIsRecyclable(false);
        return holder;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull Holder holder,  int position) {
        holder.setIsRecyclable(false);

        ItemAnswerBean answerBean = data.get(position);
        holder.itemView.setTag(position);
        if ("judge".equals(type)){
            holder.tvLab.setVisibility(View.GONE);
            String title = answerBean.getTitle();
            holder.tvAnswer.setText(title);
            // Judge rows show no letter; a title containing 正确 gets the select_right icon and any
            // other title gets select_wrong.
            if (title!=null && title.contains("正确")){
                holder.tvAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.select_right, 0, 0, 0);
            }else {
                holder.tvAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.select_wrong, 0, 0, 0);
            }

        }else {
            holder.tvLab.setVisibility(View.VISIBLE);
            holder.tvLab.setText(list.get(position)+".  ");
            holder.tvAnswer.setText(answerBean.getTitle());
        }

        // notifyDataSetChanged rebinds every row after a click, so the highlight is cleared first
        // and then set again from the current state.
        holder.tvAnswer.setSelected(false);
        holder.itemLayout.setSelected(false);
        holder.tvLab.setSelected(false);

        //重新绘制页面,需要查数据库
        ExamAnswerRecord record = examDaoUtils.searchByWhere(String.valueOf(index));
        // Both the in-memory flag and the stored answer ids must agree before a row is
        // highlighted, so a bean left selected without a saved record stays plain.
        if (holder.getBindingAdapterPosition() == position && answerBean.isSelect() &&
                record!=null && record.getAnswerId()!=null && record.getAnswerId()
                .contains(""+answerBean.getId())){
            System.out.println(""+position);
            holder.tvAnswer.setSelected(true);
            holder.itemLayout.setSelected(true);
            holder.tvLab.setSelected(true);
        }

        //item的点击事件
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                long id = answerBean.getId();
                // Options are matched by id, not by position; in single mode every other option is
                // unselected in the same pass.
                for(int i=0;i<data.size();i++){
                    if (id == data.get(i).getId()){

                        //重复点击取消选项
                        if (data.get(i).isSelect() && !isSingle){
                            data.get(i).setSelect(false);
                            //取消选项需要删除数据库中的对应值
                            ExamAnswerRecord record = examDaoUtils.searchByWhere(String.valueOf(index));
                            if (record!=null){
                                String[] answerId = record.getAnswerId().split("##");
                                String str = "";

                                //删除所选项后重新保存到数据库
                                for (String s : answerId){
                                    if (s!=null && !s.isEmpty()
                                            && !s.equals(String.valueOf(data.get(i).getId()))){
                                        // Kept ids are rebuilt with a leading separator: removing
                                        // 5 from "3##5##7" stores "##3##7", and the empty first
                                        // piece is ignored on the next split.
                                        str = str + "##" + s;
                                    }
                                }
                                if (str != null){
                                    record.setAnswerId(str);
                                    record.setQuestionId(questionId);
                                    examDaoUtils.updateOrInsert(record);
                                }else {
                                    examDaoUtils.delete(record);
                                }
                            }

                        }else {
                            data.get(i).setSelect(true);
                            if (isSingle){
                                // A single choice writes a record holding only this id for the
                                // question index.
                                ExamAnswerRecord record = new ExamAnswerRecord();
                                record.setAnswerId(String.valueOf(data.get(i).getId()));
                                record.setQuestionId(questionId);
                                record.setIndex(String.valueOf(index));
                                examDaoUtils.updateOrInsert(record);
                            }else {
                                //通过下标查询数据库中的数据
                                ExamAnswerRecord record = examDaoUtils.searchByWhere(String.valueOf(index));
                                if (record!=null){
                                    String answerId = record.getAnswerId();
                                    if (answerId !=null && !answerId.isEmpty()){
                                        // Multi-choice appends the new id: stored "3" plus option
                                        // 5 becomes "3##5".
                                        record.setAnswerId(answerId+"##"+data.get(i).getId());
                                    }else {
                                        record.setAnswerId(String.valueOf(data.get(i).getId()));
                                    }

                                    record.setQuestionId(questionId);
                                    record.setIndex(String.valueOf(index));
                                    examDaoUtils.updateOrInsert(record);
                                }else {
                                    //第一次存入
                                    ExamAnswerRecord record1 = new ExamAnswerRecord();
                                    record1.setIndex(String.valueOf(index));
                                    record1.setQuestionId(questionId);
                                    record1.setAnswerId(String.valueOf(data.get(i).getId()));
                                    examDaoUtils.updateOrInsert(record1);
                                }
                            }

                        }
                    }else {
                        //单选保存一个
                        if (isSingle){
                            data.get(i).setSelect(false);
                        }

                    }
                }

                // Every row is redrawn, because a single choice also clears the highlight on the
                // option chosen before.
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null option array in the constructor leaves data null, which shows as an empty list.
        return data==null?0:data.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        private TextView tvAnswer;
        private TextView tvLab;

        private LinearLayout itemLayout;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tvAnswer = itemView.findViewById(R.id.tv_answer);
            tvLab = itemView.findViewById(R.id.tv_lab);
            itemLayout = itemView.findViewById(R.id.item_root_layout);
        }
    }

    public void setOnItemClickListener(clickItemClickListener listener) {
        this.clickListener = listener;
    }

    // 定义点击事件的回调接口
    interface clickItemClickListener {
        void clickItem(int position);
    }

}
