/*
 * Wraps a public list of SongInfo entries; the list starts null.
 */
package com.dorvavan.android.tvapp.dependencies;

import java.util.List;

public class SongInfoList {
    public List<SongInfo> song;
}
