// Stand-in for the magicshow filter library (not served): the filters this stand-in offers.
package com.zero.magicshow.core.filter.util;

public enum FilterType {
    NONE, GREY, SEPIA, WARM, COOL
}
