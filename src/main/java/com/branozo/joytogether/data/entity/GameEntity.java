/*
 * Paged list of game rooms: the top-level fields give the page position and counts, and records
 * holds one RecordsEntity per room. Fields are public with no logic, so callers read and set them
 * directly.
 */
package com.branozo.joytogether.data.entity;

import java.util.List;

public class GameEntity {

    public boolean optimizeCountSql;
    public boolean searchCount;
    public Object countId;
    public Object maxLimit;
    public int pages;
    public int total;
    public int size;
    public int current;
    public List<?> orders;
    /**
     * Has no initializer, so it stays null until something assigns it; check it before iterating.
     */
    public List<RecordsEntity> records;

    /**
     * Room row; its fields match RoomDetailEntity's except that this one adds name and number and
     * types liveIp as Object.
     */
    public static class RecordsEntity {

        public int id;
        public String name;
        public String title;
        public String subtitle;
        public String image;
        public int status;
        public String deviceName;
        public String levelCode;
        public String liveUrl;
        public Object liveIp;
        public int number;
        public int model;
        public int type;
        public int reserves;
        public int multiple;
        public int sortNum;
        public int isNew;
        public int isGame;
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
         * Numbered gameUid and reserves slots 1 to 4, each an independent int defaulting to 0.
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
}
