/*
 * Collects a star rating and an optional text comment. The rating listener keeps the star count in
 * numStars and switches the submit button's look. The text watcher switches only the input frame's
 * selected state. Submit builds a CommentScore for the result listener when the count is nonzero,
 * and shows a toast otherwise. The close icon hands dismissal to the dismiss listener instead of
 * dismissing the dialog itself. The builder's type, typeId and taskId are stored in the arguments.
 */
package com.pribenex.home.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.CommentScore;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.MyEdittext;
import com.pribenex.home.R;

public class CommentScoreDialogFragment extends NewBaseDialogFragment {

    /**
     * The rating listener writes this and the submit handler reads it. It starts at 0, so
     * submitting before rating shows the toast.
     */
    private int numStars;

    // 提供外部调用的build方法，采用build模式
    public static CommentScoreDialogFragment.Builder newBuilder() {
        return new CommentScoreDialogFragment.Builder();
    }

    /**
     * 新建当前dialog的静态方法，由build调用
     */
    public static CommentScoreDialogFragment newInstance(CommentScoreDialogFragment.Builder builder) {
        CommentScoreDialogFragment fragment = new CommentScoreDialogFragment();
        // 父类Arguments赋值
        Bundle args = getArgumentBundle(builder);
        // 本dialog特殊参数赋值
        args.putInt("typeId", builder.getTypeId());
        args.putInt("taskId", builder.getTaskId());
        args.putString("type", builder.getType());

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.comment_score_bottom_dialog, container, false);
        Button llSubmit = root.findViewById(R.id.bt_login);
        MyEdittext et = root.findViewById(R.id.et);
        LinearLayout llbt = root.findViewById(R.id.ll_btn);
        FrameLayout flEt = root.findViewById(R.id.fl_et);
        RatingBar ratingStar = root.findViewById(R.id.ratingBar);
        TextView tvContent = root.findViewById(R.id.tv_content);
        ImageView dialogClose = root.findViewById(R.id.iv_close);
        getArguments().getInt("typeId");
        getArguments().getInt("taskId");
        getArguments().getString("type");
        // The content text is hidden from the start.
        tvContent.setVisibility(View.GONE);
        ratingStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so a rating of 2.5 becomes 2 and anything below 1 becomes 0.
                // A 0 keeps the button unselected and blocks submit.
                numStars = (int) ratingBar.getRating();

                if (numStars > 0) {
                    // The selected state on the button container, together with white text, marks
                    // the button active; the else branch reverts both.
                    llbt.setSelected(true);
                    llSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    llbt.setSelected(false);
                    llSubmit.setTextColor(Color.parseColor("#E6E9F3"));
                }

            }
        });


        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads from et, not from editable. Trimming means text made only of whitespace
                // counts as empty.
                String str = et.getText().toString().trim();

                if (str == null || str.isEmpty()) {

                    // This affects only the frame's look; text is not required to submit.
                    flEt.setSelected(false);

                } else {
                    flEt.setSelected(true);

                }

            }
        });
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no result listener, a click does nothing at all, not even the toast.
                if (mDialogResultListener != null) {
                    if (numStars != 0) {
                        CommentScore commentScore = new CommentScore();
                        // The score is sent as the integer's string, for example "4". The content
                        // is trimmed and may be empty.
                        commentScore.setScore(String.valueOf(numStars));
                        commentScore.setContent(et.getText().toString().trim());
                        // The dialog is not dismissed here and stays open after the result is
                        // sent.
                        mDialogResultListener.result(commentScore);
                    } else {
                        ToastUtils.showShort("请先打分");
                    }
                }
            }
        });


        // Dismissal is left to the dismiss listener; without one, the close icon does nothing.
        dialogClose.setOnClickListener(view -> {
            if (mDialogDismissListener != null) {
                mDialogDismissListener.dismiss(CommentScoreDialogFragment.this);
            }
        });


        return root;
    }

    /**
     * 内部类Build，用于构建CommentScoreDialogFragment
     *
     */
    public static class Builder extends NewBaseDialogFragment.Builder<CommentScoreDialogFragment.Builder, CommentScoreDialogFragment> {

        /**
         * Stays null unless setType is called, and is stored as is.
         */
        private String type;

        public String getType() {
            return type;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        private int typeId;

        public int getTypeId() {
            return typeId;
        }

        public Builder setTypeId(int typeId) {
            this.typeId = typeId;
            return this;
        }

        private int taskId;

        public int getTaskId() {
            return taskId;
        }

        public Builder setTaskId(int taskId) {
            this.taskId = taskId;
            return this;
        }


        @Override
        public CommentScoreDialogFragment build() {
            return newInstance(this);
        }


    }

}
