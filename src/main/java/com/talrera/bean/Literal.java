/*
 * Shared string keys; interface fields are implicitly public, static and final.
 */
package com.talrera.bean;

public interface Literal {
    String ID = "id";
    String DOLL = "doll";
    String RECORD = "record";
    String SOURCE = "source";
    String DATA = "data";
}
