// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.live.exposable;

/** Beauty filter levels (0 to 100) for the anchor's camera. */
public class AliLiveBeautyOptions {
    public int beautyCheekPink;
    public int beautyBrightness;
    public int beautyWhite;
    public int beautyBuffing;
    public int beautyRuddy;
    public int slimFace;
    public int shortenFace;
    public int beautyBigEye;

    public static class Builder {
        public AliLiveBeautyOptions build() {
            return new AliLiveBeautyOptions();
        }
    }
}
