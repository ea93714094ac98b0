/*
 * Socket reply shaped like the command message, adding a status code and a payload with coin
 * counts and a seat list.
 */
package com.branozo.joytogether.data.entity;

import java.util.List;

public class CrazyResponseSocketEntity {

    public int module;
    public int cmd;
    public DataEntity data;
    public int status;

    public static class DataEntity {

        public int roomId;
        public int seatNumber;
        public int key;
        public int coins;
        public int credits;
        public int onceCoins;
        public List<SeatInfoesEntity> seatInfoes;

        /**
         * One entry per seat in seatInfoes; occupied is an int, not a boolean.
         */
        public static class SeatInfoesEntity {

            public int number;
            public int uid;
            public int occupied;
            public String nickName;
            public String avatar;
        }
    }
}
