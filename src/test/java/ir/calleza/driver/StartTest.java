/*
 * Boots the phone and checks the launcher path for a driver who has not logged in: IntroActivity
 * first, SplashActivity after four seconds, and LoginActivity once enterTXT is tapped.
 */
package ir.calleza.driver;

import static org.junit.Assert.assertEquals;

import ir.calleza.driver.Login.LoginActivity;
import ir.calleza.driver.intro.IntroActivity;
import ir.calleza.driver.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsIntroThenSplashAndEnterOpensLogin() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        assertEquals(IntroActivity.class, phone.top().get().getClass());
        phone.step("wait 4");
        assertEquals(SplashActivity.class, phone.top().get().getClass());
        phone.step("tap enterTXT");
        assertEquals(LoginActivity.class, phone.top().get().getClass());
    }
}
