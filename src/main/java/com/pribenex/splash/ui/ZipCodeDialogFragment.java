/*
 * Shows a dialog listing zip codes loaded from a JSON asset, marks the one passed in through the
 * builder, and reports the tapped zip before closing. Builder.setZipCode stores the preset and
 * build() goes through newInstance, which copies it into the fragment arguments under "zipCode";
 * setView reads it back from there when it fills the list. Selection lives in each ZipCodeBean's
 * selected flag. The preselection loop and the click listener both rewrite that flag, and
 * ZipCodeAdapter reads it to show or hide the check icon.
 */
package com.pribenex.splash.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.ZipCodeBean;
import com.pribenex.base.utils.AssetsUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.JsonGenericsSerializator;
import com.pribenex.splash.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ZipCodeDialogFragment extends NewBaseDialogFragment {
    private RequestManager mImageLoader;

    public static ZipCodeDialogFragment.Builder newBuilder() {
        return new ZipCodeDialogFragment.Builder();
    }

    /**
     * Starts from the bundle that getArgumentBundle builds from the base builder and adds the
     * preset zip, so the zip is kept with the other fragment arguments.
     */
    public static ZipCodeDialogFragment newInstance(Builder builder) {
        ZipCodeDialogFragment fragment = new ZipCodeDialogFragment();
        Bundle bundle = getArgumentBundle(builder);
        bundle.putString("zipCode", builder.getZipCode());
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_zip_code, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        String zipCode =   getArguments().getString("zipCode");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ZipCodeAdapter zipCodeAdapter = new ZipCodeAdapter(R.layout.item_zip_code);
        // A tap sets selected on every bean whose zip equals the tapped bean's zip and clears it
        // on the rest, so duplicate zips are all marked. It then redraws, hands the zip to
        // mDialogResultListener when one is set, and dismisses.
        zipCodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (ZipCodeBean zipCodeBean : zipCodeAdapter.getData()) {
                    if (zipCodeBean.getZip().equals(zipCodeAdapter.getData().get(position).getZip())){
                        zipCodeBean.setSelected(true);
                    }else {
                        zipCodeBean.setSelected(false);
                    }
                }
                zipCodeAdapter.notifyDataSetChanged();
                if (mDialogResultListener != null) {
                    mDialogResultListener.result(zipCodeAdapter.getData().get(position).getZip());
                }
                // Allowing state loss lets the dismissal go through even after the host has saved
                // its state.
                dismissAllowingStateLoss();
            }
        });
        recyclerView.setAdapter(zipCodeAdapter);
        // 从assets目录读取 JSON 数据
        String jsonString = AssetsUtils.getOriginalFundData(getActivity());
        if (!TextUtils.isEmpty(jsonString)){
            // 使用 Gson 解析 JSON 数据
            try {
                JSONObject obj = new JSONObject(jsonString);
                // The list sits under the top-level "data" key. JsonGenericsSerializator turns it
                // into ZipCodeBean objects, and the TypeToken supplies the generic list type.
                String dataJson = obj.optString("data");
                List<ZipCodeBean> list = (List<ZipCodeBean>) new JsonGenericsSerializator().transform(dataJson, new TypeToken<List<ZipCodeBean>>(){}.getType());

                // 遍历列表，判断某个属性的值是否等于特定值
                for (ZipCodeBean dataBean : list) {
                    // With a preset of "86" and beans with zips "1" and "86", only the second is
                    // selected and shows the check icon.
                    if (zipCode.equals(dataBean.getZip())) {
                        // 找到符合条件的对象
                        dataBean.setSelected(true);
                    }else {
                        dataBean.setSelected(false);
                    }
                }
                // setNewData replaces the adapter's rows with the parsed list in one step.
                zipCodeAdapter.setNewData(list);

            } catch (JSONException e) {
                // A malformed outer JSON object is only logged here, and the adapter gets no
                // parsed rows.
                e.printStackTrace();
            }
        }else {
            // A null or empty asset string shows a short error toast instead of a list.
            ToastUtils.showShort("数据错误");
        }

        return view;
    }



    /**
     * Row adapter for ZipCodeBean items, inflated from item_zip_code.
     */
    class ZipCodeAdapter extends BaseQuickAdapter<ZipCodeBean, BaseViewHolder> implements LoadMoreModule {
        public ZipCodeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, ZipCodeBean item) {
            TextView tvCityCode = holder.getView(R.id.tv_city_code);
            ImageView ivStatus = holder.getView(R.id.iv_status);
            // The label is the name, two spaces, a plus sign and the zip, so a bean named "A" with
            // zip "86" reads "A  +86".
            tvCityCode.setText(item.getName()+"  +"+item.getZip());
            if (item.isSelected()){
                ivStatus.setVisibility(View.VISIBLE);
            }else {
                // GONE rather than INVISIBLE means unselected rows reserve no space for the icon.
                ivStatus.setVisibility(View.GONE);
            }

        }
    }



    /**
     * Fluent builder whose only extra field is the preset zip; build() passes the builder itself
     * to newInstance.
     */
    public static class Builder extends NewBaseDialogFragment.Builder<Builder, ZipCodeDialogFragment> {
        private String zipCode;

        public Builder setZipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        public String getZipCode() {
            return zipCode;
        }

        @Override
        public ZipCodeDialogFragment build() {
            return newInstance(this);
        }
    }
}
