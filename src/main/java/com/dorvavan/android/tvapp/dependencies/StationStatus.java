/*
 * Groups status strings with a nested SongInfoList; every field is public and starts null.
 */
package com.dorvavan.android.tvapp.dependencies;

public class StationStatus {
    public String online;
    public String playlist;
    public String relay;
    public String listeners;
    public String all_listeners;
    public SongInfoList songs;
    
}
