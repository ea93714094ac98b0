/*
 * Page of invitee records mapped by field name; each record holds the masked account, the gold
 * earned for that invitation and a createdAt string, with the paging numbers in pages, total, size
 * and current.
 */
package com.branozo.joytogether.data.entity;

import java.util.List;

/**
 * 邀请明细（invitation/code/invitee/list）：被邀请人。分页结构同其他分页实体，records 为本页数据
 */
public class InviteDetailEntity {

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
         * 被邀请人账号（部分隐藏的手机号）
         */
        public String account;
        /**
         * 邀请所得金币
         */
        public int amount;
        public String createdAt;
    }
}
