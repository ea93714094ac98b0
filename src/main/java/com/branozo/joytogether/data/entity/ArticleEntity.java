/*
 * Page of articles mapped by field name from the server JSON; pages, total, size and current carry
 * the paging numbers, and records holds the items, each with only a title and content.
 */
package com.branozo.joytogether.data.entity;

import java.util.List;

/**
 * 文章列表（article/message/type/list）：协议、公告、规则等，按 cateType 分类。分页结构同其他分页实体，records 为本页数据
 */
public class ArticleEntity {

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
        public String content;
    }
}
