package com.talrera.bean.other;

/**
 * The user's room reservations; no caller reads a field of it.
 */
public class UserReserveInfo {
}
