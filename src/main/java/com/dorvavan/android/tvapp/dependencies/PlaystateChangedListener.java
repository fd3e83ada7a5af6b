/*
 * Single-method callback that receives a boolean each time the play state changes.
 */
package com.dorvavan.android.tvapp.dependencies;

public interface PlaystateChangedListener {
	public void onPlaystateChanged(boolean isplaying);
}
