/*
 * One leaderboard row: rank, user identity, integral and an isLike int.
 */
package com.branozo.joytogether.data.entity;

public class RankingEntity {

    public int ranking;
    public String avatar;
    public int uid;
    public String nickname;
    public int integral;
    public int isLike;
}
