// Stand-in for the magicshow filter library (not served): the filters offered, in list order.
package com.zero.magicshow.common.util;

import com.zero.magicshow.core.filter.util.FilterType;

public class FilterConstants {
    public static final FilterType[] FILTER_TYPES = FilterType.values();
}
