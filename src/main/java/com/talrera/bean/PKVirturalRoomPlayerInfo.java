/*
 * Wraps the list of player avatar entries for one room.
 */
package com.talrera.bean;

import java.util.List;

public class PKVirturalRoomPlayerInfo {
    public List<OrganizeAvatarEntity> playUserList;
}
