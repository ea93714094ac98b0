/*
 * Paged list of game-session records, with page counters at top level and one RecordsEntity per
 * row in records; no behaviour.
 */
package com.branozo.joytogether.data.entity;

import java.util.List;

public class GameRecordEntity {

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

    /**
     * Row of the page; times such as startAt and endAt are kept as Strings, so any parsing is left
     * to the reader.
     */
    public static class RecordsEntity {

        public int id;
        public int uid;
        public int roomId;
        public String deviceName;
        public int multiple;
        public int roomMultiple;
        public int contractIntegral;
        /**
         * Object-typed, unlike the int contractIntegral beside it, so its runtime type depends on
         * what was assigned.
         */
        public Object contractCoins;
        public Object contractAt;
        public int gold;
        public int integral;
        public int settlement;
        public Object settlementAt;
        public Object settlementImg;
        public String lastAt;
        public String startAt;
        public String endAt;
        public String createdAt;
        public String updatedAt;
        public Object deletedAt;
        public Object lockAt;
        public int position;
        public int pageNum;
        public int pageSize;
        public String roomTitle;
        public int status;
    }
}
