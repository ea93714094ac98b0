/*
 * Flat socket payload of coin, gold, integral and room state; smallPrizes stays a raw String.
 */
package com.branozo.joytogether.data.entity;

public class PusherSocketEntity {

    public int coins;
    public int room_id;
    public int gameUid;
    public int gold;
    public int integral_total;
    public int integral_win;
    public int uid;
    public String smallPrizes;
    public int type;
    public int countDown;
    public boolean occupiedRoom;
}
