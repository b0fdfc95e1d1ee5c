// Stand-in (not served) for the filter library: the filters in list order.
package com.zero.magicshow.common.util;

import com.zero.magicshow.core.filter.util.FilterType;

public class FilterConstants {
    public static final FilterType[] FILTER_TYPES = FilterType.values();
}
