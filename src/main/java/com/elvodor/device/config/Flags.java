package com.elvodor.device.config;

/**
 * Flag values: unset, off and on
 *
 */
public class Flags {
    /**
     * These are boxed Integer values, so unboxing a null Integer to compare against them throws.
     */
    public static final Integer UNSET = -1;
    public static final Integer OFF   =  0;
    public static final Integer ON    =  1;

}
