package com.pribenex.base.bean;

import java.io.Serializable;

/**
 * The exam and the exercise of a course step; either is null when the step has none.
 */
public class ExamPackInfo implements Serializable {
    private ExamBean exam;
    private ExerciseBean exercise;

    public ExamBean getExam() {
        return exam;
    }

    public ExerciseBean getExercise() {
        return exercise;
    }

    public static class ExamBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static class ExerciseBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
