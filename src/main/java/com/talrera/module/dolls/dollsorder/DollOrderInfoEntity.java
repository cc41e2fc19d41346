/*
 * A serializable holder for an order's doll list, read by the doll-order presenter from the server
 * response.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.other.UserDollsEntity;

import java.io.Serializable;
import java.util.List;

public class DollOrderInfoEntity implements Serializable{
    private static final long serialVersionUID = -669954676786781077L;

    public List<UserDollsEntity.Dolls> dollList;
}
