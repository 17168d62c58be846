package com.pribenex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One chapter of a lesson with the user's learning of it; handed to the catalogue dialog in the
 * arguments.
 */
public class ClassChapterListBean implements Parcelable {
    private int chapter_id;
    private ChapterBean chapter;

    protected ClassChapterListBean(Parcel in) {
        chapter_id = in.readInt();
        chapter = (ChapterBean) in.readSerializable();
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public ChapterBean getChapter() {
        return chapter;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(chapter_id);
        dest.writeSerializable(chapter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClassChapterListBean> CREATOR = new Creator<ClassChapterListBean>() {
        @Override
        public ClassChapterListBean createFromParcel(Parcel in) {
            return new ClassChapterListBean(in);
        }

        @Override
        public ClassChapterListBean[] newArray(int size) {
            return new ClassChapterListBean[size];
        }
    };

    public static class ChapterBean implements Serializable {
        private int id;
        private String name;
        private String type;
        private UserLearnBean userLearn;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public UserLearnBean getUserLearn() {
            return userLearn;
        }

        public static class UserLearnBean implements Serializable {
            private String progress;

            public String getProgress() {
                return progress;
            }
        }
    }
}
