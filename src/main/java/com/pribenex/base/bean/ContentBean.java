/*
 * Carries one content item (ids, titles, images, counts, share data, lecturer, anchors, learning
 * records) together with client-side playback and list state such as selection, download, play
 * speed and last play time. It is a serializable bean with no logic. Each accessor reads or writes
 * one field, and several boolean fields have two accessor pairs that share the same field.
 * Instances are either built empty and filled through setters, or built at once through the
 * 39-argument constructor.
 */
package com.pribenex.base.bean;

import java.io.Serializable;
import java.util.List;

public class ContentBean implements Serializable {
    /**
     * Fixed stream version for Java serialization. While it stays the same, instances written
     * before a field change can still be read back; changing it makes older streams fail with
     * InvalidClassException. Serialization also needs every referenced bean type held in the
     * fields below to be serializable.
     */
    private static final long serialVersionUID = 536811271019L;
    /**
     * Selection state, read and written by both isSelected/setSelected and
     * getIsSelected/setIsSelected, which all share this one field.
     */
    private boolean isSelected;
    /**
     * Boxed Long, so it stays null until set, unlike the primitive fields here, which start at 0
     * or false.
     */
    private Long id;
    private String lecturer_id;
    private String origin_id;
    private String title;
    private String image;
    private String poster;
    private String describe;
    /**
     * Counts and duration are held as strings, so this class does no parsing and an absent value
     * simply stays null.
     */
    private String learn_num;
    private String like_num;
    private String duration;
    private String file_origion;
    private String share_link;
    private String share_image;
    private LecturerBean lecturer;
    /**
     * Package-private, like userLearn, so classes in this package can read or replace it directly
     * as well as through getLearn and setLearn.
     */
    LearnBean learn;
    private List<AnchorBean> anchor;
    UserLearn userLearn;
    private String like_state;
    private String is_current;
    private String playAuthor;
    /**
     * Primitive play settings default to 0 when nothing sets them; no range check is applied to
     * currentPlayType or speed on the way in.
     */
    private int currentPlayType;
    private int speed;
    private String defineTitle;
    /**
     * Reachable only through getIsHideHaveRead and setIsHideHaveRead; unlike the other flags it
     * has no is-style accessor.
     */
    private boolean isHideHaveRead;
    /**
     * Primitive long, so an item that never had setSort called sorts as 0.
     */
    private long sort;
    private int layoutType;
    private String rname;
    private String tag;
    private boolean isDownload;//是否下载
    private String complete;
    private String image_poster;
    private String coverPath;
    private String total_num;
    private List<String> coreArray;//核心内容数组
    private long lastPlayTime;//上次播放的时间
    private long playListType;//播放列表类型

    /**
     * Playing state, shared by isPlaying/setPlaying and getIsPlaying/setIsPlaying, so toggling
     * through either pair is seen by the other.
     */
    private boolean isPlaying;
    private RadioFileBean radioFile;//文件信息

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setRadioFile(RadioFileBean radioFile) {
        this.radioFile = radioFile;
    }

    public RadioFileBean getRadioFile() {
        return radioFile;
    }

