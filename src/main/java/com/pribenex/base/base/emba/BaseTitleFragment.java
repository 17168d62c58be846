package com.pribenex.base.base.emba;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment with a title row over the layout of getContentLayoutId(). The argument isHideTitle
 * leaves the title out; clicking the title runs getIconClickListener(). The arguments go to
 * initBundle once, the content view to initWidget, and initData runs once the view exists.
 */
public abstract class BaseTitleFragment extends Fragment {

    protected abstract int getContentLayoutId();

    protected abstract String getTitleRes();

    protected View.OnClickListener getIconClickListener() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initBundle(getArguments());
        }
    }

    protected void initBundle(Bundle bundle) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (getArguments() == null || !getArguments().getBoolean("isHideTitle")) {
            TextView title = new TextView(inflater.getContext());
            title.setText(getTitleRes());
            title.setOnClickListener(getIconClickListener());
            root.addView(title);
        }
        View content = inflater.inflate(getContentLayoutId(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        initWidget(content);
        return root;
    }

    protected void initWidget(View root) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected void initData() {
    }
}
