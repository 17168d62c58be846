package com.pribenex.base.bean;

public class UnreadMessage {
    private Integer total;
    /**
     * 各类消息的未读数, 键名即消息的 type
     */
    private Integer plan;
    private Integer lesson;
    private Integer live;
    private Integer specialExam;
    private Integer system;

    public Integer getTotal() {
        return total;
    }

    /**
     * 某类消息的未读数, 没有则为 0
     */
    public int countOf(String type) {
        Integer count;
        switch (type) {
            case "plan": count = plan; break;
            case "lesson": count = lesson; break;
            case "live": count = live; break;
            case "specialExam": count = specialExam; break;
            case "system": count = system; break;
            default: count = null;
        }
        return count == null ? 0 : count;
    }
}
