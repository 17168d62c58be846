package com.pribenex.base.bean;

import java.util.List;

/**
 * 腾讯 IM 群历史消息（wap/tencent-im/group-history-msg 的一项），消息体的键沿用 IM 的大写写法
 */
public class MessageLogBean {
    private String userId;
    private UserInfoBean userInfo;
    private List<MsgBodyBean> MsgBody;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<MsgBodyBean> getMsgBody() {
        return MsgBody;
    }

    public void setMsgBody(List<MsgBodyBean> MsgBody) {
        this.MsgBody = MsgBody;
    }

    public static class UserInfoBean {
        private String name;
        private String face;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }
    }

    public static class MsgBodyBean {
        private String MsgType;
        private MsgContentBean MsgContent;

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgType(String MsgType) {
            this.MsgType = MsgType;
        }

        public MsgContentBean getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(MsgContentBean MsgContent) {
            this.MsgContent = MsgContent;
        }

        public static class MsgContentBean {
            private String Text;
            private String Data;
            private List<ImageInfoArrayBean> ImageInfoArray;

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public String getData() {
                return Data;
            }

            public void setData(String Data) {
                this.Data = Data;
            }

            public List<ImageInfoArrayBean> getImageInfoArray() {
                return ImageInfoArray;
            }

            public void setImageInfoArray(List<ImageInfoArrayBean> ImageInfoArray) {
                this.ImageInfoArray = ImageInfoArray;
            }

            public static class ImageInfoArrayBean {
                private String URL;
                private int Width;
                private int Height;

                public String getURL() {
                    return URL;
                }

                public void setURL(String URL) {
                    this.URL = URL;
                }

                public int getWidth() {
                    return Width;
                }

                public void setWidth(int Width) {
                    this.Width = Width;
                }

                public int getHeight() {
                    return Height;
                }

                public void setHeight(int Height) {
                    this.Height = Height;
                }
            }
        }
    }
}
