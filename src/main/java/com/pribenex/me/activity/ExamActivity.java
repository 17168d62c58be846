/*
 * Hosts two exam lists in a ViewPager2 with a linked TabLayout: page 0 is the special exam list
 * and page 1 the exam task list. TabLayoutMediator labels the tabs, making the first label bold as
 * it starts out selected. A tab selection listener then enlarges and bolds whichever tab becomes
 * selected and restores the size and plain weight of the one it leaves. Over-scroll glow is turned
 * off on the pager's inner RecyclerView.
 */
package com.pribenex.me.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.databinding.MeActivityExamBinding;
import com.pribenex.me.special_exam.SpecialExamFragment;
import com.pribenex.me.special_exam.TaskExamFragment;
import com.pribenex.me.viewmodel.ExamViewModel;

public class ExamActivity extends BaseActivity<MeActivityExamBinding, ExamViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_activity_exam;
    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }

    @Override
    public ExamViewModel initViewModel() {
        return MineViewModelFactory.getInstance(BschoolApplication.getInstance()).create(ExamViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(this, binding.header);
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9);
        binding.back.setOnClickListener(v -> finish());
        binding.vp.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 gets a TaskExamFragment; with getItemCount fixed at 2
                // that is only position 1.
                if (position == 0) return new SpecialExamFragment();
                return new TaskExamFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Called once per tab when attach() runs; only position 0 gets a bold span, matching the
        // tab that is selected at start.
        new TabLayoutMediator(binding.tab, binding.vp, (tab, position) -> {
            if (position == 0) {
                String str = "专项考试";
                SpannableString str2 = new SpannableString(str);
                str2.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(str2);
                tab.setText(str2);
            } else tab.setText("考试任务");
        }).attach();
        //去除边缘水波纹效果
        if (binding.vp.getChildAt(0) instanceof RecyclerView) {
            ((RecyclerView) binding.vp.getChildAt(0)).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Selected tabs grow to 1.1x and get bold text; unselected tabs return to 1.0x with normal
        // text.
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.view.setScaleX(1.1f);//tab 缩放
                tab.view.setScaleY(1.1f);
                // The label is rebuilt from its plain, trimmed string, so any earlier span is
                // dropped before the new style is applied.
                String str = tab.getText().toString().trim();
                SpannableString str2 = new SpannableString(str);
                str2.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(str2);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setScaleX(1.0f);//tab 缩放
                tab.view.setScaleY(1.0f);
                String str = tab.getText().toString().trim();
                SpannableString str2 = new SpannableString(str);
                // A NORMAL span on a fresh SpannableString is what clears the bold, since
                // toString() carried no old spans across.
                str2.setSpan(new StyleSpan(Typeface.NORMAL), 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(str2);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }
}
