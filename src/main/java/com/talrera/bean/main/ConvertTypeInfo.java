/*
 * Lists redemption categories as id and name pairs. Only the inner entry type is Serializable, not
 * the outer wrapper.
 */
package com.talrera.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * 功能介绍：兑换类型的Bean
 */
public class ConvertTypeInfo {

    public List<ConvertTypeInnerInfo> list;

    public static class ConvertTypeInnerInfo implements Serializable {

        public String id;

        public String name;
    }
}
