/*
 * Task list: a description string plus one RewardsStatusListEntity per reward, with amount,
 * standards, status and sort.
 */
package com.branozo.joytogether.data.entity;

import java.util.List;

public class TaskEntity {

    public String desc;
    public List<RewardsStatusListEntity> rewardsStatusList;

    public static class RewardsStatusListEntity {

        public int id;
        public String name;
        public String image;
        public int amount;
        public int standards;
        /**
         * type and extended are free Strings, not enums.
         */
        public String type;
        public String extended;
        public int status;
        public int sort;
    }
}
