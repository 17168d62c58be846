/*
 * Holds one user's view of a plan: the plan record, that user's progress on it, and its list of
 * chapters, keyed by corp, user and plan ids. The outer class is a plain holder with getters and
 * setters and cannot itself be parcelled. PlanBean, its nested ImageResource and PlanProgressBean
 * each implement Parcelable, so each can travel alone through an Android Parcel. Each of those
 * three writes its fields in one fixed order and reads them back in that same order in two places,
 * the Parcel constructor used by CREATOR and readFromParcel, so all three sequences must change
 * together.
 */
package com.pribenex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Ids are boxed Integers, so an absent id stays null instead of becoming 0. The three ids are
 * stored independently, and nothing checks them against the ids inside plan or planProgress.
 */
public class PlanSubDetail {

    private Integer corp_id;
    private Integer user_id;
    private Integer plan_id;
    private PlanBean plan;
    private PlanProgressBean planProgress;
    private List<PlanChapterBean> planChapter;

    public Integer getCorp_id() {
        return corp_id;
    }

    public void setCorp_id(Integer corp_id) {
        this.corp_id = corp_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(Integer plan_id) {
        this.plan_id = plan_id;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public PlanProgressBean getPlanProgress() {
        return planProgress;
    }

    public void setPlanProgress(PlanProgressBean planProgress) {
        this.planProgress = planProgress;
    }

    public List<PlanChapterBean> getPlanChapter() {
        return planChapter;
    }

    /**
     * The given list is stored by reference, so a caller that later changes that list also changes
     * the chapters seen through getPlanChapter.
     */
    public void setPlanChapter(List<PlanChapterBean> planChapter) {
        this.planChapter = planChapter;
    }

    /**
     * Mixes boxed Integer fields, which may be null, with primitive int fields credit, integral
     * and task_show_mode, which default to 0. The two kinds are written to a parcel with different
     * calls, so a field's type decides which write and read pair it needs.
     */
    public static class PlanBean implements Parcelable {

        private Integer id;
        private Integer corp_id;
        private String name;
        private String describe;
        private String image;
        private Integer start_time;
        private Integer end_time;
        private Integer num_chapter;
        private Integer num_task;
        private Integer num_gain;
        private Integer num_learn;
        private Integer unlock_mode;
        private String unlock_rules;
        private String detail;
        private String created_at;
        private String updated_at;
        private String learnPeriod;
        private ImageResource imageResource;
        /**
         * These three are primitives, so a value that was never set reads as 0 and cannot be told
         * apart from a real 0.
         */
        private int credit;
        private int integral;
        private int task_show_mode;

        public int getTask_show_mode() {
            return task_show_mode;
        }

        public void setTask_show_mode(int task_show_mode) {
            this.task_show_mode = task_show_mode;
        }

        public String getExpires() {
            return expires;
        }

        public void setExpires(String expires) {
            this.expires = expires;
        }

        /**
         * Declared after its accessors but still parcelled last, after integral; where it sits in
         * the field list has no effect on parcel order.
         */
        private String expires;

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getCorp_id() {
            return corp_id;
        }

        public void setCorp_id(Integer corp_id) {
            this.corp_id = corp_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Integer getStart_time() {
            return start_time;
        }

        public void setStart_time(Integer start_time) {
            this.start_time = start_time;
        }

        public Integer getEnd_time() {
            return end_time;
        }

        public void setEnd_time(Integer end_time) {
            this.end_time = end_time;
        }

        public Integer getNum_chapter() {
            return num_chapter;
        }

        public void setNum_chapter(Integer num_chapter) {
            this.num_chapter = num_chapter;
        }

        public Integer getNum_task() {
            return num_task;
        }

        public void setNum_task(Integer num_task) {
            this.num_task = num_task;
        }

        public Integer getNum_gain() {
            return num_gain;
        }

        public void setNum_gain(Integer num_gain) {
            this.num_gain = num_gain;
        }

        public Integer getNum_learn() {
            return num_learn;
        }

        public void setNum_learn(Integer num_learn) {
            this.num_learn = num_learn;
        }

        public Integer getUnlock_mode() {
            return unlock_mode;
        }

        public void setUnlock_mode(Integer unlock_mode) {
            this.unlock_mode = unlock_mode;
        }

        public String getUnlock_rules() {
            return unlock_rules;
        }

        public void setUnlock_rules(String unlock_rules) {
            this.unlock_rules = unlock_rules;
        }

        public String getDetail() {
            return detail;
        }

        public String getLearnPeriod() {
            return learnPeriod;
        }

        public void setLearnPeriod(String learnPeriod) {
            this.learnPeriod = learnPeriod;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public ImageResource getImageResource() {
            return imageResource;
        }

        public void setImageResource(ImageResource imageResource) {
            this.imageResource = imageResource;
        }

        /**
         * Returns 0 because no field is a file descriptor, so the parcel carries no special
         * objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue stores a type tag ahead of each Integer, so a null id is written as a
            // null marker and read back as null; writeInt could not carry a null.
            dest.writeValue(this.id);
            dest.writeValue(this.corp_id);
            // writeString accepts null and readString returns null for it, so the String fields
            // need no null checks on either side.
            dest.writeString(this.name);
            dest.writeString(this.describe);
            dest.writeString(this.image);
            dest.writeValue(this.start_time);
            dest.writeValue(this.end_time);
            dest.writeValue(this.num_chapter);
            dest.writeValue(this.num_task);
            dest.writeValue(this.num_gain);
            dest.writeValue(this.num_learn);
            dest.writeValue(this.unlock_mode);
            dest.writeString(this.unlock_rules);
            dest.writeString(this.detail);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
            dest.writeString(this.learnPeriod);
            // The nested object is written together with its class name, so readParcelable needs a
            // class loader that can find ImageResource; a null imageResource round-trips as null.
            dest.writeParcelable(this.imageResource, flags);
            // The order here is credit, task_show_mode, integral, not the declaration order. Both
            // readers follow this same order, and swapping two of these lines on one side only
            // would silently exchange the values, because all three are plain ints.
            dest.writeInt(this.credit);
            dest.writeInt(this.task_show_mode);
            dest.writeInt(this.integral);
            // expires is the last item written; a new field should be appended after it in all
            // three sequences.
            dest.writeString(this.expires);
        }

        /**
         * Fills an existing instance from a parcel positioned at the start of a PlanBean. It
         * repeats the constructor's reads step for step and must stay identical to both the
         * constructor and writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            // The cast is needed because readValue returns Object; Integer's class loader is
            // enough here because Integer is a platform class.
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.corp_id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.name = source.readString();
            this.describe = source.readString();
            this.image = source.readString();
            this.start_time = (Integer) source.readValue(Integer.class.getClassLoader());
            this.end_time = (Integer) source.readValue(Integer.class.getClassLoader());
            this.num_chapter = (Integer) source.readValue(Integer.class.getClassLoader());
            this.num_task = (Integer) source.readValue(Integer.class.getClassLoader());
            this.num_gain = (Integer) source.readValue(Integer.class.getClassLoader());
            this.num_learn = (Integer) source.readValue(Integer.class.getClassLoader());
            this.unlock_mode = (Integer) source.readValue(Integer.class.getClassLoader());
            this.unlock_rules = source.readString();
            this.detail = source.readString();
            this.created_at = source.readString();
            this.updated_at = source.readString();
            this.learnPeriod = source.readString();
            this.imageResource = source.readParcelable(ImageResource.class.getClassLoader());
            this.credit = source.readInt();
            this.task_show_mode = source.readInt();
            this.integral = source.readInt();
            this.expires = source.readString();
        }

        /**
         * Leaves every boxed field and String null and every int 0, for building an instance
         * through the setters rather than from a parcel.
         */
        public PlanBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side
         * shifts every later field; for example, swapping the name and describe reads would put
         * the description text into name.
         */
        protected PlanBean(Parcel in) {
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.corp_id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.name = in.readString();
            this.describe = in.readString();
            this.image = in.readString();
            this.start_time = (Integer) in.readValue(Integer.class.getClassLoader());
            this.end_time = (Integer) in.readValue(Integer.class.getClassLoader());
            this.num_chapter = (Integer) in.readValue(Integer.class.getClassLoader());
            this.num_task = (Integer) in.readValue(Integer.class.getClassLoader());
            this.num_gain = (Integer) in.readValue(Integer.class.getClassLoader());
            this.num_learn = (Integer) in.readValue(Integer.class.getClassLoader());
            this.unlock_mode = (Integer) in.readValue(Integer.class.getClassLoader());
            this.unlock_rules = in.readString();
            this.detail = in.readString();
            this.created_at = in.readString();
            this.updated_at = in.readString();
            this.learnPeriod = in.readString();
            this.imageResource = in.readParcelable(ImageResource.class.getClassLoader());
            this.credit = in.readInt();
            this.task_show_mode = in.readInt();
            this.integral = in.readInt();
            this.expires = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild a PlanBean. createFromParcel
         * delegates to the Parcel constructor, and newArray returns an array of the given size
         * that holds only nulls.
         */
        public static final Creator<PlanBean> CREATOR = new Creator<PlanBean>() {
            @Override
            public PlanBean createFromParcel(Parcel source) {
                return new PlanBean(source);
            }

            @Override
            public PlanBean[] newArray(int size) {
                return new PlanBean[size];
            }
        };

        /**
         * All numeric fields here are primitives, so unlike PlanBean they use writeInt and
         * writeLong, and an unset value reads back as 0, never as null.
         */
        public static class ImageResource implements Parcelable {
            private int id;
            private String name;
            private long size;
            private int duration;
            private String preview;
            private String path;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getSize() {
                return size;
            }

            public void setSize(long size) {
                this.size = size;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getPreview() {
                return preview;
            }

            public void setPreview(String preview) {
                this.preview = preview;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
                // size is a long and must be read back with readLong; reading it as an int would
                // misalign duration and every string after it.
                dest.writeLong(this.size);
                dest.writeInt(this.duration);
                dest.writeString(this.preview);
                dest.writeString(this.path);
            }

            /**
             * Uses the same read sequence as the Parcel constructor below; keep both matched to
             * writeToParcel.
             */
            public void readFromParcel(Parcel source) {
                this.id = source.readInt();
                this.name = source.readString();
                this.size = source.readLong();
                this.duration = source.readInt();
                this.preview = source.readString();
                this.path = source.readString();
            }

            public ImageResource() {
            }

            /**
             * Reads id, name, size, duration, preview and path, in write order.
             */
            protected ImageResource(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                this.size = in.readLong();
                this.duration = in.readInt();
                this.preview = in.readString();
                this.path = in.readString();
            }

            /**
             * Used by readParcelable in PlanBean to rebuild this object; newArray returns a
             * null-filled array of the requested size.
             */
            public static final Parcelable.Creator<ImageResource> CREATOR = new Parcelable.Creator<ImageResource>() {
                @Override
                public ImageResource createFromParcel(Parcel source) {
                    return new ImageResource(source);
                }

                @Override
                public ImageResource[] newArray(int size) {
                    return new ImageResource[size];
                }
            };
        }
    }

    /**
     * All five fields are boxed Integers, each parcelled with writeValue and readValue so that
     * nulls survive the round trip.
     */
    public static class PlanProgressBean implements Parcelable {

        private Integer user_id;
        private Integer plan_id;
        private Integer progress;
        private Integer status;
        private Integer last_learn_plan_task_id;

        public Integer getUser_id() {
            return user_id;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }

        public Integer getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(Integer plan_id) {
            this.plan_id = plan_id;
        }

        public Integer getProgress() {
            return progress;
        }

        public void setProgress(Integer progress) {
            this.progress = progress;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getLast_learn_plan_task_id() {
            return last_learn_plan_task_id;
        }

        public void setLast_learn_plan_task_id(Integer last_learn_plan_task_id) {
            this.last_learn_plan_task_id = last_learn_plan_task_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes five tagged values in a fixed order: user_id, plan_id, progress, status,
            // last_learn_plan_task_id.
            dest.writeValue(this.user_id);
            dest.writeValue(this.plan_id);
            dest.writeValue(this.progress);
            dest.writeValue(this.status);
            dest.writeValue(this.last_learn_plan_task_id);
        }

        /**
         * Overwrites all five fields of an existing instance, reading in the same order as
         * writeToParcel and the constructor.
         */
        public void readFromParcel(Parcel source) {
            this.user_id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.plan_id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.progress = (Integer) source.readValue(Integer.class.getClassLoader());
            this.status = (Integer) source.readValue(Integer.class.getClassLoader());
            this.last_learn_plan_task_id = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        public PlanProgressBean() {
        }

        /**
         * Each readValue returns Object and is cast to Integer; if the parcel held another type at
         * this position, the cast would throw ClassCastException.
         */
        protected PlanProgressBean(Parcel in) {
            this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.plan_id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.progress = (Integer) in.readValue(Integer.class.getClassLoader());
            this.status = (Integer) in.readValue(Integer.class.getClassLoader());
            this.last_learn_plan_task_id = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * createFromParcel delegates to the Parcel constructor; newArray returns a null-filled
         * array.
         */
        public static final Creator<PlanProgressBean> CREATOR = new Creator<PlanProgressBean>() {
            @Override
            public PlanProgressBean createFromParcel(Parcel source) {
                return new PlanProgressBean(source);
            }

            @Override
            public PlanProgressBean[] newArray(int size) {
                return new PlanProgressBean[size];
            }
        };
    }
}
