/*
 * Paged list of recharge options whose rows can be parcelled, so a row can be put into an Android
 * Intent or Bundle. RecordsEntity writes eleven fields in a fixed order in writeToParcel, and its
 * Parcel constructor reads them back in the same order; Android calls CREATOR to rebuild a row or
 * an array of rows.
 */
package com.branozo.joytogether.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RechargeEntity {

    public boolean optimizeCountSql;
    public boolean searchCount;
    public Object countId;
    public Object maxLimit;
    public int pages;
    public int total;
    public int size;
    public int current;
    public List<?> orders;
    public List<RecordsEntity> records;

    public static class RecordsEntity implements Parcelable {

        public int id;
        public String title;
        public int price;
        public int coins;
        public int dayCoins;
        public int type;
        public int chargeType;
        public String createdAt;
        public String updatedAt;
        /**
         * Neither this nor any later Object field is written to the parcel, so after a round trip
         * they are null.
         */
        public Object deletedAt;
        public Object pageNum;
        public Object pageSize;
        public Object startAt;
        public Object endAt;
        public Object days;
        public Object desc1;
        public Object desc2;
        public Object giveBill;
        public Object productId;
        public int status;
        public int isContinuous;


        /**
         * Reads must mirror writeToParcel exactly: a field added to one side but not the other
         * shifts every later read.
         */
        protected RecordsEntity(Parcel in) {
            id = in.readInt();
            title = in.readString();
            price = in.readInt();
            coins = in.readInt();
            dayCoins = in.readInt();
            type = in.readInt();
            chargeType = in.readInt();
            createdAt = in.readString();
            updatedAt = in.readString();
            status = in.readInt();
            isContinuous = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeInt(price);
            dest.writeInt(coins);
            dest.writeInt(dayCoins);
            dest.writeInt(type);
            dest.writeInt(chargeType);
            dest.writeString(createdAt);
            dest.writeString(updatedAt);
            dest.writeInt(status);
            dest.writeInt(isContinuous);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static CREATOR field by name to unparcel rows; newArray builds
         * typed arrays for list reads.
         */
        public static final Creator<RecordsEntity> CREATOR = new Creator<RecordsEntity>() {
            @Override
            public RecordsEntity createFromParcel(Parcel in) {
                return new RecordsEntity(in);
            }

            @Override
            public RecordsEntity[] newArray(int size) {
                return new RecordsEntity[size];
            }
        };
    }
}
