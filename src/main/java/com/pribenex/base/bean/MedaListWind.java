package com.pribenex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A medal just won, shown in the honour dialog; handed to it in the arguments.
 */
public class MedaListWind implements Parcelable {
    private MedalDTO medal;

    protected MedaListWind(Parcel in) {
        medal = (MedalDTO) in.readSerializable();
    }

    public MedalDTO getMedal() {
        return medal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(medal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MedaListWind> CREATOR = new Creator<MedaListWind>() {
        @Override
        public MedaListWind createFromParcel(Parcel in) {
            return new MedaListWind(in);
        }

        @Override
        public MedaListWind[] newArray(int size) {
            return new MedaListWind[size];
        }
    };
}
