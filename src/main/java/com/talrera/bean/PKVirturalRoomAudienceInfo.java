/*
 * Audience count plus a list of avatar entries; the count is stored apart from the list size.
 */
package com.talrera.bean;

import java.util.List;

public class PKVirturalRoomAudienceInfo {
    public int audience;
    public List<MessageAvatarEntity> list;
}
