package com.pribenex.base.bean;

/**
 * Posted on RxBus after an exam is submitted; style is the exam type ("task", "special").
 */
public class ExamBusPost {
    public String style;
}
