/*
 * Carries a list of redeemable items together with a popularity value and a list of avatar
 * strings.
 */
package com.talrera.bean.main;

import java.util.List;

public class ConvertDollInfo {
    public String popularity;

    public List<String> avatars;

    public List<ConvertDollInnerInfo> list;

    public boolean more; // 是否还有更多
}
