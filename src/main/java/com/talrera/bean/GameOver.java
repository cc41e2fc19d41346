package com.talrera.bean;

/**
 * Has no fields, so only its type conveys meaning to whoever receives it.
 */
public class GameOver {
}
