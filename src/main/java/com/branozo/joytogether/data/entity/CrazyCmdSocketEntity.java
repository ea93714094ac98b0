/*
 * Socket message: module and cmd codes plus nested room, seat and key data.
 */
package com.branozo.joytogether.data.entity;

public class CrazyCmdSocketEntity {

    public int module;
    public int cmd;
    public DataEntity data;

    public static class DataEntity {

        public int roomId;
        public int seatNumber;
        public int key;
    }
}
