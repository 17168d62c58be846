package com.pribenex.base.bean;

public class ClassChapterInfo {
}
