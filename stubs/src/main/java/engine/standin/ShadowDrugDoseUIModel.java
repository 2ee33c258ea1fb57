// Robolectric shadow that serves the natives of the gomobile binding
// com.nn.myproject.djuimodels.DrugDoseUIModel (its native engine library is not available) from
// the stand-in DoseModel in this package.
package engine.standin;

import com.nn.myproject.djuimodels.DrugDoseUIModel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.nn.myproject.djuimodels.DrugDoseUIModel", isInAndroidSdk = false)
public class ShadowDrugDoseUIModel {
    @RealObject private DrugDoseUIModel real;
    private DoseModel model;

    private DoseModel m() {
        if (model == null) model = (DoseModel) Engine.take(real.incRefnum());
        if (model == null) model = new DoseModel(null, null, null, null);
        return model;
    }

    /**
     * Unlike the gomobile native, which makes a new Go value and returns a refnum for it, this
     * stub makes no object and always returns 0.
     */
    @Implementation
    protected static int __New() {
        return 0;
    }

    @Implementation
    protected String drugNameText() {
        return m().drugNameText();
    }

    @Implementation
    protected String subTitle() {
        return m().subTitle();
    }

    @Implementation
    protected String maxDoseText() {
        return m().maxDoseText();
    }

    @Implementation
    protected String sideEffectsText() {
        return m().sideEffectsText();
    }

    @Implementation
    protected String confirmButtonTitle() {
        return m().confirmButtonTitle();
    }

    @Implementation
    protected void updateDoseJSON(String json) {
        m().updateDoseJSON(json);
    }
}
