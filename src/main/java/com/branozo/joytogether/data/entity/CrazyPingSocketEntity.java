/*
 * Socket message of module and cmd codes carrying only a codeStatus payload.
 */
package com.branozo.joytogether.data.entity;

public class CrazyPingSocketEntity {

    public int module;
    public int cmd;
    public DataEntity data;

    public static class DataEntity {

        public int codeStatus;
    }
}
