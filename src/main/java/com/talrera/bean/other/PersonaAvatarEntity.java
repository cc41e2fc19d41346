package com.talrera.bean.other;

import java.util.List;

/**
 * The avatar pictures a user may choose from.
 */
public class PersonaAvatarEntity {

    public List<String> userIconList;
}
