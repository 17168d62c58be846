package com.pribenex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * The EMBA account of the user; hash is its session token. Parcelled as its JSON.
 */
public class EmbaUserBean implements Parcelable {
    private Integer id;
    private String hash;
    private String name;
    private String phone;
    private TermBean term;

    public Integer getId() {
        return id;
    }

    public String getHash() {
        return hash;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public TermBean getTerm() {
        return term;
    }

    /**
     * The user's current term; status 1 while it is open.
     */
    public static class TermBean {
        private int id;
        private int status;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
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

    public static final Creator<EmbaUserBean> CREATOR = new Creator<EmbaUserBean>() {
        @Override
        public EmbaUserBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), EmbaUserBean.class);
        }

        @Override
        public EmbaUserBean[] newArray(int size) {
            return new EmbaUserBean[size];
        }
    };
}
