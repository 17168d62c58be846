package com.pribenex.base.player.view.tipsview;

/**
 * 错误信息类型<br/>
 */
public enum ErrorInfo {
    /**正常(无错误)*/
    Normal,
    /**没有互联网链接*/
    UnConnectInternet,
    /**服务器返回错误*/
    ServerResponseError,
    /**请求服务器端错误*/
    ServerRequestError;
}
