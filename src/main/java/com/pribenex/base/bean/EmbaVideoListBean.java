/*
 * Holds one course schedule entry as Gson-mapped data: ids of its related items, unlock and timing
 * values, nested content beans, and the user's progress. Progress is kept as long flags and
 * UserExam records. The boolean helpers treat a flag or status of exactly 1 as done, and a null
 * record as not done. The three Zhou methods combine these into composite completion checks, and
 * getLecturer fills in a default lecturer on first read when none was set.
 */
package com.pribenex.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmbaVideoListBean implements Serializable {

    /**
     * Fixed stream version so serialized instances stay readable while it is unchanged; the nested
     * beans must be serializable too.
     */
    private static final long serialVersionUID = 53681719009L;
    /**
     * Gson maps the JSON key "new", which is a Java keyword, onto weekNew.
     */
    @SerializedName("new")
    private String weekNew;
    private ExamPackInfo exam;
    private String free;//是否免费
    private LiveBean live;//直播
    private long end_time;//章节结束时间
    private UserExam userExercise;
    private UserExam userQuestion;
    private UserExam userExam;
    /**
     * Progress flags: the helpers below count only the value 1 as done, so 0, 2 or any other value
     * reads as not done.
     */
    private long userLive;
    private long userLearnRadio;
    private long userLearnPlayback;
    private long timeout;
    private String type;//展示形式
    private String unlock_time;
    private String unlock_status;

    private String term_id;
    private String radio_id;
    private String classify_id;
    private String live_id;
    private String playback_id;
    private String playback_time;
    private String evaluate_id;
    private String exam_id;
    private String exercise_id;
    private String question_id;
    private String survey_id;

    /**
     * Boxed, so it prints as null in toString until set.
     */
    private Long id;

    /**
     * Nested content beans. toString prints each through its own toString, and ContentBean
     * declares none, so they appear as class name and hash.
     */
    private ContentBean radio;
    private ContentBean radioDetail;
    private ContentBean playback;
    private ContentBean playbackDetail;

    private List<ContentBean> contentBeans;

    private LecturerBean lecturer;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // 录播已学完且任务已完成
    public boolean isZhou1Select() {
        // userExam is checked for null first, so a missing exam record gives false instead of a
        // NullPointerException. Example: userLearnRadio 1 with userExam status 1 gives true, and
        // userLearnRadio 1 with no userExam gives false.
        return userExam != null && userLearnRadio == 1L && userExam.getStatus() == 1L;
    }

    // 录播已学完且直播已参与
    public boolean isZhou2Select() {
        // Both values are primitives, so no null check is needed. For example, userLearnRadio 1
        // with userLive 0 gives false.
        return userLearnRadio == 1L && userLive == 1L;
    }

    // 练题与提问均已完成
    public boolean isZhou3Select() {
        // Each record must be non-null and have status 1; if either one is missing the result is
        // false.
        return userExercise != null && userQuestion != null && userExercise.getStatus() == 1L && userQuestion.getStatus() == 1L;
    }


    public void setUserLearnRadio(long userLearnRadio) {
        this.userLearnRadio = userLearnRadio;
    }

    public long getUserLearnRadio() {
        return userLearnRadio;
    }

    public void setUserLearnPlayback(long userLearnPlayback) {
        this.userLearnPlayback = userLearnPlayback;
    }

    public long getUserLearnPlayback() {
        return userLearnPlayback;
    }

    public void setUserLive(long userLive) {
        this.userLive = userLive;
    }

    public long getUserLive() {
        return userLive;
    }

    public void setUserExercise(UserExam userExercise) {
        this.userExercise = userExercise;
    }

    public UserExam getUserExercise() {
        return userExercise;
    }

    public void setUserQuestion(UserExam userQuestion) {
        this.userQuestion = userQuestion;
    }

    public UserExam getUserQuestion() {
        return userQuestion;
    }

    public void setUserExam(UserExam userExam) {
        this.userExam = userExam;
    }

    public UserExam getUserExam() {
        return userExam;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getEnd_time() {
        return end_time;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTerm_id() {
        return term_id;
    }

    public void setTerm_id(String term_id) {
        this.term_id = term_id;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public String getClassify_id() {
        return classify_id;
    }

    public void setClassify_id(String classify_id) {
        this.classify_id = classify_id;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getPlayback_id() {
        return playback_id;
    }

    public void setPlayback_id(String playback_id) {
        this.playback_id = playback_id;
    }

    public String getPlayback_time() {
        return playback_time;
    }

    public void setPlayback_time(String playback_time) {
        this.playback_time = playback_time;
    }

    public String getEvaluate_id() {
        return evaluate_id;
    }

    public void setEvaluate_id(String evaluate_id) {
        this.evaluate_id = evaluate_id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getExercise_id() {
        return exercise_id;
    }

    public void setExercise_id(String exercise_id) {
        this.exercise_id = exercise_id;
    }

    public String getSurvey_id() {
        return survey_id;
    }

    public void setSurvey_id(String survey_id) {
        this.survey_id = survey_id;
    }

    public String getUnlock_time() {
        return unlock_time;
    }

    public void setUnlock_time(String unlock_time) {
        this.unlock_time = unlock_time;
    }

    public String getUnlock_status() {
        return unlock_status;
    }

    public void setUnlock_status(String unlock_status) {
        this.unlock_status = unlock_status;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getWeekNew() {
        return weekNew;
    }

    public void setWeekNew(String weekNew) {
        this.weekNew = weekNew;
    }

    public ContentBean getRadioDetail() {
        return radioDetail;
    }

    public void setRadioDetail(ContentBean radioDetail) {
        this.radioDetail = radioDetail;
    }

    public ContentBean getRadio() {
        return radio;
    }

    public void setRadio(ContentBean radio) {
        this.radio = radio;
    }

    public ExamPackInfo getExam() {
        return exam;
    }

    public void setExam(ExamPackInfo exam) {
        this.exam = exam;
    }

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    /**
     * When no lecturer is set, builds a default one with a fixed name and an empty position and
     * stores it, so later calls return that same object. After setLecturer(null), the next call
     * builds a fresh default.
     */
    public LecturerBean getLecturer() {
        if (lecturer == null) {
            lecturer = new LecturerBean();
            lecturer.setName("示例学院导师团");
            lecturer.setPosition("");
        }
        return lecturer;
    }

    public void setLecturer(LecturerBean lecturer) {
        this.lecturer = lecturer;
    }

    public ContentBean getPlaybackDetail() {
        return playbackDetail;
    }

    public void setPlaybackDetail(ContentBean playbackDetail) {
        this.playbackDetail = playbackDetail;
    }

    public ContentBean getPlayback() {
        return playback;
    }

    public void setPlayback(ContentBean playback) {
        this.playback = playback;
    }

    public List<ContentBean> getContentBeans() {
        return contentBeans;
    }

    public void setContentBeans(List<ContentBean> contentBeans) {
        this.contentBeans = contentBeans;
    }

    @Override
    public String toString() {
        // Reads the lecturer field directly rather than through getLecturer, so it prints null
        // instead of creating the default. The type field and the user progress fields are left
        // out.
        return "CourseInfo{" + "id=" + id + ", term_id='" + term_id + '\'' + ", radio_id='" + radio_id + '\'' + ", classify_id='" + classify_id + '\'' + ", live_id='" + live_id + '\'' + ", playback_id='" + playback_id + '\'' + ", playback_time='" + playback_time + '\'' + ", evaluate_id='" + evaluate_id + '\'' + ", exam_id='" + exam_id + '\'' + ", exercise_id='" + exercise_id + '\'' + ", question_id='" + question_id + '\'' + ", survey_id='" + survey_id + '\'' + ", unlock_time='" + unlock_time + '\'' + ", unlock_status='" + unlock_status + '\'' + ", free='" + free + '\'' + ", weekNew='" + weekNew + '\'' + ", end_time=" + end_time + ", timeout=" + timeout + ", radioDetail=" + radioDetail + ", radio=" + radio + ", exam=" + exam + ", live=" + live + ", lecturer=" + lecturer + ", playbackDetail=" + playbackDetail + ", playback=" + playback + ", contentBeans=" + contentBeans + '}';
    }


    public boolean isUserQuestion() {
        // Same check as the userQuestion half of isZhou3Select.
        return userQuestion != null && userQuestion.getStatus() == 1L;
    }


    public boolean isUserLearnRadio() {
        // True only for exactly 1, so a flag of 2 or -1 reads as not learned.
        if (userLearnRadio == 1L) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isUserExam() {
        // Same condition as the userExam half of isZhou1Select.
        return userExam != null && userExam.getStatus() == 1L;
    }

    public boolean isUserExercise() {
        return userExercise != null && userExercise.getStatus() == 1L;
    }

    public boolean isUserPlayback() {
        // Same exactly-1 rule as isUserLearnRadio, applied to the playback flag.
        if (userLearnPlayback == 1L) {
            return true;
        } else {
            return false;
        }
    }

}
