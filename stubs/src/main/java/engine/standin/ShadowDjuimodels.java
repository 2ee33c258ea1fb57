// Robolectric shadow that serves the natives of the gomobile binding
// com.nn.myproject.djuimodels.Djuimodels (its native engine library is not available): the dose
// screen models come from the stand-in engine in this package.
package engine.standin;

import com.nn.myproject.djsupports.State;
import com.nn.myproject.djuimodels.DrugDoseDisplayer;
import com.nn.myproject.djuimodels.DrugDoseUIModel;
import com.nn.myproject.djuimodels.Localizable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.nn.myproject.djuimodels.Djuimodels", isInAndroidSdk = false)
public class ShadowDjuimodels {
    @Implementation
    protected static void _init() {}

    @Implementation
    protected static DrugDoseUIModel newDrugdoseUIModel(State state, String drugId, Localizable localizer,
            DrugDoseDisplayer displayer) {
        Engine engine = ShadowState.engine(state);
        DoseModel model = new DoseModel(engine == null ? null : engine.patient, drugId, localizer, displayer);
        return ShadowState.make(DrugDoseUIModel.class, Engine.ref(model));
    }
}
