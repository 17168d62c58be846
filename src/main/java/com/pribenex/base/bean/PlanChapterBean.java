package com.pribenex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One chapter of a plan with its tasks; handed to the catalogue dialog in the arguments.
 */
public class PlanChapterBean implements Parcelable {
    private int id;
    private String name;
    private List<TaskBean> task;

    @SuppressWarnings("unchecked")
    protected PlanChapterBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        task = (List<TaskBean>) in.readSerializable();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeSerializable(task == null ? null : new ArrayList<>(task));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlanChapterBean> CREATOR = new Creator<PlanChapterBean>() {
        @Override
        public PlanChapterBean createFromParcel(Parcel in) {
            return new PlanChapterBean(in);
        }

        @Override
        public PlanChapterBean[] newArray(int size) {
            return new PlanChapterBean[size];
        }
    };
}
