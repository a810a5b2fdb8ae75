/*
 * Immutable id and display name plus one payload chosen by the constructor: a string value (the
 * int stays 0) or an int value (the string stays null).
 */
package com.zalrevia.android.entity;

public class EntityItem {

    private final long id;
    private final String name;
    private String stringValue;
    private int intValue;

    public EntityItem(long id, String name, int intValue) {
        this.id = id;
        this.name = name;
        this.intValue = intValue;
    }

    public EntityItem(long id, String name, String stringValue) {
        this.id = id;
        this.name = name;
        this.stringValue = stringValue;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStringValue() {
        return stringValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
