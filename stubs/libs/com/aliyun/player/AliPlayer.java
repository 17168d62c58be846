// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

/** A player of videos on demand (VidAuth) and of plain addresses (UrlSource). */
public interface AliPlayer extends IPlayer {
    void setDataSource(VidAuth source);

    void setDataSource(UrlSource source);

    void setOnVerifyTimeExpireCallback(OnVerifyTimeExpireCallback callback);

    enum Status {
        Valid,
        Invalid,
        Pending
    }

    /** Asked to renew a source whose play auth has run out. */
    interface OnVerifyTimeExpireCallback {
        Status onVerifyAuth(VidAuth vidAuth);

        Status onVerifySts(StsInfo stsInfo);
    }
}
