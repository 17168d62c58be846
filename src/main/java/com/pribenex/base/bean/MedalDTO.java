package com.pribenex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * One medal: its picture, how it is won (rule_type, rule_value and the rules to complete), how
 * many users hold it, and userMedal when the current user holds it.
 */
public class MedalDTO implements Serializable {
    private int id;
    private String name;
    private String describe;
    private ImageResource logoResource;
    private Object userMedal;
    private String rule_type;
    private String rule_value;
    private Integer num;
    private List<RulesDTO> rules;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public ImageResource getLogoResource() {
        return logoResource;
    }

    public Object getUserMedal() {
        return userMedal;
    }

    public String getRule_type() {
        return rule_type;
    }

    public String getRule_value() {
        return rule_value;
    }

    public Integer getNum() {
        return num;
    }

    public List<RulesDTO> getRules() {
        return rules;
    }

    public static class RulesDTO implements Parcelable, Serializable {
        private int id;
        private String name;
        private int completeStatus;

        protected RulesDTO(Parcel in) {
            id = in.readInt();
            name = in.readString();
            completeStatus = in.readInt();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCompleteStatus() {
            return completeStatus;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(completeStatus);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RulesDTO> CREATOR = new Creator<RulesDTO>() {
            @Override
            public RulesDTO createFromParcel(Parcel in) {
                return new RulesDTO(in);
            }

            @Override
            public RulesDTO[] newArray(int size) {
                return new RulesDTO[size];
            }
        };
    }
}
