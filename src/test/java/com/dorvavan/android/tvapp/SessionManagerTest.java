/*
 * Checks that login state written through one SessionManager is read back by a fresh instance on
 * the same application, so it lives in stored data rather than in the instance. It also fixes the
 * redirect rules: checkLogin redirects only when logged out, and logoutUser empties every stored
 * key and then redirects.
 */
package com.dorvavan.android.tvapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

	/**
	 * Each test builds several SessionManager instances on this one application, so a later
	 * instance sees what an earlier one wrote in the same test.
	 */
	private final Application application = RuntimeEnvironment.getApplication();

	@Test
	public void loginSessionIsSeenByAnotherInstance() {
		SessionManager session = new SessionManager(application);
		assertFalse(session.isUserLoggedIn());
		HashMap<String, String> before = session.getUserDetails();
		// Both keys are present before any login, mapped to null rather than left out of the map.
		assertTrue(before.containsKey(SessionManager.KEY_NAME) && before.containsKey(SessionManager.KEY_EMAIL));
		assertNull(before.get(SessionManager.KEY_NAME));
		assertNull(before.get(SessionManager.KEY_EMAIL));

		session.createUserLoginSession("Ann", "ann@example.com");

		SessionManager other = new SessionManager(application);
		assertTrue(other.isUserLoggedIn());
		assertEquals("Ann", other.getUserDetails().get(SessionManager.KEY_NAME));
		assertEquals("ann@example.com", other.getUserDetails().get(SessionManager.KEY_EMAIL));
	}

	@Test
	public void checkLoginRedirectsOnlyWhenLoggedOut() {
		SessionManager session = new SessionManager(application);
		// A true result comes with a started redirect, which the helper below reads and removes
		// from the queue.
		assertTrue(session.checkLogin());
		assertRedirectStarted();

		session.createUserLoginSession("Ann", "ann@example.com");
		assertFalse(session.checkLogin());
		// Null means nothing new was started after the earlier redirect was read.
		assertNull(shadowOf(application).getNextStartedActivity());
	}

	@Test
	public void logoutClearsWholeFileAndRedirects() {
		SessionManager session = new SessionManager(application);
		session.createUserLoginSession("Ann", "ann@example.com");
		// PIN is written through the exposed editor to show that logout removes keys beyond name
		// and email.
		session.editor.putString(SessionManager.PIN, "4321");
		session.editor.commit();
		assertEquals("4321", new SessionManager(application).share.getString(SessionManager.PIN, null));

		session.logoutUser();

		assertTrue(new SessionManager(application).share.getAll().isEmpty());
		assertRedirectStarted();
	}

	private void assertRedirectStarted() {
		Intent intent = shadowOf(application).getNextStartedActivity();
		// The redirect must name SessionManager's own class, and FLAG_ACTIVITY_NEW_TASK is
		// required because the start comes from an application context, not an activity.
		assertEquals(SessionManager.class.getName(), intent.getComponent().getClassName());
		assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}
}
