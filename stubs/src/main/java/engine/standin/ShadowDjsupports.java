// Robolectric shadow for the gomobile binding com.nn.myproject.djsupports.Djsupports: its native
// package initialiser has nothing to set up in the stand-in engine.
package engine.standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.nn.myproject.djsupports.Djsupports", isInAndroidSdk = false)
public class ShadowDjsupports {
    @Implementation
    protected static void _init() {}
}
