/*
 * Sign-in entry pairing days with coins; Object-typed fields carry no declared type.
 */
package com.branozo.joytogether.data.entity;

public class DailySignInEntity {

    public int id;
    public int days;
    public int coins;
    public String createdAt;
    public String updatedAt;
    public Object deletedAt;
    public Object pageNum;
    public Object pageSize;
    public int status;
}
