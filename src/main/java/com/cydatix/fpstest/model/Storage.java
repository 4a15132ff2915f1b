/*
 * Holds a drive's type, capacity, read speed and score, and builds two labels, e.g. capacity 1000
 * and type "SSD" give "1000GB SSD".
 */
package com.cydatix.fpstest.model;

public class Storage {
    public String type;
    public int capacity;
    public int readSpeed;
    public double performanceScore;

    public Storage(String type, int capacity, int readSpeed, double performanceScore) {
        this.type = type;
        this.capacity = capacity;
        this.readSpeed = readSpeed;
        this.performanceScore = performanceScore;
    }

    public String getDisplayName() {
        return capacity + "GB " + type;
    }

    public String getDetail() {
        return readSpeed + "MB/s 读取";
    }
}
