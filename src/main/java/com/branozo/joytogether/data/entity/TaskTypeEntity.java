/*
 * Pairs a display title with an int type code.
 */
package com.branozo.joytogether.data.entity;

public class TaskTypeEntity {

    public String title;
    public int type;

}
