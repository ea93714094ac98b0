/*
 * Paged list of coin records: the top-level fields hold page counters, and records holds one
 * RecordsEntity per row, all as public fields with no behaviour.
 */
package com.branozo.joytogether.data.entity;

import java.util.List;

public class CoinsRecordEntity {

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
     * One row of the page; being a static nested class, it needs no outer instance.
     */
    public static class RecordsEntity {

        public int id;
        public int uid;
        public String linkId;
        public String title;
        public int coins;
        public int coinType;
        public int status;
        public Object remark;
        public String createdAt;
        public String updatedAt;
        public int adminUid;
        public int pageNum;
        public int pageSize;
        public int type;
    }
}
