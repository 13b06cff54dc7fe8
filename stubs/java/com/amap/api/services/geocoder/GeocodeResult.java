// Stand-in for the AMap search SDK (not served by a registry): the answer to an address search (never
// made here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
