package com.pribenex.base.bean;

/**
 * EMBA 学习进度的一项（api/personal/progress-v2-by-term-id）：一节课的录播、回放、考试、作业及其完成情况
 */
public class LearningProgressBean {
    private long radio_id;
    private long playback_id;
    private long exam_id;
    private long exercise_id;
    private long unlock_time;
    private RadioBean radio;
    private LecturerBean lecturer;
    private ProgressBean progress;

    public long getRadio_id() {
        return radio_id;
    }

    public void setRadio_id(long radio_id) {
        this.radio_id = radio_id;
    }

    public long getPlayback_id() {
        return playback_id;
    }

    public void setPlayback_id(long playback_id) {
        this.playback_id = playback_id;
    }

    public long getExam_id() {
        return exam_id;
    }

    public void setExam_id(long exam_id) {
        this.exam_id = exam_id;
    }

    public long getExercise_id() {
        return exercise_id;
    }

    public void setExercise_id(long exercise_id) {
        this.exercise_id = exercise_id;
    }

    public long getUnlock_time() {
        return unlock_time;
    }

    public void setUnlock_time(long unlock_time) {
        this.unlock_time = unlock_time;
    }

    public RadioBean getRadio() {
        return radio;
    }

    public void setRadio(RadioBean radio) {
        this.radio = radio;
    }

    public LecturerBean getLecturer() {
        return lecturer;
    }

    public void setLecturer(LecturerBean lecturer) {
        this.lecturer = lecturer;
    }

    public ProgressBean getProgress() {
        return progress;
    }

    public void setProgress(ProgressBean progress) {
        this.progress = progress;
    }

    public static class RadioBean {
        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public static class ProgressBean {
        private int radio;
        private int live;
        private int exam;
        private int exercise;

        public int getRadio() {
            return radio;
        }

        public void setRadio(int radio) {
            this.radio = radio;
        }

        public int getLive() {
            return live;
        }

        public void setLive(int live) {
            this.live = live;
        }

        public int getExam() {
            return exam;
        }

        public void setExam(int exam) {
            this.exam = exam;
        }

        public int getExercise() {
            return exercise;
        }

        public void setExercise(int exercise) {
            this.exercise = exercise;
        }
    }
}
