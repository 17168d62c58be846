package com.pribenex.base.bean;

public class CommentProgressBean {
}
