/*
 * A single public flag for whether a phone is bound; it defaults to false.
 */
package com.talrera.bean.other;

public class PhoneBind {

    public boolean bind;
}
