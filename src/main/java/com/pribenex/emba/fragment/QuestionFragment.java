/*
 * Shows the questions for one live session, identified by liveId from the arguments, and lets the
 * user post new questions or second an existing one. initData builds the list, starts an immediate
 * fetch, and schedules a main-thread poll that refetches every 8 seconds until onDestroy removes
 * it. Requests go through EmbaViewModel with a hash read from SpHelper. Results come back through
 * the EmbaImQuestionView callbacks, which replace, append to or update the adapter's data, and the
 * send button's enabled state follows whether the trimmed input is empty.
 */
package com.pribenex.emba.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.bean.QuestionBean;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.base.widget.OrientationAwareRecyclerView;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.adapter.QuestionAdapter;
import com.pribenex.emba.databinding.EmbaFrgmentQuestionBinding;
import com.pribenex.emba.view.EmbaImQuestionView;
import com.pribenex.emba.viewmodel.EmbaViewModel;

import java.util.List;

public class QuestionFragment extends BaseFragment<EmbaFrgmentQuestionBinding, EmbaViewModel> implements TextWatcher, EmbaImQuestionView, SwipeRefreshLayout.OnRefreshListener {

    private EditText chatInput;

    private QuestionAdapter mAdapter;
    private OrientationAwareRecyclerView mRecyclerView;
    private EmptyLayout emptyLayout;
    private Button send_btn;
    private String hash;

    /**
     * Bound to the main looper so the polling runnable runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Fetches the list, then posts itself again 8000 ms later, which keeps a steady poll going.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.getQuestionlist(hash, "" + liveId);
            mHandler.postDelayed(this, 8000);
        }
    };


    private long liveId;

    /**
     * Stores liveId in the arguments so initParam can read it back; Bundle.getLong returns 0 when
     * the key is missing.
     */
    public static QuestionFragment newInstance(long liveId) {
        QuestionFragment questionFragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putLong("liveId", liveId);
        questionFragment.setArguments(args);
        return questionFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.emba_frgment_question;
    }

    @Override
    public EmbaViewModel initViewModel() {
        return ViewModelProviders.of(this, EmbaViewModelFactory.getInstance(getActivity().getApplication())).get(EmbaViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodle;
    }

    @Override
    public void initParam() {
        super.initParam();
        liveId = getArguments().getLong("liveId");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setImQuestionView(QuestionFragment.this);
        // Every request in this fragment uses this hash, which is read once here.
        hash = SpHelper.INSTANCE.decodeString(Constants.Emab);
        mAdapter = new QuestionAdapter(R.layout.emba_question_item, getActivity());
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only a click on the tv_ask_quest child counts; it sends the question's id as a
                // string.
                QuestionBean questionBean = (QuestionBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_ask_quest) {
                    viewModel.sameQuestion(hash, "" + questionBean.getId());
                }
            }
        });

        // A one-column grid, which lays the items out as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        send_btn = binding.tvSend;
        binding.refreshLayout.setOnRefreshListener(this);
        chatInput = binding.chatQuestionInput;
        chatInput.addTextChangedListener(this);
        chatInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still handle the touch itself, such as placing
                // the cursor.
                showSoftInput();
                return false;
            }
        });
        // This listener and the editor action listener both return false, so key and editor
        // actions keep their default handling.
        chatInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        chatInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        mRecyclerView.setPadding(0, DensityUtil.dip2px(getContext(), 15), 0, 0);
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Any touch on the list hides the keyboard; returning false lets the touch go on
                // to scrolling and item clicks.
                hideSoftInput();
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // The first fetch runs at once; the runnable posted next handles the later ones.
        viewModel.getQuestionlist(hash, "" + liveId);
        mHandler.postDelayed(mTimeCounterRunnable, 8000);
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so whitespace-only text is never sent.
                String trim = chatInput.getText().toString().trim();
                if (!trim.isEmpty()) {
                    viewModel.creatQuestion(hash, "" + liveId, trim);
                }
            }
        });

    }

    private void showSoftInput() {
        chatInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(chatInput, 0);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(chatInput.getWindowToken(),0);
        chatInput.clearFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatInput != null) {
            chatInput.removeTextChangedListener(this);
        }
        // Stops the 8-second poll; otherwise the runnable would keep posting itself on the main
        // looper.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d("afterTextChanged",String.valueOf(s.toString().trim()));
        // For "  " the trimmed text is empty, so the button turns grey and is disabled; any other
        // character enables it and gives it the other colour.
        if (TextUtils.isEmpty(s.toString().trim())) {
            //是空
            send_btn.setTextColor(getResources().getColor(R.color.color_c5c5c5));
            send_btn.setEnabled(false);
        } else {
            //不是空
            send_btn.setTextColor(getResources().getColor(R.color.color_ffd7af67));
            send_btn.setEnabled(true);
        }
    }

    /**
     * 提问列表
     */
    @Override
    public void setQuestion(List<QuestionBean> questionBeans) {
        // A full load ends the pull-to-refresh spinner and replaces the list.
        binding.refreshLayout.setRefreshing(false);
        mAdapter.setNewData(questionBeans);
    }

    @Override
    public void setQuestionMore(List<QuestionBean> questionBeans) {
        // Appends another page and tells the load-more module that loading finished.
        mAdapter.addData(questionBeans);
        mAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void hideTipLayout() {

    }

    @Override
    public void showEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.showEmpty();
        }
    }

    @Override
    public void showErrorLayout() {
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
    }

    @Override
    public void onSameQuestionSuccess(String id) {
        // Marks every loaded question whose id matches as asked and adds one to its count, then
        // redraws the whole list. For example, id "42" on a bean with id 42 and num 3 gives asked
        // 1 and num 4.
        List<QuestionBean> data = mAdapter.getData();
        for (QuestionBean bean : data) {
            if (Integer.parseInt(id) == bean.getId()) {
                bean.setAsked(1);
                bean.setNum(bean.getNum() + 1);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPostQuestionSuccess() {
        //在这里清空输入框
        chatInput.setText("");
        hideSoftInput();
        // Refetches so that the new question appears in the list.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Runs on a pull of refreshLayout and again after each successful post.
        viewModel.getQuestionlist(hash, "" + liveId);
    }

    @Override
    public void loadMoreFail() {

    }
}
