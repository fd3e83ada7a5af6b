/*
 * Single-method callback that receives a boolean result plus status, name and email strings.
 */
package com.dorvavan.android.tvapp.dependencies;

public interface LoginResultCallback {
	public void onLoginResult(boolean result,String status,String nameuser,String emailuser);
}
