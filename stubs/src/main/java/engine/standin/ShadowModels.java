// Robolectric shadow for the gomobile binding com.nn.myproject.models.Models: its native package
// initialiser has nothing to set up in the stand-in engine.
package engine.standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.nn.myproject.models.Models", isInAndroidSdk = false)
public class ShadowModels {
    @Implementation
    protected static void _init() {}
}
