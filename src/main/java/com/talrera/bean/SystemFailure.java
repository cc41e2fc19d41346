package com.talrera.bean;

/**
 * Declares no fields or methods; only its type carries meaning.
 */
public class SystemFailure {

}
