/*
 * Wraps one optional registerPackage child element, which stays null when it is absent.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class UserRegisterGift {

    @Element(required = false)
    public RegisterPackage registerPackage;
}
