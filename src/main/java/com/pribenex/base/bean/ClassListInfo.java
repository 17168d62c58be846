package com.pribenex.base.bean;

public class ClassListInfo {
    private LessonBean lesson;
    private LessonProgressBean lessonProgress;

    public LessonBean getLesson() {
        return lesson;
    }

    public LessonProgressBean getLessonProgress() {
        return lessonProgress;
    }

    public static class LessonBean {
        private String name;
        private String describe;
        private int credit;
        private String detail;
        private ImageResourceBean imageResource;

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public int getCredit() {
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

    public static class LessonProgressBean {
        private String last_learn_lesson_chapter_id;

        public String getLast_learn_lesson_chapter_id() {
            return last_learn_lesson_chapter_id;
        }
    }
}
