package com.dorvavan.android.tvapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The editor is taken once in the constructor and committed later by the methods, so the lint
 * check for an uncommitted edit is silenced here.
 */
@SuppressLint("CommitPrefEdits")
public class SessionManager {

	/**
	 * Public key names; this class itself never reads or writes any of them.
	 */
	public final static String ACCESS = "ADDCARD1";
	public final static String PAUSE = "ADDCARD3";
	public final static String PIN = "ADDCARD2";
	public final static String CARD1 = "ADDCARD";
	public final static String KEY_LAST = "last";
	/**
	 * Preference keys are case-sensitive, so "aDDCARD6" and "ADDCARD" are different keys; keep the
	 * spelling exactly.
	 */
	public final static String sec = "aDDCARD6";
	public final static String update = "aDDCARD5";
	public final static String hours111 = "ADDCARD4";

	public final static String KEY_NAME = "name";
	public final static String KEY_EMAIL = "email";
	public static final String KEY_MOBILE = "mobileno";

	public final static String minute = "keyvalue";
	public final static String hour = "value";

	public final static String fromminute = "fromkeyvalue";
	public final static String fromhour = "fromvalue";

	public final static String currtime = "currenttime";
	public final static String currdate = "currentdate";

	public final static String change = "change1";

	public final static String message = "msg";

	public final static String value = "test";

	public final static String send = "sendto";
	public final static String send1 = "sendto1";
	public final static String send2 = "sendto2";
	public final static String send3 = "sendto3";
	public final static String send4 = "sendto4";
	public final static String send5 = "sendto5";

	public final static String unknown = "know";

	public final static String number = "num1";
	public final static String hello = "num22";

	public final static String backtocall = "back";
	public final static String unknown1 = "know1";

	public final static String array = "phone";
	public final static String array111 = "phone111";

	public final static String locationlat = "currentloc";
	Context context;

	public final static String numberuser = "user";

	// Sharedpref file name
	private static final String PREFER_NAME = "AndroidExamplePref";

	SharedPreferences pref;

	public SharedPreferences share;

	// Editor reference for Shared
	// preferences

	public SharedPreferences.Editor editor;

	// Context
	Context _context;

	// Shared pref mode

	int PRIVATE_MODE = Context.MODE_PRIVATE;

	// All Shared Preferences Keys
	private static final String IS_USER_LOGIN = "IsUserLoggedIn";

	/**
	 * Every instance opens the same named file, so all instances share one stored session.
	 */
	public SessionManager(Context context) {

		this._context = context;

		// Private mode: only this app can read the file.
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		share = pref;

		// This one editor is reused by every method, so a commit writes all pending puts, whoever
		// made them.
		editor = pref.edit();

	}

	/**
	 * Create login session
	 * */
	public void createUserLoginSession(String uName, String uEmail) {

		// Storing login value as TRUE

		editor.putBoolean(IS_USER_LOGIN, true);

		// Storing name in pref

		editor.putString(KEY_NAME, uName);

		// Storing email in pref

		editor.putString(KEY_EMAIL, uEmail);

		// commit changes

		editor.commit();

	}

	/**
	 * Check login method wil check user login status If false it will redirect
	 * the user and return true, else returns false
	 * */

	public boolean checkLogin() {

		// Check login status

		if (!this.isUserLoggedIn()) {

			// user is not logged in, redirect him

			Intent i = new Intent(_context, SessionManager.class);

			// Closing all the Activities from stack

			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			// Add new Flag to start new Activity

			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			// True means the user was not logged in and a redirect was started.
			_context.startActivity(i);

			return true;

		}

		// False means the user is logged in and nothing was started.
		return false;

	}

	/**
	 * Get stored session data
	 * */
	public HashMap<String, String> getUserDetails() {

		// Both keys are always present; their values are null before login or after logout.
		HashMap<String, String> user = new HashMap<String, String>();

		// user name

		user.put(KEY_NAME, pref.getString(KEY_NAME, null));

		// user email id

		user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));

		// return user
		return user;
	}

	/**
	 * Clear session details
	 * */
	public void logoutUser() {

		// Clearing all data from Shared Preferences

		editor.clear();

		// Removes every key in the file, including all the public keys above, not only the login
		// data.
		editor.commit();

		// After logout redirect the user

		Intent i = new Intent(_context, SessionManager.class);

		// Closing all the Activities

		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// Add new Flag to start new Activity

		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		_context.startActivity(i);

	}

	/**
	 * Quick check for login
	 * */
	// Get Login State
	public boolean isUserLoggedIn() {
		// Defaults to false when the flag was never stored or was cleared.
		return pref.getBoolean(IS_USER_LOGIN, false);
	}

}
