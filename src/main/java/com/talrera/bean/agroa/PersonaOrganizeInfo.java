/*
 * Holds one group's state: its member list, owner and doll display strings, counts and flags, and
 * room ids. Each member carries only userId, nick and img.
 */
package com.talrera.bean.agroa;

import java.util.List;

public class PersonaOrganizeInfo {
     public  List<OrganizePlayerInfo> list;
     public String ownerAvatar,ownerNick,dollPrice,pic,dollName,dollCoin,masterNick;
     public int organizeCount,role,over;// /role 角色：1->群主   0->群成员 over 1->可以加入 2->加入不可以
     public String roomId;
     public String roomMaterId;
    public static class OrganizePlayerInfo{
        public String userId,nick,img;

    }
}
