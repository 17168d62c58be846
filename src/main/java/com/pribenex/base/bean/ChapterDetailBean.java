package com.pribenex.base.bean;

public class ChapterDetailBean {
    private SourceResourceBean sourceResource;
    private String id;
    private ImageResourceBean imageResource;
    private String name;
    private String userComplete;
    private String integral;
    private String credit;
    private String detail;
    private String describe;
    private String comment_score;
    private Plan plan;
    private LessonBean lesson;
    private UserLearnBean userLearn;

    public SourceResourceBean getSourceResource() {
        return sourceResource;
    }

    public String getId() {
        return id;
    }

    public ImageResourceBean getImageResource() {
        return imageResource;
    }

    public String getName() {
        return name;
    }

    public String getUserComplete() {
        return userComplete;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCredit() {
        return credit;
    }

    public String getDetail() {
        return detail;
    }

    public String getDescribe() {
        return describe;
    }

    public String getComment_score() {
        return comment_score;
    }

    public Plan getPlan() {
        return plan;
    }

    public LessonBean getLesson() {
        return lesson;
    }

    public UserLearnBean getUserLearn() {
        return userLearn;
    }

    public void setUserLearn(UserLearnBean userLearn) {
        this.userLearn = userLearn;
    }

    public static class UserLearnBean {
        private String current;

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }
    }

    public static class Plan {
        private String comment;

        public String getComment() {
            return comment;
        }
    }

    public static class SourceResourceBean {
        private String path;

        public String getPath() {
            return path;
        }
    }

    public static class ImageResourceBean {
        private String preview;

        public String getPreview() {
            return preview;
        }
    }

    public static class LessonBean {
        private String comment;

        public String getComment() {
            return comment;
        }
    }
}
