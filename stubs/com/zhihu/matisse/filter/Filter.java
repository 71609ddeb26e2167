package com.zhihu.matisse.filter;

/**
 * Stand-in for the Matisse media picker, which no registry here serves; only the members this app
 * calls. Filters ran inside Matisse's own gallery screen, which the system picker replaces.
 */
public abstract class Filter {

    /**
     * One kilobyte, for size limits.
     */
    public static final int K = 1024;
}
