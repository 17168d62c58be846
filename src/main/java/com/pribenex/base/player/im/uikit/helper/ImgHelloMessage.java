/*
 * Data holder for an image hello message, with public fields for texts, image URL, version, image
 * size and a linked MessageInfo.
 */
package com.pribenex.base.player.im.uikit.helper;

import com.pribenex.base.player.im.uikit.modules.message.MessageInfo;

public class ImgHelloMessage {
    public String businessID = "text_link";
    public String text = "欢迎加入云通信IM大家庭！";
    public String link = "https://cloud.tencent.com/document/product/269/3794";
    public String UUID;
    public String imgUrl = "";
    public int version = 0;
    public int imgWidth;
    public int imgHeight;
    public MessageInfo info;
}
