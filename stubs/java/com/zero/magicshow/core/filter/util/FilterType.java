// Stand-in (not served) for the filter library: its filters.
package com.zero.magicshow.core.filter.util;

public enum FilterType {
    NONE, GREY, SEPIA, WARM, COOL
}
