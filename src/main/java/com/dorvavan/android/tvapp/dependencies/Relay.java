/*
 * Wraps a single public server string set through the constructor.
 */
package com.dorvavan.android.tvapp.dependencies;

public class Relay {
    public String server;

    public Relay(String server) {
        this.server = server;
    }
}
