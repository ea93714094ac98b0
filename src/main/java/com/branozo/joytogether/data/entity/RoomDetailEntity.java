/*
 * Details of one room as flat public fields: the same set as GameEntity's row minus name and
 * number, with liveIp typed as String here.
 */
package com.branozo.joytogether.data.entity;

public class RoomDetailEntity {

    public int id;
    public String title;
    public String subtitle;
    public String image;
    public int status;
    public String deviceName;
    public String levelCode;
    public String liveUrl;
    public String liveIp;
    public int model;
    public int type;
    public int reserves;
    public int multiple;
    public int sortNum;
    public int isNew;
    public int isGame;
    /**
     * createdAt is Object while updatedAt beside it is String, so the two timestamps must be read
     * differently.
     */
    public Object createdAt;
    public String updatedAt;
    public Object deletedAt;
    public int isLock;
    public Object peopleNum;
    public Object errorNum;
    public Object roomNum;
    public int contractUid;
    public Object reserveUid;
    public int gameUid;
    public int lockUid;
    public Object background;
    public Object jp1;
    public Object jp2;
    public Object jp3;
    public Object jpall;
    public int isContract;
    public int lookers;
    /**
     * Four numbered slots each for gameUid and reserves, separate from the unnumbered ones above.
     */
    public int gameUid1;
    public int gameUid2;
    public int gameUid3;
    public int gameUid4;
    public int reserves1;
    public int reserves2;
    public int reserves3;
    public int reserves4;
    public int pageNum;
    public int pageSize;
}
