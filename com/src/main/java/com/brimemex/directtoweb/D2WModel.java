package com.brimemex.directtoweb;

/**
 * Constants of the DirectToWeb rule model.
 */
public class D2WModel {
    /**
     * The values a boolean rule answers.
     */
    public static final Integer One = Integer.valueOf(1);
    public static final Integer Zero = Integer.valueOf(0);
}
