/*
 * Page of exchange records mapped by field name from the server JSON; each record pairs the
 * integral spent with the gold received and a createdAt string, e.g. 500 integral for 5 gold at a
 * convertRate of 100.
 */
package com.branozo.joytogether.data.entity;

import java.util.List;

/**
 * 积分兑换记录（userConvert/exchangeDetail）。分页结构同其他分页实体，records 为本页数据
 */
public class ExchangeEntity {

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

    public static class RecordsEntity {

        /**
         * 兑换得到的金币
         */
        public int gold;
        /**
         * 花费的积分
         */
        public int integral;
        public String createdAt;
    }
}