    /**
     * Reads the same field as getIsDownload; setDownload and setIsDownload likewise write that one
     * field.
     */
    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getComplete() {
        return complete;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * Leaves every reference field null and every primitive at 0 or false; values come only from
     * later setter calls.
     */
    public ContentBean() {
    }

    public String getImage_poster() {
        return image_poster;
    }

    public void setImage_poster(String image_poster) {
        this.image_poster = image_poster;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setDefineTitle(String defineTitle) {
        this.defineTitle = defineTitle;
    }

    public String getDefineTitle() {
        return defineTitle;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public long getSort() {
        return sort;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setPlayListType(long playListType) {
        this.playListType = playListType;
    }

    public long getPlayListType() {
        return playListType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLecturer_id() {
        return lecturer_id;
    }

    public void setLecturer_id(String lecturer_id) {
        this.lecturer_id = lecturer_id;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRname() {
        return rname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getLearn_num() {
        return learn_num;
    }

    public void setLearn_num(String learn_num) {
        this.learn_num = learn_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFile_origion() {
        return file_origion;
    }

    public void setFile_origion(String file_origion) {
        this.file_origion = file_origion;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public LearnBean getLearn() {
        return learn;
    }

    public void setLearn(LearnBean learn) {
        this.learn = learn;
    }

    public UserLearn getUserLearn() {
        return userLearn;
    }

    public void setUserLearn(UserLearn userLearn) {
        this.userLearn = userLearn;
    }


    public String getLike_state() {
        return like_state;
    }

    public void setLike_state(String like_state) {
        this.like_state = like_state;
    }

    public String getIs_current() {
        return is_current;
    }

    public void setIs_current(String is_current) {
        this.is_current = is_current;
    }

    public String getPlayAuthor() {
        return playAuthor;
    }

    public void setPlayAuthor(String playAuthor) {
        this.playAuthor = playAuthor;
    }

    public int getCurrentPlayType() {
        return currentPlayType;
    }

    public void setCurrentPlayType(int currentPlayType) {
        this.currentPlayType = currentPlayType;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Second getter for the selection field; it always returns the same value as isSelected().
     */
    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean getIsDownload() {
        return this.isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public boolean getIsPlaying() {
        return this.isPlaying;
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    /**
     * Returns the stored list reference itself, null if never set, so edits a caller makes to the
     * returned list show up in this bean.
     */
    public List<AnchorBean> getAnchor() {
        return anchor;
    }

    public void setAnchor(List<AnchorBean> anchor) {
        this.anchor = anchor;
    }

    public boolean getIsHideHaveRead() {
        return isHideHaveRead;
    }

    public void setIsHideHaveRead(boolean isHideHaveRead) {
        this.isHideHaveRead = isHideHaveRead;
    }

    public LecturerBean getLecturer() {
        return lecturer;
    }

    public void setLecturer(LecturerBean lecturer) {
        this.lecturer = lecturer;
    }

    public static final int FIX = 1;

    public static final int SCROLLABLE = 2;

    /**
     * Assigns all 39 fields from positional arguments whose order differs from the field
     * declarations (for example sort comes before lecturer_id, and rname is last), so each call
     * must follow this parameter list exactly. Lists and nested beans are stored by reference, not
     * copied.
     */
    public ContentBean(boolean isSelected, Long id, String defineTitle, long sort, String lecturer_id, String total_num, String image_poster, String origin_id, String title, String image, String poster, String describe, String learn_num, String like_num, String duration, String file_origion, String share_link, String share_image, String tag, long lastPlayTime, boolean isHideHaveRead, LecturerBean lecturer, List<AnchorBean> anchor, List<String> coreArray, LearnBean learn, UserLearn userLearn, String like_state, String is_current, String playAuthor, int currentPlayType, int speed, long playListType, String coverPath, String complete, boolean isDownload, RadioFileBean radioFile, boolean isPlaying, int layoutType, String rname) {
        this.isSelected = isSelected;
        this.id = id;
        this.defineTitle = defineTitle;
        this.sort = sort;
        this.lecturer_id = lecturer_id;
        this.total_num = total_num;
        this.image_poster = image_poster;
        this.origin_id = origin_id;
        this.title = title;
        this.image = image;
        this.poster = poster;
        this.describe = describe;
        this.learn_num = learn_num;
        this.like_num = like_num;
        this.duration = duration;
        this.file_origion = file_origion;
        this.share_link = share_link;
        this.share_image = share_image;
        this.tag = tag;
        this.lastPlayTime = lastPlayTime;
        this.isHideHaveRead = isHideHaveRead;
        this.lecturer = lecturer;
        this.anchor = anchor;
        this.coreArray = coreArray;
        this.learn = learn;
        this.userLearn = userLearn;
        this.like_state = like_state;
        this.is_current = is_current;
        this.playAuthor = playAuthor;
        this.currentPlayType = currentPlayType;
        this.speed = speed;
        this.playListType = playListType;
        this.coverPath = coverPath;
        this.complete = complete;
        this.isDownload = isDownload;
        this.radioFile = radioFile;
        this.isPlaying = isPlaying;
        this.layoutType = layoutType;
        this.rname = rname;
    }

    /**
     * Stored as given with no validation, so a negative or 0 value is kept as is.
     */
    public void setLastPlayTime(long lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    public long getLastPlayTime() {
        return this.lastPlayTime;
    }

    public void setCoreArray(List<String> coreArray) {
        this.coreArray = coreArray;
    }

    /**
     * Returns the same list object that was set, or null when setCoreArray was never called.
     */
    public List<String> getCoreArray() {
        return this.coreArray;
    }

}
