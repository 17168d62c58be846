package com.pribenex.base.bean;

import java.io.Serializable;
import java.util.List;

public class ExamPaperBean {
    private List<QuestionDTO> question;
    /** 题目顺序, sent back with the answers */
    private String questionOrder;

    public List<QuestionDTO> getQuestion() {
        return question;
    }

    public String getQuestionOrder() {
        return questionOrder;
    }

    public static class QuestionDTO implements Serializable {
        private String id;
        private String answer;
        private String question;
        private String type;
        private String score;
        public int position;

        public String getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }

        public String getType() {
            return type;
        }

        public String getScore() {
            return score;
        }
    }
}
