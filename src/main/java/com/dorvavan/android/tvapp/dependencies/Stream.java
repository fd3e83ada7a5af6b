/*
 * Holds a name, status and Relay array passed to the constructor.
 */
package com.dorvavan.android.tvapp.dependencies;

public class Stream {
    public String name;
    public String status;
    public Relay relays[];

    public Stream(String name, String status, Relay relays[]) {
        this.name = name;
        this.status = status;
        this.relays = relays;
    }

    /**
     * Text form is just the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
