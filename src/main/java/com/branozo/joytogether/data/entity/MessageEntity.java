/*
 * Page of message-center entries mapped by field name; each record carries a title, summary,
 * content, an image string and createdAt, while the outer fields carry the paging numbers.
 */
package com.branozo.joytogether.data.entity;

import java.util.List;

/**
 * 消息中心（article/message/center/list）。分页结构同其他分页实体，records 为本页数据
 */
public class MessageEntity {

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

        public String title;
        public String summary;
        public String content;
        public String image;
        public String createdAt;
    }
}
