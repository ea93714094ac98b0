/*
 * Sign-in result that can be parcelled: writeToParcel and the Parcel constructor handle the five
 * fields in the same order, and a change to one must be matched in the other.
 */
package com.branozo.joytogether.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInEntity implements Parcelable {

    public int days;
    public int coins;
    public int userCoins;
    public boolean needShow;
    public int targetCoins;

    protected SignInEntity(Parcel in) {
        days = in.readInt();
        coins = in.readInt();
        userCoins = in.readInt();
        // needShow travels as a byte written as 1 or 0; any non-zero byte reads back as true.
        needShow = in.readByte() != 0;
        targetCoins = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(days);
        dest.writeInt(coins);
        dest.writeInt(userCoins);
        dest.writeByte((byte) (needShow ? 1 : 0));
        dest.writeInt(targetCoins);
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<SignInEntity> CREATOR = new Creator<SignInEntity>() {
        @Override
        public SignInEntity createFromParcel(Parcel in) {
            return new SignInEntity(in);
        }

        @Override
        public SignInEntity[] newArray(int size) {
            return new SignInEntity[size];
        }
    };
}
