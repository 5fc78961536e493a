/*
 * Only builds and resumes QuDaoActivity under Robolectric; the test passes unless a step throws.
 */
package com.calrania.Ogre.OgreInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuDaoLauncher
{
	@Test
	public void start() {
		Robolectric.buildActivity(QuDaoActivity.class).setup();
	}
}
