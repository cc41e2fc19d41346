/*
 * Serializable wrapper for a list of AgroaGiftInfo gifts, reached only through getGifts and
 * setGifts; the list is null until set.
 */
package com.talrera.bean;

import com.talrera.bean.agroa.AgroaGiftInfo;

import java.io.Serializable;
import java.util.List;

public class GiftEntity implements Serializable {
    private static final long serialVersionUID = -3096958099562610494L;
    private List<AgroaGiftInfo> gifts;

    public List<AgroaGiftInfo> getGifts() {
        return gifts;
    }
    public void setGifts(List<AgroaGiftInfo> gifts) {
        this.gifts = gifts;
    }

}
