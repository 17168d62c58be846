package com.pribenex.base.bean;

public class TotalBean {
}
