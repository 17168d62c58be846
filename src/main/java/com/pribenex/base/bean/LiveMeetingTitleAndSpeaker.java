package com.pribenex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the live screens show of the live being opened (its speaker, cover, title and ids, the push
 * mode, whether the user is the speaker and whether comments are open); stored under
 * Constants.LIVE_SPEAKER_SP_KEY by the live detail page.
 */
public class LiveMeetingTitleAndSpeaker implements Parcelable {
    public String name;
    public String avatar;
    public String bg;
    public String title;
    public String id;
    public String roomId;
    public boolean currentUserIsSpeaker;
    public String mode;
    public boolean comment;

    public LiveMeetingTitleAndSpeaker(String name, String avatar, String bg, String title, String id,
            String roomId, boolean currentUserIsSpeaker, String mode, boolean comment) {
        this.name = name;
        this.avatar = avatar;
        this.bg = bg;
        this.title = title;
        this.id = id;
        this.roomId = roomId;
        this.currentUserIsSpeaker = currentUserIsSpeaker;
        this.mode = mode;
        this.comment = comment;
    }

    protected LiveMeetingTitleAndSpeaker(Parcel in) {
        name = in.readString();
        avatar = in.readString();
        bg = in.readString();
        title = in.readString();
        id = in.readString();
        roomId = in.readString();
        currentUserIsSpeaker = in.readByte() != 0;
        mode = in.readString();
        comment = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(bg);
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(roomId);
        dest.writeByte((byte) (currentUserIsSpeaker ? 1 : 0));
        dest.writeString(mode);
        dest.writeByte((byte) (comment ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveMeetingTitleAndSpeaker> CREATOR = new Creator<LiveMeetingTitleAndSpeaker>() {
        @Override
        public LiveMeetingTitleAndSpeaker createFromParcel(Parcel in) {
            return new LiveMeetingTitleAndSpeaker(in);
        }

        @Override
        public LiveMeetingTitleAndSpeaker[] newArray(int size) {
            return new LiveMeetingTitleAndSpeaker[size];
        }
    };
}
