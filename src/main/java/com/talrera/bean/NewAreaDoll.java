/*
 * Wraps a list of MainDolls entries in a single public field.
 */
package com.talrera.bean;

import com.talrera.bean.main.MainDolls;

import java.util.List;

public class NewAreaDoll {
    public List<MainDolls> dolls;//推荐娃娃
}
