/*
 * Plain holder of one song's public string fields, with no constructor or logic; every field
 * starts null.
 */
package com.dorvavan.android.tvapp.dependencies;

public class SongInfo {
    public String id;
    public String title;
    public String artist;
    public String genre;
    public String reddit_url;
    public String reddit_title;
    public String redditor;
    public String preview_url;
    public String download_url;
}
