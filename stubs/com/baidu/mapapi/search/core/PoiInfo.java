package com.baidu.mapapi.search.core;

/**
 * Stand-in for Baidu Map SDK's PoiInfo, a point of interest: TransDialogs only names it as the type
 * of a list, so it holds nothing.
 */
public class PoiInfo {
}
