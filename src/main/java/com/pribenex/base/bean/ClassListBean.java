package com.pribenex.base.bean;

public class ClassListBean {
    private LessonBean lesson;
    private int lesson_id;

    public LessonBean getLesson() {
        return lesson;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public static class LessonBean {
        private String name;
        private String describe;
        private String credit;
        private String detail;
        private ImageResourceBean imageResource;

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getCredit() {
            return credit;
        }

        public String getDetail() {
            return detail;
        }

        public ImageResourceBean getImageResource() {
            return imageResource;
        }

        public static class ImageResourceBean {
            private String preview;

            public String getPreview() {
                return preview;
            }
        }
    }
}
