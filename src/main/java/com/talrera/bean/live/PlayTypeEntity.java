package com.talrera.bean.live;

import java.io.Serializable;

/**
 * Unannotated, so playTypeId starts at 0, the first listed type.
 */
public class PlayTypeEntity implements Serializable {

    public int playTypeId; //0是新游戏1 是新人礼包2 是双自由3 是三色台

    public String describe;//描述

    public String smallGuideImg;//小图片

    public String bigGuideImg;//大图片


}
