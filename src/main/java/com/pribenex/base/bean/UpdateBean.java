package com.pribenex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * The app's version (id) and the latest release; an update is offered when last.id is greater.
 * Parcelled as its JSON.
 */
public class UpdateBean implements Parcelable {
    private int id;
    private LastBean last;

    public int getId() {
        return id;
    }

    public LastBean getLast() {
        return last;
    }

    /**
     * The latest release: its number, version name, notes and the APK's address.
     */
    public static class LastBean {
        private int id;
        private String version;
        private String content;
        private String path;

        public int getId() {
            return id;
        }

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getPath() {
            return path;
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

    public static final Creator<UpdateBean> CREATOR = new Creator<UpdateBean>() {
        @Override
        public UpdateBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), UpdateBean.class);
        }

        @Override
        public UpdateBean[] newArray(int size) {
            return new UpdateBean[size];
        }
    };
}
