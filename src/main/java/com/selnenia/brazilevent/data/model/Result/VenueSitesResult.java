package com.selnenia.brazilevent.data.model.Result;

/**
 * Element of VenueSitesFloorPinsResponse; no code reads its fields.
 */
public class VenueSitesResult {
}
