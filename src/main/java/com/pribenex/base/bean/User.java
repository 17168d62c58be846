package com.pribenex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * The signed-in user (api/user/info), kept under "user_info"; hash is the session token.
 * Parcelled as its JSON.
 */
public class User implements Parcelable {
    private Integer id;
    private Integer corp_id;
    private String name;
    private String phone;
    private int zip;
    private String hash;
    private String sex;
    private String credit;
    private String integral;
    private String level;
    private int admin;
    private boolean password;
    private JobsBean jobs;
    private List<DepartmentBean> department;
    private AvatarResourceBean avatarResource;
    private AvatarResourceBean faceResource;
    private CorpBean corp;

    public Integer getId() {
        return id;
    }

    public Integer getCorp_id() {
        return corp_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getZip() {
        return zip;
    }

    public String getHash() {
        return hash;
    }

    public String getSex() {
        return sex;
    }

    public String getCredit() {
        return credit;
    }

    public String getIntegral() {
        return integral;
    }

    public String getLevel() {
        return level;
    }

    public int getAdmin() {
        return admin;
    }

    /**
     * Whether the user has set a password.
     */
    public boolean isPassword() {
        return password;
    }

    public JobsBean getJobs() {
        return jobs;
    }

    public List<DepartmentBean> getDepartment() {
        return department;
    }

    public AvatarResourceBean getAvatarResource() {
        return avatarResource;
    }

    public AvatarResourceBean getFaceResource() {
        return faceResource;
    }

    public void setFaceResource(AvatarResourceBean faceResource) {
        this.faceResource = faceResource;
    }

    public CorpBean getCorp() {
        return corp;
    }

    public static class AvatarResourceBean {
        private String preview;

        public String getPreview() {
            return preview;
        }
    }

    public static class DepartmentBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class JobsBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class CorpBean {
        private ConfigBean config;

        public ConfigBean getConfig() {
            return config;
        }

        /**
         * The company's name and its community limits (lengths as text, flags "1"/"2").
         */
        public static class ConfigBean {
            private String name;
            private String community_content_max;
            private String community_content_min;
            private String community_comment_max;
            private String community_comment_min;
            private String community_anon;
            private String community_plate;

            public String getName() {
                return name;
            }

            public String getCommunity_content_max() {
                return community_content_max;
            }

            public String getCommunity_content_min() {
                return community_content_min;
            }

            public String getCommunity_comment_max() {
                return community_comment_max;
            }

            public String getCommunity_comment_min() {
                return community_comment_min;
            }

            public String getCommunity_anon() {
                return community_anon;
            }

            public String getCommunity_plate() {
                return community_plate;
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

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), User.class);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
