package com.pribenex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A company the user belongs to; hash is the session token for that company. Parcelled as its
 * JSON (the login hands the list to the company choice).
 */
public class CompanyListBean implements Parcelable {
    private int id;
    private int corp_id;
    private String hash;
    private CorpBean corp;

    public int getId() {
        return id;
    }

    public int getCorp_id() {
        return corp_id;
    }

    public String getHash() {
        return hash;
    }

    public CorpBean getCorp() {
        return corp;
    }

    public static class CorpBean {
        private String name;
        private ConfigBean config;

        public String getName() {
            return name;
        }

        public ConfigBean getConfig() {
            return config;
        }

        /**
         * The company's display name and logo.
         */
        public static class ConfigBean {
            private String name;
            private String logo2;

            public String getName() {
                return name;
            }

            public String getLogo2() {
                return logo2;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<CompanyListBean> CREATOR = new Creator<CompanyListBean>() {
        @Override
        public CompanyListBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CompanyListBean.class);
        }

        @Override
        public CompanyListBean[] newArray(int size) {
            return new CompanyListBean[size];
        }
    };
}
